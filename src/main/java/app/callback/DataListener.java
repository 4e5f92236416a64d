package app.callback;

import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface DataListener {
    void onReady();
    void onTextFrame(String msg);
    void onStateCode(int code);
    void onBufferLevel(int level);
    /**
     * Raw bytes tagged with a String type; no encoding is fixed here.
     */
    void onDataFrame(byte[] data, String type);

    void onStreamAdd(ChatMessage message);
    void onStreamDrop(ChatMessage message);

    void onPeerUpdate(String peerId, String operatorId);
    void onPeerJoin(String peerId, String userId);
    void onPeerLeave(String peerId, String userId);
}
