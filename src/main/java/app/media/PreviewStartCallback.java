package app.media;

import android.content.Context;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.live.AudioConfig;
import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayer;

import app.media.bitmap.LogHelper;
import app.screen.recorder.CameraPusher;
import app.screen.recorder.VideoPusherImpl;

/**
 * Counts ready players. When all are ready, the preview player is bound and a camera pusher starts
 * on the preview index.
 */
class PreviewStartCallback implements PlayerCallback {
    int readyCount;
    final RtcCore host;
    final int expectedCount;
    final StarPlayer player;
    final Context context;
    final AudioConfig liveConfig;

    PreviewStartCallback(RtcCore host, int count, StarPlayer player, Context context, AudioConfig liveConfig) {
        this.host = host;
        this.expectedCount = count;
        this.player = player;
        this.context = context;
        this.liveConfig = liveConfig;
    }

    @Override
    public void onReady() {
        readyCount++;
        if (readyCount == expectedCount || expectedCount == 0) {
            int index = BusinessIndexUtils.getIndex("preview");
            if (player != null) {
                host.setPreviewVideoView(index, 1, player);
            }
            host.previewStream = new VideoPusherImpl(context, liveConfig, RtcCore.cropType, VideoPusherImpl.TYPE_PREVIEW,
                    XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_ONLY, index);
            host.addStream(host.previewStream);
            host.previewStream.startPusher(new CameraPusher());
        }
    }

    @Override
    public void onError(int error) {
        LogHelper.logWarning("StarPlayer", "preview player error " + error);
    }
}
