package app.media;

import com.selrobex.starrtcsdk.core.player.StarPlayer;
import com.selrobex.starrtcsdk.core.player.texture_video.TextureVideoView;

class TextureRenderTask implements com.selrobex.starrtcsdk.core.player.b {

    final RtcCore host;
    final int channelId;
    final int streamId;
    final StarPlayer player;

    TextureRenderTask(RtcCore rtcCore, int i, int i2, StarPlayer starPlayer) {
        host = rtcCore;
        channelId = i;
        streamId = i2;
        player = starPlayer;
    }

    public void a() {
        // player.a must be a TextureVideoView here. Its e() result is what setTextureSurface
        // receives.
        host.socket.setTextureSurface(channelId, streamId, ((TextureVideoView) player.a).e());
    }

}
