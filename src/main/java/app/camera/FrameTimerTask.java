/*
 * Calls dispatchFrame on every frame timer tick, so the queues get the latest planes at a fixed
 * rate.
 */
package app.camera;

import android.annotation.SuppressLint;

import java.util.TimerTask;

class FrameTimerTask extends TimerTask {
    final Camera2Controller controller;

    FrameTimerTask(Camera2Controller controller) {
        this.controller = controller;
    }

    @Override
    @SuppressLint({"NewApi", "LocalSuppress"})
    public void run() {
        this.controller.dispatchFrame();
    }
}
