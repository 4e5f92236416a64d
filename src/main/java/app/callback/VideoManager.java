package app.callback;

import android.content.Context;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;

@Keep
public interface VideoManager {
    XHConstants.XHRtcMediaTypeEnum getVideoMediaType();

    /**
     * Two players in fixed source-then-destination order; swapping them still compiles.
     */
    void attachVideoPlayers(StarPlayer srcPlayer, StarPlayer destPlayer, ResultCallback callback);
    void setVideoMediaType(XHConstants.XHRtcMediaTypeEnum type);
    void setVideoMode(int mode);
    void setVideoSpeakerMute(Boolean muted);

    void queryVideoInfo(ResultCallback callback);
    void queryVideoStatus(ResultCallback callback);
    void queryVideoList(ResultCallback callback);

    void openCamera(Context context, String appId, ResultCallback callback);
    void closeVideo(Context context, String roomId, ResultCallback callback);
    /**
     * startVideo takes no arguments or callback, so it reports no result.
     */
    void startVideo();
    void startVideoCall(Context context, String userId, ResultCallback callback);

    void setVideoMicMute(Boolean muted);
    void setVideoListener(TextListener listener);
    void clear();
}
