/*
 * Routes every PreviewController call through one static delegate that initCamera creates once and
 * never replaces. switchCamera, toggleCamera and isFrontCamera (when mirrorMode is -1) use that
 * delegate without a null check, so initCamera must come first. Rotation answers add a
 * per-instance rotationOffset to the delegate's angle. getCameraRotation can also work out an
 * angle by itself from the legacy Camera API and the display rotation when nothing is running. The
 * static helpers getCameraList and isCameraAvailable need no delegate.
 */
package app.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.Keep;
import app.media.RtcCore;
import app.screen.recorder.FrameBufferQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton front for PreviewController that forwards calls to one shared delegate picked in
 * initCamera: Camera2Controller when RtcCore.isCamera2Enable is set and the API level is 23 or higher,
 * otherwise CameraPreviewManager. Before initCamera, most calls return 0, false or null.
 */
public class CameraManager2 implements PreviewController  {

    private final String tag = "NovaCameraManager";

    private static CameraManager2 instance;
    /**
     * Static, so it is shared by every caller of the singleton and kept across initCamera calls.
     * Once set, the back-end choice stays fixed even if isCamera2Enable changes later.
     */
    private static PreviewController delegate;
    /**
     * Degrees added to the delegate's rotation before the sum is reduced mod 360, e.g. delegate
     * 270 plus offset 180 gives 450 % 360 = 90.
     */
    private int rotationOffset = 0;
    /**
     * Only stored and returned by the setter and getter below; nothing in this class reads it.
     */
    private int fixedOrientation = 0;

    private CameraManager2() {
    }

