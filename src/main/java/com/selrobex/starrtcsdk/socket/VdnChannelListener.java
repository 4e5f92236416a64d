package com.selrobex.starrtcsdk.socket;

import app.media.bitmap.LogHelper;
import app.media.callback.StringPairCallback;

/**
 * Handles the live VDN schedule result by applying to download the channel.
 */
class VdnChannelListener implements StringPairCallback {
    final StarSocket socket;
    final String channelId;
    final int type;

    VdnChannelListener(StarSocket socket, String channelId, int type) {
        this.socket = socket;
        this.channelId = channelId;
        this.type = type;
    }

    @Override
    public void onStringResult(boolean ret, String res0, String res1) {
        LogHelper.logError(socket.logTag, "@@@@@ChannelId is " + channelId + ", apply download stream");
        socket.interface_starLiveApplyDownload(socket.vdnServerHost, socket.vdnServerPort, socket.agentId, socket.userId, socket.starToken, channelId, type);
    }
}
