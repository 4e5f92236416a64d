/*
 * Runs once a second on openCamera's fpsTimer and logs and zeroes both frame counters; once the
 * controller stops running it cancels that timer after one last log.
 */
package app.camera;

import app.media.bitmap.LogHelper;

import java.util.TimerTask;

class FrameStatsTask2 extends TimerTask {
    final Camera2Controller controller;

    FrameStatsTask2(Camera2Controller controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        if (!this.controller.running && this.controller.fpsTimer != null) {
            this.controller.fpsTimer.cancel();
            this.controller.fpsTimer = null;
        }
        LogHelper.logInfo("big_pkt", "cameraGotFrame " + this.controller.cameraFrameCount + " uploadFrame " + this.controller.uploadFrameCount);
        this.controller.cameraFrameCount = 0;
        this.controller.uploadFrameCount = 0;
    }
}
