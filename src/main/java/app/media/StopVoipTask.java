/*
 * Waits half a second, then tears down the host's current call stream. It stops the codec, closes
 * far VoIP, drops the view entries and GL surface for the stream's push id, and finally stops the
 * stream and clears it.
 */
package app.media;

import app.media.bitmap.LogHelper;

class StopVoipTask implements Runnable {

    final RtcCore host;

    StopVoipTask(RtcCore rtcCore) {
        host = rtcCore;
    }

    public void run() {
        try {
            // Blocks the running thread for 500 ms; if it is interrupted, the trace is printed and
            // teardown continues anyway.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // The stream id is read from callStream at every step, so callStream must be cleared
        // last.
        if (host.callStream != null) {
            host.socket.stopCodec(1, host.callStream.getPushId());
            host.socket.interface_closeFarVoip();
            host.previewViews.remove(Integer.valueOf(host.callStream.getPushId()));
            host.playerViews.remove(Integer.valueOf(host.callStream.getPushId()));
            host.socket.clearGLSurfaceView(host.callStream.getPushId());
            host.callStream.stop();
            host.callStream = null;
        }
        // Logged even when callStream was already null and nothing was torn down.
        LogHelper.logError(host.logTag, "STAR_EVENT_VOIP_STOP_OK livePusher stop");
    }

}
