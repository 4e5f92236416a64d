package app.media;

import app.media.bitmap.LogHelper;

class StopVoipTask implements Runnable {

    final RtcCore host;

    StopVoipTask(RtcCore rtcCore) {
        host = rtcCore;
    }

    public void run() {
        try {
            // Teardown waits half a second on this thread. An interrupt only cuts the wait short.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The stream id is read from watchStream at every step, so watchStream must be cleared
        // last.
        if (host.watchStream != null) {
            host.socket.closeStream(1, host.watchStream.getStreamId());
            host.socket.interface_closeFarVoip();
            host.previewViews.remove(Integer.valueOf(host.watchStream.getStreamId()));
            host.playerViews.remove(Integer.valueOf(host.watchStream.getStreamId()));
            host.socket.removeStream(host.watchStream.getStreamId());
            host.watchStream.stop();
            host.watchStream = null;
        }
        // This is logged even when there was no stream to stop.
        LogHelper.logError(host.logTag, "STAR_EVENT_VOIP_STOP_OK livePusher stop");
    }

}
