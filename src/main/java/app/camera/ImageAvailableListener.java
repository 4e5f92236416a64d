/*
 * Posts an ImageProcessTask to backgroundHandler for each available image, so the copying runs as
 * a separate message on the background thread.
 */
package app.camera;

import android.media.ImageReader;

class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    final Camera2Controller controller;

    ImageAvailableListener(Camera2Controller controller2) {
        this.controller = controller2;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        this.controller.backgroundHandler.post(new ImageProcessTask(this, imageReader));
    }
}
