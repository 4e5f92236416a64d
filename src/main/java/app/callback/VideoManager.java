/*
 * Declares the same peer-call flow as VideoControl but adds audioCall and getVideoMediaType, and
 * sends events to a TextListener instead of a ChunkListener. The boxed Boolean parameters of
 * setDynamicVideoEnable and setDynamicAudioEnable accept null at compile time.
 */
package app.callback;

import android.content.Context;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import androidx.annotation.Keep;

@Keep
public interface VideoManager {
    XHConstants.XHRtcMediaTypeEnum getVideoMediaType();

    void attachVideoPlayers(StarPlayer srcPlayer, StarPlayer destPlayer, ResultCallback callback);
    void setVideoMediaType(XHConstants.XHRtcMediaTypeEnum type);
    void setCameraIndex(int cameraIndex);
    void setDynamicVideoEnable(Boolean enable);

    void hangup(ResultCallback callback);
    void refuse(ResultCallback callback);
    void cancel(ResultCallback callback);

    void call(Context context, String peerId, ResultCallback callback);
    /**
     * Same signature as call; only the name marks the audio variant.
     */
    void audioCall(Context context, String peerId, ResultCallback callback);
    /**
     * stopLoopback takes no arguments or callback, so it reports no result.
     */
    void stopLoopback();
    void accept(Context context, String peerId, ResultCallback callback);

    void setDynamicAudioEnable(Boolean enable);
    void setVideoListener(TextListener listener);
    void clear();
}
