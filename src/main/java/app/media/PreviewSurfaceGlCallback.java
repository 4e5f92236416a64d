package app.media;

import com.selrobex.starrtcsdk.core.player.StarPlayer;
import com.selrobex.starrtcsdk.core.player.SurfaceListener;
import com.selrobex.starrtcsdk.core.player.gl_video.MediaGLSurfaceView;

/**
 * Hands a recreated GL surface to the socket again as a preview surface.
 */
class PreviewSurfaceGlCallback implements SurfaceListener {
    final RtcCore host;
    final int oid;
    final int index;
    final StarPlayer player;

    PreviewSurfaceGlCallback(RtcCore host, int oid, int index, StarPlayer player) {
        this.host = host;
        this.oid = oid;
        this.index = index;
        this.player = player;
    }

    @Override
    public void onSurfaceCreated() {
        host.socket.setPreviewGLSurfaceView(oid, index, (MediaGLSurfaceView) player.videoSurface);
    }
}
