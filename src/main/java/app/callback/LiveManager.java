package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.api.XHLiveItem;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;
import e.o.a.c.p0.message.ChatMessage;

@Keep
public interface LiveManager {
    ChatMessage getLiveStream(String liveId, ResultCallback callback);
    ChatMessage createLiveStream(String sessionId, String roomId, ResultCallback callback);

    /**
     * isBackCamera is boxed, so a null compiles; unboxing it throws NullPointerException.
     */
    void attachPlayer(String sessionId, StarPlayer player, Boolean isBackCamera);
    void setMediaType(XHConstants.XHRtcMediaTypeEnum type);
    /**
     * mode is a bare int; valid values are not defined in this interface.
     */
    void setLiveMode(int mode);
    void setAutoPublish(Boolean enable);
    void setSpeakerMute(Boolean muted);

    void createLive(String liveId, int type, String title, String cover, ResultCallback callback);
    void updateLive(XHLiveItem item, ResultCallback callback);
    void queryLiveStats(ResultCallback callback);
    void setLiveQuality(String liveId, int quality, ResultCallback callback);
    /**
     * stopLive, deleteLive, closeLive and pauseLive take no callback, so their outcome is not
     * reported through ResultCallback.
     */
    void stopLive(String liveId);
    void deleteLive(String liveId);
    void leaveLive(ResultCallback callback);
    void queryLiveMembers(ResultCallback callback);

    void startPreview();
    void closeLive(String liveId);
    void pauseLive(String liveId);
    /**
     * resumeLive takes a callback while pauseLive does not.
     */
    void resumeLive(String liveId, ResultCallback callback);

    void setLiveListener(LiveListener listener);
    void watchLive(String roomId, ResultCallback callback);
    void startLive(String roomId);

    void subscribeLive(String liveId, ResultCallback callback);
    void unsubscribeLive(String liveId, ResultCallback callback);
    void banLiveUser(String userId);
    void unbanLiveUser(String userId);

    void sendLiveMessage(String liveId, String msg, ResultCallback callback);
    void sendLiveCommand(String liveId, int cmdType, String cmdData, ResultCallback callback);
    void reportLive(String liveId, ResultCallback callback);
    void kickLiveUser(String userId);
    void reconnectLive(String liveId);
    /**
     * Unlike most queries here, this takes no liveId.
     */
    void changeToBroadcaster(ResultCallback callback);

    void setMicMute(Boolean muted);
    void clear();
}
