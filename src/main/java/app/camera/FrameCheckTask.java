/*
 * Timer task that calls checkFrames on the given manager at each tick of frameCheckTimer.
 */
package app.camera;

import java.util.TimerTask;

class FrameCheckTask extends TimerTask {
    FrameCheckTask(CameraPreviewManager camera) {
        this.camera = camera;
    }

    @Override
    public void run() {
        camera.checkFrames();
    }

    final CameraPreviewManager camera;
}
