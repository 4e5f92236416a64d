/*
 * Timer task that logs the CustomRecorder's frameCount and uploadCount and then zeroes both, so
 * each log line counts only what happened since the previous run.
 */
package app.screen.recorder;

import app.media.bitmap.LogHelper;

import java.util.TimerTask;

class FillFpsTask extends TimerTask {
    final CustomRecorder stats;

    FillFpsTask(CustomRecorder stats) {
        this.stats = stats;
    }

    @Override
    public void run() {
        LogHelper.logInfo("StarVideoPusher", " fillCount:" + stats.frameCount + "| fpsCount:" + stats.uploadCount);
        stats.uploadCount = 0;
        stats.frameCount = 0;
    }
}
