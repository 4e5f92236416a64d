package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.api.MeetingInfo;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface CallManager {
    ChatMessage getCallStream(String callId, ResultCallback callback);
    ChatMessage createCallStream(String callId, String sessionId, ResultCallback callback);

    /**
     * isLowResolution is boxed, so a null compiles; unboxing it throws.
     */
    void attachCallPlayer(String callId, StarPlayer player, Boolean isLowResolution);
    void setCallMediaType(XHConstants.XHRtcMediaTypeEnum type);
    void setCallMode(int mode);
    void setCallSpeakerMute(Boolean muted);

    void sendCallSIP(String callId, String msg, ResultCallback callback);
    void sendCallCommand(String callId, int cmdType, String cmdData, ResultCallback callback);
    void queryCallStatus(String callId, ResultCallback callback);
    void queryCallList(ResultCallback callback);
    /**
     * timeoutMs is a plain int; its unit is fixed only by the name.
     */
    void setCallTimeout(String fromId, String toId, int timeoutMs, ResultCallback callback);
    void queryCallHistory(String type, ResultCallback callback);
    void deleteCallRecord(String recordId, ResultCallback callback);

    /**
     * mediaType here is an int, while setCallMediaType takes the XHRtcMediaTypeEnum.
     */
    void callUser(String callId, int mediaType, String callerId, String toUserId, ResultCallback callback);
    void queryList(String callId, String sessionId, ResultCallback callback);
    /**
     * rejectCall, cancelCall and hangUp report no result; hangUp takes no callId.
     */
    void rejectCall(String callId);
    void cancelCall(String callId);
    void switchCamera();

    void setCallMicMute(Boolean muted);
    void addListener(DataListener listener);

    void sendCallSignal(String callId, String signal, ResultCallback callback);
    void sendCallInfo(MeetingInfo item, ResultCallback callback);
    void clear();
}
