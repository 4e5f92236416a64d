/*
 * Handles Camera2 device state changes for Camera2Controller, and each handler releases the
 * cameraLock that openCamera took. onOpened stores the device and refreshes cameraRotation. It
 * then requests a capture session whose preview request targets the ImageReader surface, passing
 * the builder to Camera2SessionCallback. onDisconnected closes the stored device and starts a
 * CameraCheckRunnable on a new thread. onError closes both the reported device and the stored one.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import app.media.bitmap.LogHelper;

import java.util.Arrays;

class CameraStateCallback extends CameraDevice.StateCallback {
    final Camera2Controller controller;

    CameraStateCallback(Camera2Controller cameraController) {
        this.controller = cameraController;
    }

    @Override
    @SuppressLint({"NewApi", "LocalSuppress"})
    public void onDisconnected(CameraDevice cameraDevice) {
        LogHelper.logError(controller.tag, "onDisconnected ");
        controller.cameraLock.release();
        if (controller.cameraDevice != null) {
            controller.cameraDevice.close();
            controller.switching = false;
            controller.cameraDevice = null;
        }
        new Thread(new CameraCheckRunnable(this)).start();
    }

    @Override
    public void onError(CameraDevice cameraDevice, int i) {
        LogHelper.logWarning(this.controller.tag, "onError 发生错误 " + i);
        controller.cameraLock.release();
        controller.switching = false;
        // Closes the reported device even when it was never stored, as happens when opening fails.
        cameraDevice.close();
        if (controller.cameraDevice != null) {
            controller.cameraDevice.close();
            controller.cameraDevice = null;
        }
    }

    @Override
    public void onOpened(CameraDevice cameraDevice) {
        LogHelper.logError(controller.tag, "onOpened ");
        controller.cameraLock.release();
        controller.cameraDevice = cameraDevice;
        CaptureRequest.Builder builder;
        try {
            controller.updateCameraRotation(controller.cameraId);
            builder = controller.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            Surface surface = controller.imageReader.getSurface();
            builder.addTarget(surface);
            // A null handler makes the session callbacks use the current thread's looper, which
            // here is the background thread.
            controller.cameraDevice.createCaptureSession(Arrays.asList(surface), new Camera2SessionCallback(this, builder), null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
            cameraDevice.close();
            controller.cameraDevice = null;
        } finally {
            // Cleared even when session setup throws, so switchCamera and toggleCamera accept
            // calls again.
            controller.switching = false;
        }
    }
}
