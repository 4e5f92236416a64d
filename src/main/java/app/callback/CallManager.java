package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.api.MeetingInfo;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface CallManager {
    ChatMessage sendMessage(String message, ResultCallback callback);
    ChatMessage sendPrivateMessage(String toUserId, String message, ResultCallback callback);

    /**
     * isBig is boxed, so a null compiles; unboxing it throws.
     */
    void attachPlayerView(String memberId, StarPlayer player, Boolean isBig);
    void setCallMediaType(XHConstants.XHRtcMediaTypeEnum type);
    void setCameraIndex(int cameraIndex);
    void setDynamicVideoEnable(Boolean enable);

    void unMuteMember(String meetingId, String memberId, ResultCallback callback);
    void deleteFromList(String userId, int listType, String meetingId, ResultCallback callback);
    void pushRtmp(String rtmpUrl, ResultCallback callback);
    void stopPushRtmp(ResultCallback callback);
    /**
     * seconds is a plain int; its unit is fixed only by the name.
     */
    void muteMember(String meetingId, String memberId, int seconds, ResultCallback callback);
    void joinMeeting(String meetingId, ResultCallback callback);
    void leaveMeeting(String meetingId, ResultCallback callback);

    /**
     * meetingId is the 32-char id; only its chat-room part (after the first 16 chars) is used.
     */
    void saveToList(String userId, int listType, String meetingId, String data, ResultCallback callback);
    void queryList(String userId, String listTypes, ResultCallback callback);
    /**
     * changeToBig and changeToSmall report no result.
     */
    void changeToBig(String memberId);
    void changeToSmall(String memberId);
    void switchCamera();

    void setDynamicAudioEnable(Boolean enable);
    void addListener(DataListener listener);

    void kickMember(String meetingId, String memberId, ResultCallback callback);
    void createMeeting(MeetingInfo info, ResultCallback callback);
    void clear();
}
