package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.api.XHSuperRoomItem;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface RoomManager {
    ChatMessage sendMessage(String roomId, ResultCallback callback);
    ChatMessage sendPrivateMessage(String sessionId, String roomId, ResultCallback callback);

    /**
     * isLowResolution is boxed; a null compiles, but unboxing it throws.
     */
    void attachPlayerView(String sessionId, StarPlayer player, Boolean isLowResolution);
    void setRtcMediaType(XHConstants.XHRtcMediaTypeEnum type);
    void setCameraIndex(int mode);
    void setDynamicVideoEnable(Boolean muted);

    void saveToList(String appId, int type, String roomId, String customData, ResultCallback callback);
    void setRoomInfo(XHSuperRoomItem item, ResultCallback callback);
    void leaveSuperRoom(ResultCallback callback);
    /**
     * type is a String here, unlike createRoom where type is an int.
     */
    void muteMember(String type, int limit, ResultCallback callback);
    /**
     * closeRoom, deleteRoom and kickRoomUser report no result.
     */
    void changeToBig(String roomId);
    void changeToSmall(String roomId);
    void layDownMic(ResultCallback callback);
    void joinSuperRoom(String roomId, ResultCallback callback);
    void kickMember(String roomId, ResultCallback callback);

    void queryList(String roomId, String appId, ResultCallback callback);
    /**
     * Takes no roomId and no callback, unlike joinRoom.
     */
    void switchCamera();
    void pickUpMic(ResultCallback callback);
    void stopPushRtmp(ResultCallback callback);

    void unMuteMember(String roomId, ResultCallback callback);
    void pushRtmp(String roomId, ResultCallback callback);
    void commandToAudience(String userId);

    void setDynamicAudioEnable(Boolean muted);
    /**
     * Room events arrive through FileListener; no room-specific listener type exists.
     */
    void setSuperRoomCallback(FileListener listener);
    void clear();
}
