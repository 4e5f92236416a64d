/*
 * Gives the host's socket the GL surface view of one player, keyed by the channel and stream ids
 * captured at construction, once that surface has been created.
 */
package app.media;

import com.selrobex.starrtcsdk.core.player.StarPlayer;
import com.selrobex.starrtcsdk.core.player.SurfaceListener;
import com.selrobex.starrtcsdk.core.player.gl_video.MediaGLSurfaceView;

class GlSurfaceRenderTask implements SurfaceListener {

    /**
     * host.socket is read when the surface callback fires, not at construction, so it must be set
     * by then.
     */
    final RtcCore host;
    final int channelId;
    final int streamId;
    final StarPlayer player;

    GlSurfaceRenderTask(RtcCore rtcCore, int i, int i2, StarPlayer starPlayer) {
        host = rtcCore;
        channelId = i;
        streamId = i2;
        player = starPlayer;
    }

    public void onSurfaceCreated() {
        // player.videoSurface must be a MediaGLSurfaceView here. Any other type throws ClassCastException
        // inside onSurfaceCreated().
        host.socket.setGLSurfaceView(channelId, streamId, (MediaGLSurfaceView) player.videoSurface);
    }

}
