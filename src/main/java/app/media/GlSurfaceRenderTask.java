package app.media;

import com.selrobex.starrtcsdk.core.player.StarPlayer;
import com.selrobex.starrtcsdk.core.player.gl_video.MediaGLSurfaceView;

class GlSurfaceRenderTask implements com.selrobex.starrtcsdk.core.player.b {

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

    public void a() {
        // player.a must be a MediaGLSurfaceView here. Any other type throws ClassCastException
        // inside a().
        host.socket.setGlSurfaceView(channelId, streamId, (MediaGLSurfaceView) player.a);
    }

}