    /**
     * Uses the same back-end test as initCamera. With Camera2 enabled on a device below API 23 it
     * returns an empty list rather than falling back to the legacy listing.
     */
    public static List getCameraList(Context context) {
        if (RtcCore.isCamera2Enable) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Camera2Controller.listCameraSizes(context) : new ArrayList<PreviewSize>();
        } else {
            return CameraPreviewManager.listPreviewSizes();
        }
    }

    /**
     * Probes by opening the default camera and releasing it at once; any exception from
     * Camera.open yields false.
     */
    public static boolean isCameraAvailable() {
        boolean available = false;
        Camera camera = null;
        try {
            camera = Camera.open();
            available = true;
        } catch (Exception ex) {
            // camera cannot be opened, report it as unavailable
        }
        // Releasing here keeps the probe from holding the camera when the real preview later opens
        // it.
        if (camera != null) {
            camera.release();
        }
        return available;
    }

    @Keep
    public static CameraManager2 getInstance() {
        // Lazily creates the single instance on the first call.
        if (instance == null) {
            instance = new CameraManager2();
        }
        return instance;
    }

    @Override
    public int getCameraId() {
        if (delegate != null) {
            return delegate.getCameraId();
        } else {
            return 0;
        }
    }

    @Override
    public int getCameraRotation(Context context) {
        // A running delegate's answer wins and gets rotationOffset added. Otherwise the angle is
        // computed below from camera info and display rotation, without the offset.
        if (delegate != null && isRunning()) {
            return (delegate.getCameraRotation(context) + rotationOffset) % 360;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            return 0;
        }
        // -1 means no preference: with two or more cameras it picks id 1 (the value of
        // CAMERA_FACING_FRONT), otherwise id 0. An index past the last camera falls back to 0.
        int id =  RtcCore.defaultCameraIndex;
        if (id == -1) {
            id = numberOfCameras > 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        } else if (id >= numberOfCameras) {
            id = 0;
        }
        try {
            Camera.getCameraInfo(id, info);
            int screenRotation = 0;
            // getRotation reports a Surface.ROTATION_* constant that the chain below turns into
            // degrees; an unmatched value leaves 0.
            int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            if (rotation == Surface.ROTATION_0) {
                screenRotation = 0;
            } else if (rotation == Surface.ROTATION_90) {
                screenRotation = 90;
            } else if (rotation == Surface.ROTATION_180) {
                screenRotation = 180;
            } else if (rotation == Surface.ROTATION_270) {
                screenRotation = 270;
            }
            int result;
            // Front cameras add the screen angle and back cameras subtract it. For example, back
            // orientation 90 with screen 270 gives (90 - 270 + 360) % 360 = 180, and front 270
            // with screen 90 gives 360 % 360 = 0.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + screenRotation) % 360;
            } else { // back-facing
                result = (info.orientation - screenRotation + 360) % 360;
            }
            return result;
        } catch (Exception ex) {
            // Any exception from the camera or display lookups reports 0 degrees.
            return 0;
        }
    }

    @Override
    public void pauseCamera(FrameBufferQueue frameQueue) {
        if (delegate != null) {
            delegate.pauseCamera(frameQueue);
        }
    }

    @Override
    public void setPreviewFps(int frameRate) {
        if (delegate != null) {
            delegate.setPreviewFps(frameRate);
        }
    }

    @Override
    public boolean selectPreviewSize(int width, int height) {
        if (delegate != null) {
            return delegate.selectPreviewSize(width, height);
        } else {
            return false;
        }
    }

    @Override
    public int isFrontCamera() {
        // Any mirrorMode value other than -1 takes precedence over the delegate.
        if (RtcCore.mirrorMode != -1)
            return RtcCore.mirrorMode;

        return delegate.isFrontCamera();
    }

    @Override
    public int detectCameraRotation(Context context) {
        // Unlike getCameraRotation, this does not need the delegate to be running. With no
        // delegate only the offset is returned, e.g. an offset of 450 gives 90.
        if (delegate != null) {
            return (delegate.detectCameraRotation(context) + rotationOffset) % 360;
        } else {
            return rotationOffset % 360;
        }
    }

    @Override
    @Keep
    public void switchCamera(int facing) {
        delegate.switchCamera(facing);
    }

    @Override
    @Keep
    public void resumeCamera(FrameBufferQueue frameQueue) {
        if (delegate != null) {
            delegate.resumeCamera(frameQueue);
        }
    }

    @Override
    public boolean isRunning() {
        if (delegate != null) {
            return delegate.isRunning();
        } else {
            return false;
        }
    }

    @Override
    public PreviewSize getPreviewSize() {
        if (delegate != null) {
            return delegate.getPreviewSize();
        } else {
            return null;
        }
    }

    @Override
    public void initCamera(Context context, FrameBufferQueue frameQueue, PreviewSize previewSize, boolean facingFront) {
        // The back end is chosen only on the first call; later calls reuse it with their new
        // arguments.
        if (delegate == null) {
            delegate = (RtcCore.isCamera2Enable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? Camera2Controller.getInstance() : CameraPreviewManager.getInstance();
        }
        PreviewController controller;
        // wait until the delegate is available
        while (true) {
            // Reads the static field into a local so the forwarded call uses the same reference
            // the null check saw.
            controller = delegate;
            if (controller != null) {
                break;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        controller.initCamera(context, frameQueue, previewSize, facingFront);
    }

    /**
     * Lets the camera go: the running controller closes it once no pusher still uses it.
     */
    public void closeCamera() {
        if (delegate != null) {
            delegate.releaseCallback(null);
        }
    }

    @Override
    @Keep
    public void toggleCamera() {
        delegate.toggleCamera();
    }

    @Override
    @Keep
    public void releaseCallback(FrameBufferQueue frameQueue) {
        if (delegate != null) {
            delegate.releaseCallback(frameQueue);
        }
    }

    /**
     * Takes effect on the next rotation query; the value is stored as given and reduced mod 360
     * only when added.
     */
    public void setRotationOffset(int rotationOffset) {
        this.rotationOffset = rotationOffset;
    }

    public void setFixedOrientation(int fixedOrientation) {
        this.fixedOrientation = fixedOrientation;
    }

    public int getFixedOrientation() {
        return fixedOrientation;
    }
}
