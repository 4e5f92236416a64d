package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface LiveListener {
    void onStarted();
    void onStatusCode(int code);
    void onProgress(int progress);
    void onMessage(String msg);

    void onLiveStarted(String liveId, String liveTitle);
    void onLiveEnded(String liveId, String liveTitle);
    void onJoinResult(String liveId, XHConstants.XHLiveJoinResult result);
    void onLeaveResult(String liveId, XHConstants.XHLiveJoinResult result);

    void onStreamAdded(ChatMessage message);
    void onStreamRemoved(ChatMessage message);

    void onMemberJoin(String liveId, String userId);
    /**
     * Unlike onMemberJoin, this carries only the userId, with no liveId.
     */
    void onMemberLeave(String userId);

    /**
     * Raw bytes with the sender id; no length or encoding is fixed here.
     */
    void onDataReceived(byte[] data, String fromId);
    void onRecordReady(String liveId, String taskId);
    void onRecordFinished(String liveId, String taskId);
}
