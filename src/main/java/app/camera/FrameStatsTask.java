/*
 * Once per second, logs how many frames the camera delivered and how many checkFrames calls ran,
 * then zeroes both counters. Once the manager has stopped, it cancels its own timer after logging.
 */
package app.camera;

import app.media.bitmap.LogHelper;

import java.util.TimerTask;

class FrameStatsTask extends TimerTask {
    FrameStatsTask(CameraPreviewManager camera) {
        this.camera = camera;
    }

    @Override
    public void run() {
        if(!camera.running && camera.frameStatsTimer != null){
            camera.frameStatsTimer.cancel();
            camera.frameStatsTimer = null;
        }

        LogHelper.logInfo("big_pkt", "cameraGotFrame " + camera.cameraFrameCount + " uploadFrame " + camera.uploadFrameCount);
        camera.cameraFrameCount = 0;
        camera.uploadFrameCount = 0;
    }

    final CameraPreviewManager camera;
}
