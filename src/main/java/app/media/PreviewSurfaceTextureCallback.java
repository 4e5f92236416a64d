package app.media;

import com.selrobex.starrtcsdk.core.player.StarPlayer;
import com.selrobex.starrtcsdk.core.player.SurfaceListener;
import com.selrobex.starrtcsdk.core.player.texture_video.TextureVideoView;

/**
 * Hands a recreated texture surface to the socket again as a preview surface.
 */
class PreviewSurfaceTextureCallback implements SurfaceListener {
    final RtcCore host;
    final int oid;
    final int index;
    final StarPlayer player;

    PreviewSurfaceTextureCallback(RtcCore host, int oid, int index, StarPlayer player) {
        this.host = host;
        this.oid = oid;
        this.index = index;
        this.player = player;
    }

    @Override
    public void onSurfaceCreated() {
        host.socket.setPreviewSurfaceView(oid, index, ((TextureVideoView) player.videoSurface).getSurface());
    }
}
