/*
 * Hands the host's socket the Surface taken from a player's texture view once that surface exists,
 * keyed by the channel and stream ids captured at construction.
 */
package app.media;

import com.selrobex.starrtcsdk.core.player.StarPlayer;
import com.selrobex.starrtcsdk.core.player.SurfaceListener;
import com.selrobex.starrtcsdk.core.player.texture_video.TextureVideoView;

class TextureRenderTask implements SurfaceListener {

    final RtcCore host;
    /**
     * channelId and streamId are passed to setSurfaceView unchanged, in that order.
     */
    final int channelId;
    final int streamId;
    final StarPlayer player;

    TextureRenderTask(RtcCore rtcCore, int i, int i2, StarPlayer starPlayer) {
        host = rtcCore;
        channelId = i;
        streamId = i2;
        player = starPlayer;
    }

    public void onSurfaceCreated() {
        // player.videoSurface must be a TextureVideoView here. Its getSurface() result is what setSurfaceView
        // receives.
        host.socket.setSurfaceView(channelId, streamId, ((TextureVideoView) player.videoSurface).getSurface());
    }

}
