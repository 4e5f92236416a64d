/*
 * Acquires the next image and copies its three planes into new arrays on the controller. Unless
 * the frame timer is used, it dispatches them at once. The image is closed afterwards, which the
 * single-image reader needs before it can deliver another. cameraFrameCount counts each acquired
 * image.
 */
package app.camera;

import android.media.Image;
import android.media.ImageReader;

class ImageProcessTask implements Runnable {
    final ImageAvailableListener listener;
    final ImageReader reader;

    ImageProcessTask(ImageAvailableListener listener, ImageReader readerCopy) {
        this.listener = listener;
        this.reader = readerCopy;
    }

    @Override
    public void run() {
        // Null when no image is pending, for example when an earlier task has already taken it.
        Image image = this.reader.acquireNextImage();
        if (image != null) {
            this.listener.controller.cameraFrameCount++;
            Image.Plane[] planes = image.getPlanes();
            // New arrays for every image: the queues still hold the previous image's arrays, which
            // their consumers read later on their own threads.
            this.listener.controller.yBuffer = new byte[planes[0].getBuffer().remaining()];
            this.listener.controller.uBuffer = new byte[planes[1].getBuffer().remaining()];
            this.listener.controller.vBuffer = new byte[planes[2].getBuffer().remaining()];
            planes[0].getBuffer().get(this.listener.controller.yBuffer);
            planes[1].getBuffer().get(this.listener.controller.uBuffer);
            planes[2].getBuffer().get(this.listener.controller.vBuffer);
            if (!this.listener.controller.useFrameTimer) {
                this.listener.controller.dispatchFrame();
            }
            image.close();
        }
    }
}
