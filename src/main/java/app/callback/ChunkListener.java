package app.callback;

import androidx.annotation.Keep;

@Keep
public interface ChunkListener {
    void onCalling(String fromId);
    void onChunkEnd(String metadata);
    void onAudioCalling(String fromId);

    void onError(String error);
    /**
     * Only onReceiveRealtimeData carries bytes; the other events pass the peer's id or an error.
     */
    void onReceiveRealtimeData(byte[] data);

    void onRefused(String fromId);
    void onCancelled(String fromId);
    void onBusy(String fromId);
    void onAccepted(String fromId);
}
