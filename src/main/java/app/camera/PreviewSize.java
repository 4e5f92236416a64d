/*
 * Width and height give the output size; Camera2Controller also uses cropY as the frame timer
 * period in milliseconds.
 */
package app.camera;

public class PreviewSize {
    public int width;
    public int height;
    public int cropX;
    public int cropY;
}
