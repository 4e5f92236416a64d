/*
 * Declares live-broadcast controls: creating, starting, watching and leaving a live, sending
 * messages, attaching player views, switching between audience and broadcaster, moderating members
 * and pushing to RTMP. Events arrive through the LiveListener given to setLiveListener, while
 * requests that take a ResultCallback report through it.
 */
package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.api.XHLiveItem;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface LiveManager {
    ChatMessage sendMessage(String message, ResultCallback callback);
    /**
     * Message comes before recipient here, the reverse of CallManager.sendPrivateMessage; both are
     * String, so a swap compiles.
     */
    ChatMessage sendPrivateMessage(String message, String toUserId, ResultCallback callback);

    /**
     * isBig is boxed, so a null compiles; unboxing it throws NullPointerException.
     */
    void attachPlayerView(String memberId, StarPlayer player, Boolean isBig);
    void setMediaType(XHConstants.XHRtcMediaTypeEnum type);
    /**
     * cameraIndex is a bare int; valid values are not defined in this interface.
     */
    void setCameraIndex(int cameraIndex);
    /**
     * isNull is boxed; a null argument compiles but would throw if unboxed.
     */
    void setNullVideo(Boolean isNull);
    void setDynamicVideoEnable(Boolean enable);

    /**
     * The list methods take the live id explicitly, while kickMember, muteMember and unMuteMember
     * take only a member id.
     */
    void saveToList(String userId, int listType, String liveId, String data, ResultCallback callback);
    void createLive(XHLiveItem item, ResultCallback callback);
    void stopPushRtmp(ResultCallback callback);
    /**
     * No live id is passed, unlike CallManager.muteMember, which takes a meetingId.
     */
    void muteMember(String memberId, int seconds, ResultCallback callback);
    /**
     * agreeInviteToBroadcaster, changeToBig, refuseApplyToBroadcaster and agreeApplyToBroadcaster
     * take no callback, so their outcome is not reported through ResultCallback.
     */
    void agreeInviteToBroadcaster(String userId);
    void changeToBig(String memberId);
    void leaveLive(ResultCallback callback);
    void changeToAudience(ResultCallback callback);

    void stopLoopback();
    void refuseApplyToBroadcaster(String userId);
    void agreeApplyToBroadcaster(String userId);
    /**
     * startLive takes a callback while agreeApplyToBroadcaster does not.
     */
    void startLive(String liveId, ResultCallback callback);

    void setLiveListener(LiveListener listener);
    void watchLive(String liveId, ResultCallback callback);
    /**
     * inviteToBroadcaster, applyToBroadcaster, refuseInviteToBroadcaster, commandToAudience and
     * changeToSmall likewise take no callback and report no result.
     */
    void inviteToBroadcaster(String userId);

    void kickMember(String memberId, ResultCallback callback);
    void unMuteMember(String memberId, ResultCallback callback);
    void changeToSmall(String memberId);
    void commandToAudience(String userId);

    void queryList(String userId, String listTypes, ResultCallback callback);
    void deleteFromList(String userId, int listType, String liveId, ResultCallback callback);
    void pushRtmp(String rtmpUrl, ResultCallback callback);
    void refuseInviteToBroadcaster(String userId);
    void applyToBroadcaster(String userId);
    void changeToBroadcaster(ResultCallback callback);

    void setDynamicAudioEnable(Boolean enable);
    void clear();
}
