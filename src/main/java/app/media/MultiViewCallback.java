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
 * Like LiveViewCallback with four players: player0 and player1 show the loopback streams, player2
 * the big and player3 the small local preview.
 */
class MultiViewCallback implements PlayerCallback {
    int readyCount;
    final RtcCore host;
    final int expectedCount;
    final StarPlayer player0;
    final int index0;
    final StarPlayer player1;
    final int index1;
    final StarPlayer player2;
    final StarPlayer player3;
    final Activity activity;
    final AudioConfig liveConfig;

    MultiViewCallback(RtcCore host, int count, StarPlayer player0, int index0, StarPlayer player1, int index1,
            StarPlayer player2, StarPlayer player3, Activity activity, AudioConfig liveConfig) {
        this.host = host;
        this.expectedCount = count;
        this.player0 = player0;
        this.index0 = index0;
        this.player1 = player1;
        this.index1 = index1;
        this.player2 = player2;
        this.player3 = player3;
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
                host.setVideoView(index, index1, player1);
            }
            if (player2 != null) {
                host.setPreviewVideoView(index, 1, player2);
            }
            if (player3 != null) {
                host.setPreviewVideoView(index, 0, player3);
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
