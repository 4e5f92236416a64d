/*
 * Controls a call with one peer: call or accept with a Context and peer id, and end it with
 * hangup, cancel or refuse, each reporting through a ResultCallback. Call events go to the
 * ChunkListener set by setVideoEventListener; attachPlayers binds a source and a destination
 * StarPlayer.
 */
package app.callback;

import android.content.Context;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;

@Keep
public interface VideoControl {
    void hangup(ResultCallback callback);
    void cancel(ResultCallback callback);
    void refuse(ResultCallback callback);

    void setMediaType(XHConstants.XHRtcMediaTypeEnum type);
    void attachPlayers(StarPlayer srcPlayer, StarPlayer destPlayer, ResultCallback callback);
    /**
     * cameraIndex is a bare int; no range is defined here.
     */
    void setCameraIndex(int cameraIndex);

    void call(Context context, String peerId, ResultCallback callback);
    void stopVoipCodec();
    void stopLoopback();
    void accept(Context context, String peerId, ResultCallback callback);

    void setVideoEventListener(ChunkListener listener);
    void setDynamicAudioEnable(Boolean enable);
    void setDynamicVideoEnable(Boolean enable);
    void clear();
}
