package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.api.XHSuperRoomItem;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import app.rtc.core.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface RoomManager {
    ChatMessage getRoomStream(String roomId, ResultCallback callback);
    ChatMessage createRoomStream(String sessionId, String roomId, ResultCallback callback);

    /**
     * isLowResolution is boxed; a null compiles, but unboxing it throws.
     */
    void attachRoomPlayer(String sessionId, StarPlayer player, Boolean isLowResolution);
    void setRoomMediaType(XHConstants.XHRtcMediaTypeEnum type);
    void setRoomMode(int mode);
    void setRoomSpeakerMute(Boolean muted);

    void createRoom(String appId, int type, String roomId, String customData, ResultCallback callback);
    void updateRoom(XHSuperRoomItem item, ResultCallback callback);
    void queryRoomStats(ResultCallback callback);
    /**
     * type is a String here, unlike createRoom where type is an int.
     */
    void setRoomLimit(String type, int limit, ResultCallback callback);
    /**
     * closeRoom, deleteRoom and kickRoomUser report no result.
     */
    void closeRoom(String roomId);
    void deleteRoom(String roomId);
    void queryRoomList(ResultCallback callback);
    void queryRoomMembers(String roomId, ResultCallback callback);
    void queryRoomInfo(String roomId, ResultCallback callback);

    void joinRoom(String roomId, String appId, ResultCallback callback);
    /**
     * Takes no roomId and no callback, unlike joinRoom.
     */
    void leaveRoom();
    void queryRoomHistory(ResultCallback callback);
    void queryRoomStatus(ResultCallback callback);

    void subscribeRoom(String roomId, ResultCallback callback);
    void unsubscribeRoom(String roomId, ResultCallback callback);
    void kickRoomUser(String userId);

    void setRoomMicMute(Boolean muted);
    /**
     * Room events arrive through FileListener; no room-specific listener type exists.
     */
    void setRoomListener(FileListener listener);
    void clear();
}
