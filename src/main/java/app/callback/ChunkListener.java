package app.callback;

import androidx.annotation.Keep;

@Keep
public interface ChunkListener {
    void onChunkStart(String metadata);
    void onChunkEnd(String metadata);
    void onChunkPart(String metadata);

    void onError(String error);
    /**
     * Only onChunkData carries bytes; the other events pass metadata strings.
     */
    void onChunkData(byte[] data);

    void onChunkFailed(String metadata);
    void onChunkSent(String metadata);
    void onChunkRecv(String metadata);
    void onChunkCancel(String metadata);
}
