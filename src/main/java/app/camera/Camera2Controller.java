/*
 * Drives a Camera2 device that streams YUV images into an ImageReader and hands each image's three
 * planes to every registered FrameBufferQueue. initCamera or resumeCamera registers the first
 * queue, picks a camera id and calls openCamera. openCamera tears down any previous session,
 * chooses an output size, starts a background HandlerThread and requests the device, and
 * CameraStateCallback then builds the capture session. ImageProcessTask copies each image into
 * yBuffer, uBuffer and vBuffer, and the planes are dispatched at once or by FrameTimerTask when
 * useFrameTimer is set. Removing the last queue stops the controller and releases everything.
 * cameraLock is held from the open request until a state callback releases it.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import app.media.bitmap.Size2;
import app.screen.recorder.FrameBufferQueue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class Camera2Controller implements PreviewController {
    /**
     * Output format for the ImageReader and for size queries; setImageFormat changes it for all
     * later opens and listCameraSizes calls.
     */
    private static int imageFormat = ImageFormat.YUV_420_888;
    private static Camera2Controller instance = null;
    /**
     * Filled by listCameraSizes with one list of Size2 per camera index, or null for a camera
     * whose characteristics could not be read.
     */
    private static List cameraSizes = null;
    /**
     * Planes of the latest image. ImageProcessTask replaces them with new arrays, and they are
     * reset to null before each open, so dispatchFrame sends nothing until a first image arrives.
     */
    byte[] uBuffer;
    byte[] vBuffer;
    /**
     * Handler on backgroundThread: image callbacks, camera state callbacks and the posted
     * ImageProcessTask runs all go through it.
     */
    Handler backgroundHandler;
    String cameraId;
    ImageReader imageReader;
    CameraCaptureSession captureSession;
    CameraDevice cameraDevice;
    CameraManager cameraManager;
    private HandlerThread backgroundThread;
    private Context context;
    /**
     * The caller's own PreviewSize from initCamera. selectPreviewSize overwrites its width and
     * height with the chosen output size, and cropY holds the frame timer period in milliseconds.
     */
    private PreviewSize previewSize;
    private String[] cameraIds;
    /**
     * Copy of the size first asked for, kept apart because previewSize is overwritten with the
     * chosen size.
     */
    private PreviewSize requestedSize;
    /**
     * Runs FrameStatsTask2 once a second to log and reset the frame counters.
     */
    Timer fpsTimer;
    private Timer frameTimer;
    byte[] yBuffer;
    public String tag = "StarCamera2";
    public int cameraRotation = 0;
    public int cameraIndex = 0;
    /**
     * Cleared when the last queue is removed, when no size fits, or when opening throws;
     * dispatchFrame and openCamera do nothing while it is false.
     */
    Boolean running = false;
    /**
     * Registered FrameBufferQueue targets, removed by identity; the camera stays open while this
     * list is non-empty.
     */
    private List callbacks = new ArrayList();
    /**
     * When true, FrameTimerTask dispatches the latest planes every previewSize.cropY milliseconds
     * instead of each image being dispatched as it arrives.
     */
    boolean useFrameTimer = false;
    /**
     * Set false by setPreviewFps for fps below 1, which stops frames reaching the queues while the
     * camera keeps running.
     */
    private AtomicBoolean frameEnabled = new AtomicBoolean(true);
    /**
     * Taken by openCamera before requesting the device and released by whichever
     * CameraStateCallback method fires; releaseCamera also holds it while closing.
     */
    final Semaphore cameraLock = new Semaphore(1);
    /**
     * Set by switchCamera and toggleCamera and cleared by the state callbacks, so repeated calls
     * are dropped while a switch is in progress.
     */
    boolean switching = false;
    /**
     * Receives open, disconnect and error events for every device openCamera requests, and
     * releases cameraLock in each case.
     */
    @SuppressLint({"NewApi", "LocalSuppress"})
    private CameraDevice.StateCallback stateCallback = new CameraStateCallback(this);
    /**
     * Images acquired and frames dispatched in the current second; FrameStatsTask2 logs and zeroes
     * both.
     */
    int cameraFrameCount = 0;
    int uploadFrameCount = 0;
    /**
     * Incremented once per queue per dispatched frame, so with two queues a single frame gets
     * indices 0 and 1.
     */
    private int frameIndex = 0;

    private Camera2Controller() {
    }

    /**
     * Creates the single shared controller on the first call and returns that same object
     * afterwards.
     */
    public static Camera2Controller getInstance() {
        if (instance == null) {
            Camera2Controller camera2Controller = new Camera2Controller();
            instance = camera2Controller;
        }
        return instance;
    }

    /**
     * Replaces any running frame timer with a new one that calls dispatchFrame at once and then
     * every previewSize.cropY milliseconds; cropY 66 gives about 15 frames a second.
     */
    private void startFrameTimer() {
        Timer time;
        Timer timer = this.frameTimer;
        if (timer != null) {
            timer.cancel();
            this.frameTimer = null;
            time = new Timer();
        } else {
            time = new Timer();
        }
        this.frameTimer = time;
        this.frameTimer.schedule(new FrameTimerTask(this), 0, (long) this.previewSize.cropY);
    }

    @SuppressLint({"NewApi", "LocalSuppress"})
    final void dispatchFrame() {
        if (this.running && this.yBuffer != null && this.uBuffer != null && this.vBuffer != null) {
            uploadFrameCount++;
            if (callbacks.size() > 0) {
                Iterator<FrameBufferQueue> it = callbacks.iterator();
                while (it.hasNext()) {
                    FrameBufferQueue queue = it.next();
                    if (queue != null) {
                        if (frameEnabled.get()) {
                            // The arrays of the latest image; the next image gets new ones.
                            queue.addWaitRotationData(queue.new YuvFrame(yBuffer, uBuffer, vBuffer));
                            queue.addCameraFrameIndex(frameIndex++);
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes session, device and reader in that order, cancels both timers and stops the
     * background thread, all while holding cameraLock. Below API 21 the close calls are skipped
     * but the fields are still cleared. Exceptions are printed, and the lock is released in
     * finally.
     */
    private void releaseCamera() {
        int sdkVersion = Build.VERSION.SDK_INT;
        LogHelper.logError(tag, "resetCamera()");
        try {
            cameraLock.acquire();
            CameraCaptureSession session = this.captureSession;
            if (session != null) {
                if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    session.close();
                }
                this.captureSession = null;
            }
            CameraDevice device = this.cameraDevice;
            if (device != null) {
                if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    device.close();
                }
                this.cameraDevice = null;
            }
            ImageReader reader = this.imageReader;
            if (reader != null) {
                if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                    reader.close();
                }
                this.imageReader = null;
            }
            Timer timer = this.frameTimer;
            if (timer != null) {
                timer.cancel();
                this.frameTimer = null;
            }
            Timer statsTimer = this.fpsTimer;
            if (statsTimer != null) {
                statsTimer.cancel();
                this.fpsTimer = null;
            }
            if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
                stopBackgroundThread();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            cameraLock.release();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void stopBackgroundThread() {
        if (this.backgroundThread != null) {
            this.backgroundThread.quitSafely();
            try {
                this.backgroundThread.join();
                this.backgroundThread = null;
                this.backgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint({"MissingPermission", "NewApi"})
    final void openCamera(Boolean firstTime, int i) {
        try {
            if (this.running) {
                if (this.cameraIds == null) return;

                // a negative index toggles between the first two cameras
                if (!firstTime) {
                    // An index past the end, such as i = 2 with two ids, leaves the current camera
                    // unchanged.
                    if (i >= 0) {
                        String[] ids = this.cameraIds;
                        if (i > ids.length - 1) {
                            this.switching = false;
                            return;
                        }
                        this.cameraIndex = i;
                        this.cameraId = ids[i];
                    } else {
                        String[] ids = this.cameraIds;
                        if (ids.length <= 1) {
                            this.switching = false;
                            return;
                        }
                        String currentId = this.cameraId;
                        // Toggle: if the current id is ids[0] go to ids[1], otherwise go to
                        // ids[0], so with ids {"0","1","2"} and "2" active the next toggle opens
                        // "0".
                        if (currentId.equals(ids[0])) {
                            this.cameraId = ids[1];
                            this.cameraIndex = 1;
                        } else {
                            this.cameraId = ids[0];
                            this.cameraIndex = 0;
                        }
                    }
                }

                // releaseCamera also stops the old background thread, so the thread created below
                // is the only one running.
                releaseCamera();
                PreviewSize requested = this.requestedSize;
                // Matches against the original request rather than the size chosen last time, so a
                // different camera can end up with a different size.
                if (selectPreviewSize(requested.width, requested.height)) {
                    CameraCaptureSession session = this.captureSession;
                    if (session != null) {
                        session.close();
                        this.captureSession = null;
                    }
                    if (this.cameraDevice != null) {
                        this.cameraDevice.close();
                        this.cameraDevice = null;
                    }
                    if (this.imageReader != null) {
                        this.imageReader.close();
                        this.imageReader = null;
                    }
                    this.yBuffer = null;
                    this.uBuffer = null;
                    this.vBuffer = null;
                    this.backgroundThread = new HandlerThread("Camera2Background");
                    this.backgroundThread.start();
                    this.backgroundHandler = new Handler(backgroundThread.getLooper());

                    LogHelper.logError(this.tag, "video size: " + this.previewSize.width + "x" + this.previewSize.height);
                    // maxImages 1: each image must be closed before the next can be acquired,
                    // which ImageProcessTask does after dispatching.
                    this.imageReader = ImageReader.newInstance(this.previewSize.width, this.previewSize.height, imageFormat, 1);
                    this.imageReader.setOnImageAvailableListener(new ImageAvailableListener(this), this.backgroundHandler);

                    this.yBuffer = null;
                    this.uBuffer = null;
                    this.vBuffer = null;

                    try {
                        // CameraStateCallback releases the lock when the device opens, disconnects
                        // or fails; the 2500 ms wait covers a lock still held by an earlier open.
                        // On a timeout the RuntimeException is caught below and running is
                        // cleared.
                        if (!this.cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                            throw new RuntimeException("Time out waiting to lock camera opening.");
                        }
                        this.cameraManager.openCamera(this.cameraId, this.stateCallback, this.backgroundHandler);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.running = false;
                    }
                    // Timers start right after the open request, before the device is open;
                    // nothing is dispatched until the first image fills the buffers.
                    if (this.useFrameTimer) {
                        startFrameTimer();
                    }
                    Timer statsTimer = this.fpsTimer;
                    if (statsTimer != null) {
                        statsTimer.cancel();
                        this.fpsTimer = null;
                    }
                    // Any previous stats timer was cancelled above, so only one reports per
                    // second.
                    this.fpsTimer = new Timer();
                    this.fpsTimer.schedule(new FrameStatsTask2(this), 0, 1000);

                } else {
                    String message = "camera " + this.cameraIndex + " can not suport the preview size " + this.previewSize.width + "x" + this.previewSize.height;
                    LogHelper.logWarning(this.tag, message);
                    // A camera with no output size at least as large as the request stops the
                    // controller and reports through RtcCore.initCallback.
                    RtcCore.initCallback.onValueChanged(message, null);
                    this.running = false;
                }
            }
        } catch (Exception ex) {
            LogHelper.logWarning("StarCamera", ex.getMessage());
        }
    }

    @SuppressLint("NewApi")
    final void updateCameraRotation(String id) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Integer.parseInt(id), info);
        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        int deviceRotation = windowManager.getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (deviceRotation) {
            case 0:
                degrees = 0;
                break;
            case 1:
                degrees = 90;
                break;
            case 2:
                degrees = 180;
                break;
            case 3:
                degrees = 270;
                break;
        }
        // Facing 1 is Camera.CameraInfo.CAMERA_FACING_FRONT.
        if (info.facing == 1) {
            this.cameraRotation = (info.orientation + degrees) % 360;
        } else {
            this.cameraRotation = (info.orientation - degrees + 360) % 360;
        }
        LogHelper.logError(this.tag, " cameraID=" + id + "| deviceRotation=" + deviceRotation + "|cameraRotation = " + this.cameraRotation);
    }

    /**
     * Call this before listCameraSizes or opening the camera, so that size queries and the
     * ImageReader use the same format.
     */
    public static void setImageFormat(int imageFormat){
        Camera2Controller.imageFormat = imageFormat;
    }

    /**
     * Compares two {@code Size}s based on their areas. 这个函数需要在android版本5.0以上才有
     */
    static class SizeComparator implements Comparator<Size> {
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public int compareArea(Size size1, Size size2) {
            return size1.getWidth() * size1.getHeight() - size2.getWidth() * size2.getHeight();
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public int compare(Size lhs, Size rhs) {
            return compareArea(lhs, rhs);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static List listCameraSizes(Context context) {
        cameraSizes = new ArrayList();
        try {
            int numberOfCameras = Camera.getNumberOfCameras();
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (numberOfCameras > 0) {
                for (int i = 0; i < numberOfCameras; i++) {
                    try {
                        Size[] result = cameraManager.
                                getCameraCharacteristics("" + i).
                                get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).
                                getOutputSizes(Camera2Controller.imageFormat);
                        Arrays.sort(result, new SizeComparator());
                        List sizes = new ArrayList();
                        for (int j = 0; j < result.length; j++) {
                            Size size = result[j];
                            sizes.add(new Size2(size.getWidth(), size.getHeight()));
                            LogHelper.logError("StarCamera2", "Camera index " + i + " Preview Size:" + size.getWidth() + "x" + size.getHeight());
                        }
                        cameraSizes.add(sizes);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                        cameraSizes.add(null);
                    }
                }
            }
        } catch (Exception ex) {
            LogHelper.logWarning("StarCamera", ex.getMessage());

        }
        return cameraSizes;
    }

    @Override
    public int getCameraId() {
        return cameraIndex;
    }

    @Override
    public int getCameraRotation(Context context) {
        return cameraRotation;
    }

    @Override
    public void setPreviewFps(int fps) {
        LogHelper.logError(tag, "resetFPS:" + fps);
        if (fps < 1) {
            this.frameEnabled.set(false);
            fps = 1;
        } else {
            this.frameEnabled.set(true);
        }
        if (this.useFrameTimer) {
            this.previewSize.cropY = (1000 / fps);
            startFrameTimer();
        }
    }

    @Override
    public void pauseCamera(FrameBufferQueue target) {
        LogHelper.logError(tag, "pauseCamera()");
        Iterator it = callbacks.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FrameBufferQueue callback = (FrameBufferQueue) it.next();
            if (callback == target) {
                callbacks.remove(callback);
                break;
            }
        }
        if (this.callbacks.size() == 0) {
            this.running = false;
            releaseCamera();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean selectPreviewSize(int width, int height) {
        try {
            Size result[] = cameraManager.
                    getCameraCharacteristics(cameraId).
                    get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).
                    getOutputSizes(Camera2Controller.imageFormat);
            Arrays.sort(result, new SizeComparator());
            for (int i = 0; i < result.length; i++) {
                Size s = result[i];
                LogHelper.logError(this.tag, "Preview Size:" + s.getWidth() + "x" + s.getHeight());
            }
            if (result[0].getWidth() > result[result.length - 1].getWidth()) {
                for (int i = result.length - 1; i >= 0; i--) {
                    Size s = result[i];
                    if (s.getWidth() >= width && s.getHeight() >= height) {
                        this.previewSize.width = s.getWidth();
                        this.previewSize.height = s.getHeight();
                        LogHelper.logError(this.tag, "Selected Preview Size:" + s.getWidth() + "x" + s.getHeight());
                        return true;
                    }
                }
            } else {
                for (int i = 0; i < result.length; i++) {
                    Size s = result[i];
                    if (s.getWidth() >= width && s.getHeight() >= height) {
                        this.previewSize.width = s.getWidth();
                        this.previewSize.height = s.getHeight();
                        LogHelper.logError(this.tag, "Selected Preview Size:" + s.getWidth() + "x" + s.getHeight());
                        return true;
                    }
                }
            }
            return false;
        } catch (CameraAccessException e) {
            e.printStackTrace();
            return false;
        } catch (NullPointerException e) {
            System.out.println("出现错误。");
            return false;
        }
    }

    @Override
    public int isFrontCamera() {
        int value = 0;
        if (this.getCameraId() == 1)
            value = 1;
        else
            value = 0;
        return value;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public int detectCameraRotation(Context context) {
        try {
            this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                this.cameraIds = this.cameraManager.getCameraIdList();
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
            if (this.cameraIds != null && this.cameraIds.length > 0) {
                LogHelper.logError(this.tag, "camera ids count" + this.cameraIds.length);
                // With no default index (-1), the second id is used when there are two or more,
                // else the first; cameraIndex is parsed from that id, so ids must be numeric.
                if (RtcCore.defaultCameraIndex == -1) {
                    this.cameraId = this.cameraIds.length > 1 ? this.cameraIds[1] : this.cameraIds[0];
                    this.cameraIndex = Integer.parseInt(this.cameraId);
                } else {
                    this.cameraId = RtcCore.defaultCameraIndex + "";
                    this.cameraIndex = RtcCore.defaultCameraIndex;
                }
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(Integer.parseInt(this.cameraId), info);
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            int degrees = 0;
            switch (rotation) {
                case 0:
                    degrees = 0;
                    break;
                case 1:
                    degrees = 90;
                    break;
                case 2:
                    degrees = 180;
                    break;
                case 3:
                    degrees = 270;
                    break;
            }
            if (info.facing == 1) {
                this.cameraRotation = (info.orientation + degrees) % 360;
            } else {
                this.cameraRotation = (info.orientation - degrees + 360) % 360;
            }
            LogHelper.logError(this.tag, " cameraID=" + this.cameraId + "| deviceRotation=" + rotation + "|cameraRotation = " + this.cameraRotation);
            return this.cameraRotation;
        } catch (Exception ex) {
            LogHelper.logWarning("StarCamera", ex.getMessage());
            return 0;
        }
    }

    @Override
    public void switchCamera(int i) {
        if (this.switching) return;
        this.switching = true;
        LogHelper.logError(this.tag, "switchCamera(" + i + ")");
        openCamera(false, i);
    }

    @SuppressLint("NewApi")
    @Override
    public void resumeCamera(FrameBufferQueue target) {
        LogHelper.logError(this.tag, "resumeCamera()");
        this.callbacks.add(target);
        if (this.callbacks.size() == 1) {
            try {
                this.running = true;
                this.requestedSize = new PreviewSize();
                this.requestedSize.width = this.previewSize.width;
                this.requestedSize.height = this.previewSize.height;
                this.yBuffer = null;
                this.uBuffer = null;
                this.vBuffer = null;

                this.cameraManager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
                try {
                    this.cameraIds = this.cameraManager.getCameraIdList();
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                if (this.cameraIds == null || this.cameraIds.length <= 0) {
                    LogHelper.logError(this.tag, " @@@@@@  this device has no camera  @@@@@@");
                    return;
                }
                LogHelper.logError(this.tag, "camera ids count" + this.cameraIds.length);
                if (RtcCore.defaultCameraIndex == -1) {
                    this.cameraId = this.cameraIds.length > 1 ? this.cameraIds[1] : this.cameraIds[0];
                    this.cameraIndex = Integer.parseInt(this.cameraId);
                } else {
                    this.cameraId = RtcCore.defaultCameraIndex + "";
                    this.cameraIndex = RtcCore.defaultCameraIndex;
                }
                openCamera(true, this.cameraIndex);
            } catch (Exception ex) {
                LogHelper.logWarning("StarCamera2", ex.getMessage());

            }
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public PreviewSize getPreviewSize() {
        return previewSize;
    }

    @SuppressLint("NewApi")
    @Override
    public void initCamera(Context context, FrameBufferQueue frameBufferQueue, PreviewSize size, boolean useFrameTimer) {

        if (this.callbacks.size() == 0) {
            try {
                LogHelper.logError("StarCamera2", "initSDK camera:" + size.width + "|" + size.height + "|" + imageFormat);
                this.running = true;
                this.useFrameTimer = useFrameTimer;
                this.context = context;
                this.callbacks.add(frameBufferQueue);
                this.previewSize = size;
                this.requestedSize = new PreviewSize();
                this.requestedSize.width = this.previewSize.width;
                this.requestedSize.height = this.previewSize.height;
                this.yBuffer = null;
                this.uBuffer = null;
                this.vBuffer = null;

                this.cameraManager = (CameraManager) this.context.getSystemService(Context.CAMERA_SERVICE);
                try {
                    this.cameraIds = this.cameraManager.getCameraIdList();
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                if (this.cameraIds == null || this.cameraIds.length <= 0) {
                    LogHelper.logError(this.tag, " @@@@@@  this device has no camera  @@@@@@");
                    return;
                }
                LogHelper.logError(this.tag, "camera ids count" + this.cameraIds.length);
                if (RtcCore.defaultCameraIndex == -1) {
                    this.cameraId = this.cameraIds.length > 1 ? this.cameraIds[1] : this.cameraIds[0];
                    this.cameraIndex = Integer.parseInt(this.cameraId);
                } else {
                    this.cameraId = RtcCore.defaultCameraIndex + "";
                    this.cameraIndex = RtcCore.defaultCameraIndex;
                }
                openCamera(true, this.cameraIndex);
            } catch (Exception ex) {
                LogHelper.logWarning("StarCamera2", ex.getMessage());

            }
        } else {
            this.callbacks.add(frameBufferQueue);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void toggleCamera() {
        LogHelper.logError(tag, "switchCamera()");
        if (this.switching) return;
        this.switching = true;
        openCamera(false, -1);
    }

    @SuppressLint("NewApi")
    @Override
    public void releaseCallback(FrameBufferQueue target) {
        Iterator it = this.callbacks.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FrameBufferQueue callback = (FrameBufferQueue) it.next();
            if (callback == target) {
                this.callbacks.remove(callback);
                break;
            }
        }
        if (this.callbacks.size() == 0) {
            this.running = false;
            LogHelper.logError(this.tag, "stopCamera()");
            releaseCamera();
        }
    }
}
