package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.api.XHSuperRoomItem;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface RoomManager {
    ChatMessage sendMessage(String message, ResultCallback callback);
    ChatMessage sendPrivateMessage(String message, String targetId, ResultCallback callback);

    /**
     * isBig is boxed; a null compiles, but unboxing it throws.
     */
    void attachPlayerView(String memberId, StarPlayer player, Boolean isBig);
    void setRtcMediaType(XHConstants.XHRtcMediaTypeEnum type);
    void setCameraIndex(int cameraIndex);
    void setDynamicVideoEnable(Boolean enable);

    void saveToList(String userId, int listType, String liveId, String data, ResultCallback callback);
    void createSuperRoom(XHSuperRoomItem item, ResultCallback callback);
    void leaveSuperRoom(ResultCallback callback);
    /**
     * seconds is how long the member may not send messages.
     */
    void muteMember(String memberId, int seconds, ResultCallback callback);
    /**
     * changeToBig, changeToSmall and commandToAudience report no result.
     */
    void changeToBig(String memberId);
    void changeToSmall(String memberId);
    void layDownMic(ResultCallback callback);
    void joinSuperRoom(String liveId, ResultCallback callback);
    void kickMember(String memberId, ResultCallback callback);

    void queryList(String userId, String listTypes, ResultCallback callback);
    /**
     * Takes no argument and no callback, unlike setCameraIndex; it toggles the camera.
     */
    void switchCamera();
    void pickUpMic(ResultCallback callback);
    void stopPushRtmp(ResultCallback callback);

    void unMuteMember(String memberId, ResultCallback callback);
    void pushRtmp(String rtmpUrl, ResultCallback callback);
    void commandToAudience(String memberId);

    void setDynamicAudioEnable(Boolean enable);
    /**
     * Room events arrive through FileListener; no room-specific listener type exists.
     */
    void setSuperRoomCallback(FileListener listener);
    void clear();
}
