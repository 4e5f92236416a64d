/*
 * Polls every 500 ms, for as long as the owner's controller reports running, until
 * CameraManager2.isCameraAvailable returns true. It then reopens the camera at the controller's
 * cameraIndex once and exits. An interruption is only printed, and polling continues.
 */
package app.camera;

import app.media.bitmap.LogHelper;

class CameraCheckRunnable  implements Runnable{
    @Override
    public void run(){
        while (owner.controller.running) {
            LogHelper.logError(owner.controller.tag, "Check Camera enable!");
            if (CameraManager2.isCameraAvailable()) {
                LogHelper.logError(owner.controller.tag, "Check Camera enable! true");
                owner.controller.openCamera(true, owner.controller.cameraIndex);
                break;
            } else {
                LogHelper.logError(owner.controller.tag, "Check Camera enable! false");
                try {
                    Thread.sleep(500);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }
            }

        }
    }
    final CameraStateCallback owner;
    CameraCheckRunnable(CameraStateCallback _owner){
        owner = _owner;
    }
}
