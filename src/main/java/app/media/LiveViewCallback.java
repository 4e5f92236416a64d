package app.media;

import android.app.Activity;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.live.AudioConfig;
import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayer;

import app.media.bitmap.LogHelper;
import app.screen.recorder.CameraPusher;
import app.screen.recorder.VideoPusherImpl;

/**
 * Counts ready players. When all are ready, player0 shows the loopback stream, player1 the local
 * preview, and a camera pusher starts on the loopback index.
 */
class LiveViewCallback implements PlayerCallback {
    int readyCount;
    final RtcCore host;
    final int expectedCount;
    final StarPlayer player0;
    final int index0;
    final StarPlayer player1;
    final Activity activity;
    final AudioConfig liveConfig;

    LiveViewCallback(RtcCore host, int count, StarPlayer player0, int index0, StarPlayer player1, Activity activity,
            AudioConfig liveConfig) {
        this.host = host;
        this.expectedCount = count;
        this.player0 = player0;
        this.index0 = index0;
        this.player1 = player1;
        this.activity = activity;
        this.liveConfig = liveConfig;
    }

    @Override
    public void onReady() {
        readyCount++;
        if (readyCount == expectedCount || expectedCount == 0) {
            int index = BusinessIndexUtils.getIndex("loopback");
            if (player0 != null) {
                host.setVideoView(index, index0, player0);
            }
            if (player1 != null) {
                host.setPreviewVideoView(index, 1, player1);
            }
            host.loopbackStream = new VideoPusherImpl(activity, liveConfig, RtcCore.cropType, VideoPusherImpl.TYPE_LOOP,
                    XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO, index);
            host.addStream(host.loopbackStream);
            host.loopbackStream.startPusher(new CameraPusher());
        }
    }

    @Override
    public void onError(int error) {
        LogHelper.logWarning("StarPlayer", "loopback player error " + error);
    }
}
