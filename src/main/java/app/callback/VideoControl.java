package app.callback;

import android.content.Context;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;

@Keep
public interface VideoControl {
    void queryVideoStats(ResultCallback callback);
    void queryVideoRooms(ResultCallback callback);
    void queryVideoUsers(ResultCallback callback);

    void setVideoType(XHConstants.XHRtcMediaTypeEnum type);
    /**
     * Same player order as VideoManager.attachVideoPlayers: source first, then destination.
     */
    void attachPlayers(StarPlayer srcPlayer, StarPlayer destPlayer, ResultCallback callback);
    /**
     * quality is a bare int; no range is defined here.
     */
    void setVideoQuality(int quality);

    void openVideo(Context context, String sessionId, ResultCallback callback);
    void startVideoRecord();
    void stopVideo();
    void startVideoSession(Context context, String userId, ResultCallback callback);

    void setVideoEventListener(ChunkListener listener);
    void setVideoMute(Boolean muted);
    void setVideoAudioMute(Boolean muted);
    void clear();
}
