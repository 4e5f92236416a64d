/*
 * Timer task that logs the CameraPusher's frameCount and sentCount and then zeroes both, so each
 * log line covers one interval. Once stopped is set, it cancels itself and fpsTimer, then logs one
 * last time.
 */
package app.screen.recorder;

import app.media.bitmap.LogHelper;

import java.util.TimerTask;

class CameraFpsTask extends TimerTask {
    final CameraPusher stats;

    CameraFpsTask(CameraPusher stats) {
        this.stats = stats;
    }

    @Override
    public void run() {
        if (stats.stopped.get()) {
            cancel();
            stats.fpsTimer.cancel();
        }
            LogHelper.logInfo("StarVideoPusher", " cameraCount:" + stats.frameCount + "| fpsCount:" + stats.sentCount);
            stats.sentCount = 0;
            stats.frameCount = 0;

    }
}
