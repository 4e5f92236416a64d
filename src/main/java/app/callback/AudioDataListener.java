/*
 * Callback that receives raw realtime data as a byte array.
 */
package app.callback;

public interface AudioDataListener {
    void sendRealtimeData(byte[] data);
}
