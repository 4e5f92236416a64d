/*
 * Receives call events: incoming video or audio calls, accepted, refused, cancelled, busy or
 * missed outcomes, realtime data, transfer-state changes, the end text and errors.
 */
package app.callback;

import androidx.annotation.Keep;

@Keep
public interface TextListener {
    void onAccepted(String fromId);
    void onBusy(String fromId);
    void onCalling(String fromId);
    void onAudioCalling(String fromId);
    void onTextEnd(String text);
    void onTransStateChanged(int state);

    void onRefused(String fromId);
    void onCancelled(String fromId);
    void onReceiveRealtimeData(byte[] data);
    void onMissedCall(String fromId);
    void onError(String msg);
}
