/*
 * Camera-preview operations implemented by CameraPreviewManager. Lifecycle runs through
 * initCamera, resumeCamera, pauseCamera and releaseCallback, keyed by FrameBufferQueue consumers.
 * The rest covers camera selection and switching, rotation queries, and preview size and fps
 * control.
 */
package app.camera;

import android.content.Context;

import app.screen.recorder.FrameBufferQueue;

public interface PreviewController {

    /**
     * 获取相机ID
     */
    int getCameraId();

    int getCameraRotation(Context context);

    void setPreviewFps(int fps);

    void pauseCamera(FrameBufferQueue callback);

    boolean selectPreviewSize(int width, int height);

    int isFrontCamera();

    int detectCameraRotation(Context context);

    void switchCamera(int mCameraId);

    void resumeCamera(FrameBufferQueue callback);

    boolean isRunning();

    PreviewSize getPreviewSize();

    void initCamera(Context context, FrameBufferQueue callback, PreviewSize szTgt, boolean enableTimerFps);

    void toggleCamera();

    void releaseCallback(FrameBufferQueue callback);

}
