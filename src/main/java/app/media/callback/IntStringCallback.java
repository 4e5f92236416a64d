/*
 * Callback that delivers one result made of an int, a success flag and a text.
 */
package app.media.callback;

public interface IntStringCallback {
    void onIntStringResult(int value, boolean success, String text);
}
