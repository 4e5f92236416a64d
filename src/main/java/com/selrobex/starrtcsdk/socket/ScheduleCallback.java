/*
 * Callback for a live-source schedule lookup: when the result arrives it logs the source server
 * address held on the socket, sets the log directory and starts the upload to that server for the
 * stored channel, source index and upload type.
 */
package com.selrobex.starrtcsdk.socket;

import app.media.bitmap.LogHelper;
import app.media.callback.StringPairCallback;

class ScheduleCallback implements StringPairCallback{
    final StarSocket socket;
    final String channelId;
    final int sourceIndex, uploadType;
    ScheduleCallback(StarSocket socket, String channelId, int sourceIndex, int uploadType){
        this.socket = socket;
        this.channelId = channelId;
        this.sourceIndex = sourceIndex;
        this.uploadType = uploadType;
    }

    @Override
    public void onStringResult(boolean ret, String res0, String res1) {
        LogHelper.logError(socket.logTag, "@@@@@Get live src schedule url:" + socket.srcServerHost + ":" + socket.srcServerPort);
        socket.interface_init_log_dir("/mnt/sdcard/starLog/live");
        LogHelper.logError(socket.logTag,"@@@@@ChannelId is " + channelId + ", apply upload stream");
        // The token is logged as *** while the real socket.starToken goes to the call.
        LogHelper.logError(socket.logTag,"@@@@@interface_starLiveStartUploadSrcServer(" + socket.srcServerHost + "," + socket.srcServerPort + "," + socket.agentId + "," + socket.userId + "," + "***" + "," + channelId + "," + sourceIndex + ")");
        socket.interface_starLiveStartUploadSrcServer(socket.srcServerHost, socket.srcServerPort, socket.agentId, socket.userId, socket.starToken, channelId, uploadType, sourceIndex);
    }
}
