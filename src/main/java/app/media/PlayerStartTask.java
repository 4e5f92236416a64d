package app.media;

import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayer;

/**
 * Binds player to streamId when onReady() runs. Indices other than -1 pass straight through as the video
 * view index.
 */
class PlayerStartTask implements PlayerCallback {

    final RtcCore host;
    final int index;
    final int streamId;
    final StarPlayer player;

    PlayerStartTask(RtcCore rtcCore, int start, int wid, StarPlayer starPlayer) {
        host = rtcCore;
        index = start;
        streamId = wid;
        player = starPlayer;
    }

    public void onReady() {
        // An index of -1 selects the preview view.
        if (index == -1) {
            host.setPreviewVideoView(streamId, 1, player);
        } else {
            host.setVideoView(streamId, index, player);
        }
    }

    /**
     * The int callback does nothing.
     */
    public void onError(int i) {
    }

}
