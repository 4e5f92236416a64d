/*
 * Controls a video pusher's life cycle. VideoPusherImpl calls init, with session, crop, stream and
 * media settings, before start. Pause, resume, stop, setSize and isReady act on it afterwards.
 */
package app.screen.recorder;

import android.content.Context;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.live.AudioConfig;

public interface VideoPusher {
    boolean isReady();
    void pause();
    void resume();
    void start();
    void stop();
    void setSize(int width, int height);
    void init(Context context, AudioConfig liveSession, XHConstants.XHCropTypeEnum cropType, String streamId, XHConstants.XHRtcMediaTypeEnum mediaType, int pushId);
}
