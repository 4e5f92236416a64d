/*
 * Drives one legacy android.hardware.Camera preview and passes its NV21 frames to the registered
 * FrameBufferQueue consumers. initCamera registers the first consumer, records the target size and
 * opens the preferred camera; later consumers only join the list. pauseCamera and releaseCallback
 * stop the camera once the last consumer leaves, and resumeCamera restarts it. onPreviewFrame
 * stores and counts each frame, and checkFrames hands the newest one to every consumer.
 * checkFrames runs either straight from the frame callback or from a FrameCheckTask timer, and it
 * reopens the camera after repeated checks see no new frame. FrameStatsTask logs the per-second
 * counters.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.Size;
import android.view.Surface;
import android.view.WindowManager;

import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import app.media.bitmap.Size2;
import app.screen.recorder.FrameBufferQueue;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraPreviewManager implements Camera.PreviewCallback, PreviewController {
    /**
     * Created on the first getInstance call.
     */
    private static CameraPreviewManager instance;

    public String tag = "StarCamera";
    /**
     * Set by initCamera and resumeCamera, and cleared only in stopCamera's finally block.
     * openCamera does nothing while it is false, and FrameStatsTask cancels its own timer then.
     */
    Boolean running = false;
    public Camera camera = null;
    public int cameraCount = 0;
    private Context context;
    public int cameraId = 0;   // 0 - back , 1 - front 
    /**
     * Written by applyRotation and detectCameraRotation. Both formulas keep it in 0..359.
     */
    public int cameraRotation = 0;
    public Parameters parameters;
    /**
     * Bytes per frame for the size and format the camera accepted: width*height*bitsPerPixel/8.
     * For NV21 at 640x480 that is 640*480*12/8 = 460800.
     */
    public int previewFrameSize = 0;
    /**
     * This is the caller's PreviewSize object, held by reference. selectPreviewSize overwrites its
     * width and height with the chosen camera size. Its cropX field is compared with fps ranges,
     * and cropY is the check-timer period in ms.
     */
    private PreviewSize previewSize;
    /**
     * Copy of the requested width and height, taken before selectPreviewSize overwrites
     * previewSize. configureCamera selects against it.
     */
    private PreviewSize targetSize;
    private int previewFormat = ImageFormat.NV21;
    private SurfaceTexture surfaceTexture;
    /**
     * In buffered mode this is the buffer currently queued with the camera. onPreviewFrame
     * replaces it after every frame.
     */
    private byte[] frameBuffer;
    /**
     * Registered consumers. The camera runs while this list is non-empty.
     */
    private List callbacks = new ArrayList();
    /**
     * Runs FrameCheckTask every previewSize.cropY ms, but only when timerEnabled is set.
     */
    private Timer frameCheckTimer;
    /**
     * Newest preview data from onPreviewFrame. It is reset to null on open and on a camera switch,
     * so a frame from the previous camera is not handed out.
     */
    private byte[] lastFrame;
    private boolean timerEnabled = false;
    /**
     * Set to false when setPreviewFps receives a value below 1; checkFrames then delivers nothing
     * to consumers.
     */
    private AtomicBoolean fpsValid = new AtomicBoolean(true);
    /**
     * Drops overlapping switchCamera and toggleCamera calls. It is cleared in openCamera's finally
     * blocks and in stopCamera.
     */
    private boolean switching = false;
    /**
     * Frames received since the last FrameStatsTask tick. checkFrames also compares it with
     * lastFrameCount to tell whether a new frame arrived.
     */
    int cameraFrameCount = 0;
    /**
     * checkFrames calls since the last FrameStatsTask tick.
     */
    int uploadFrameCount = 0;

    Timer frameStatsTimer;

    /**
     * Advanced once per consumer for every delivered frame, so with two consumers each frame moves
     * it by 2.
     */
    private int frameIndex = 0;

    /**
     * Counter value seen at the previous check. Starting at -1 means the first check never counts
     * as a stall.
     */
    private int lastFrameCount = -1;
    private int sameFrameCount = 0;

    /**
     * Static, so it applies to every instance. True selects setPreviewCallbackWithBuffer with one
     * queued buffer; false selects setPreviewCallback. It is read when a camera is opened and when
     * it is stopped.
     */
    private static AtomicBoolean frameBufferEnabled = new AtomicBoolean(true);

    /**
     * Rebuilt on every listPreviewSizes call, with one entry per camera index.
     */
    private static List previewSizeLists;

    /**
     * Sorts a Camera.Size list in place by pixel area, ascending, through PreviewSizeComparator.
     */
    static class PreviewSizeSorter {
        public void sortSizes(List list) {
            Collections.sort(list, new PreviewSizeComparator(this));
        }
    }

    /**
     * Private constructor: instances come from getInstance.
     */
    private CameraPreviewManager() { }

    /**
     * A cancelled Timer cannot be scheduled again, so a fresh Timer replaces any running one. The
     * first tick runs at once and later ticks every previewSize.cropY ms. java.util.Timer rejects
     * a period of 0 or less with IllegalArgumentException.
     */
    private void startFrameTimer(){
        Timer timer;
        if(frameCheckTimer != null){
            frameCheckTimer.cancel();
            frameCheckTimer = null;
            timer = new Timer();
        } else {
            timer = new Timer();
        }
        frameCheckTimer = timer;
        frameCheckTimer.schedule(new FrameCheckTask(this), 0,previewSize.cropY);
    }

    /**
     * Applies preview size, format, fps range and focus mode, then reads back what the camera
     * accepted to compute previewFrameSize and the rotation. When no supported size covers
     * targetSize, it reports the problem through RtcCore.initCallback and stops the camera, which
     * clears running.
     */
    private void configureCamera(Camera camera) {
        parameters = camera.getParameters();
        // selectPreviewSize reads this.parameters, which is why parameters is fetched first.
        boolean selectSize = selectPreviewSize(targetSize.width, targetSize.height);
        if (!selectSize) {
            String msg = "camera " + cameraId + " can not suport the preview size " + previewSize.width + "x" + previewSize.height;
            LogHelper.logWarning(tag, msg);
            RtcCore.initCallback.onValueChanged(msg, null);
            stopCamera();
            return;
        }

        parameters.setPreviewFormat(previewFormat);
        parameters.setPreviewSize(previewSize.width, previewSize.height);

        List<int[]> fpsList = camera.getParameters().getSupportedPreviewFpsRange();
        // Only camera id 0 gets an fps range. The first range whose bounds include
        // previewSize.cropX is used, with no unit conversion. For example, with cropX 20000 and
        // ranges [15000,15000] and [15000,30000], the second is chosen. When no range matches, the
        // first listed range is used.
        if (cameraId == 0 && fpsList.size() > 0) {
            boolean setFPS = false;
            for( int i=0; i < fpsList.size(); ++i){
                if( fpsList.get(i)[0] <= previewSize.cropX && fpsList.get(i)[1] >= previewSize.cropX){
                    parameters.setPreviewFpsRange(fpsList.get(i)[0], fpsList.get(i)[1]);
                    setFPS = true;
                    LogHelper.logError(tag, "setting:" + fpsList.get(i)[0] + "|" + fpsList.get(i)[1] );
                    break;
                }
            }
            if (!setFPS) {
                parameters.setPreviewFpsRange(fpsList.get(0)[0], fpsList.get(0)[1]);
                LogHelper.logError(tag, "setting:" + fpsList.get(0)[0] + "|" + fpsList.get(0)[1] );
            } 
        }


        List<String> focusModes = camera.getParameters().getSupportedFocusModes();
        String modes = "";

        // The supported modes are joined into one '|'-separated string, which is then searched by
        // substring. The preference is continuous-video, then infinity, then the first supported
        // mode.
        for (int i = 0; i < focusModes.size(); i++) {
            modes += focusModes.get(i) + "|";
        }
        LogHelper.logError(tag, modes );
        if (focusModes.size() > 0) {
            if (modes.indexOf(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO) != -1) {
                parameters.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                LogHelper.logError(tag, "seting:" + Parameters.FOCUS_MODE_CONTINUOUS_VIDEO );
            } else if (modes.indexOf(Parameters.FOCUS_MODE_INFINITY) != -1) {
                parameters.setFocusMode(Parameters.FOCUS_MODE_INFINITY);
                LogHelper.logError(tag, "seting:" + Parameters.FOCUS_MODE_INFINITY);
            } else {
                parameters.setFocusMode(focusModes.get(0));
                LogHelper.logError(tag, "seting:" + focusModes.get(0));
            }
        }
        // A rejected parameter set is only logged. The values read back below are what the camera
        // actually uses.
        try {
            camera.setParameters(parameters);
        } catch (Exception e) {
            e.printStackTrace();
        }

        parameters = camera.getParameters();
        int imageFormat = parameters.getPreviewFormat();
        int bpp = ImageFormat.getBitsPerPixel(imageFormat);
        Size size = parameters.getPreviewSize();
        // Example: an NV21 preview at 1280x720 gives 1280*720*12/8 = 1382400 bytes.
        previewFrameSize = (size.width * size.height * bpp / 8);
        LogHelper.logError(tag, "frame_size = " + previewFrameSize + ", w = " + size.width + ", h = " + size.height);

        applyRotation(cameraId);
    }

    @SuppressWarnings("deprecation")
    private void openCamera(Boolean initCam, int _cameraIndex) {
        try {
            if (!running) {
                return;
            }

            boolean ret = hasCamera(context);
            if (!ret) {
                return;
            }

            cameraCount = Camera.getNumberOfCameras();

            if (!initCam) {
                if (_cameraIndex >= 0) { // define exact camera
                    if (_cameraIndex > cameraCount - 1) {
                        return;
                    }
                    cameraId = _cameraIndex;
                } else { // switch Camera
                    if (cameraCount <= 1) {
                        return;
                    }
                    // Cleared so that checkFrames cannot pass on a frame from the camera being
                    // replaced.
                    lastFrame = null;
                    if (cameraId == 1) {
                        cameraId = 0;
                    } else {
                        cameraId = 1;
                    }
                    lastFrame = null;
                }
            }

            // The previous camera is released before opening because Camera.open throws while the
            // same device is still held. Its callback is cleared before stopping so no frame from the
            // released camera reaches this object.
            if (camera != null) {
                camera.setPreviewCallback(null);
                camera.stopPreview();
                camera.release();
                camera = null;
            }

            try {
                camera = Camera.open(cameraId);

                if (camera != null) {
                    configureCamera(camera);
                    // Preview output goes to the offscreen SurfaceTexture. Consumers receive data
                    // only through the preview callback.
                    if (surfaceTexture != null) {
                        camera.setPreviewTexture(surfaceTexture);
                    }
                    // In buffered mode a single buffer is queued; onPreviewFrame queues a new one
                    // after every frame, and frames stop arriving if that step is skipped.
                    if(frameBufferEnabled.get()) {
                        camera.setPreviewCallbackWithBuffer(this);
                        // The existing buffer is reused when it is large enough. Otherwise it
                        // grows to previewFrameSize, which can exceed initCamera's
                        // width*height*3/2 estimate when a larger size was selected.
                        if (frameBuffer == null || frameBuffer.length < previewFrameSize) {
                            frameBuffer = new byte[previewFrameSize];
                        }
                        camera.addCallbackBuffer(frameBuffer);
                    } else {
                        camera.setPreviewCallback(this);
                    }
                    camera.startPreview();

                    // Restarted on each open so that only one stats timer runs. It logs and resets
                    // the counters every 1000 ms.
                    if(frameStatsTimer != null){
                        frameStatsTimer.cancel();
                        frameStatsTimer = null;
                    }
                    frameStatsTimer = new Timer();
                    frameStatsTimer.schedule(new FrameStatsTask(this),0, 1000);
                }
            } catch (Exception e) {
                // A failed open or configure is only logged, and camera can stay null until the
                // next successful open.
                LogHelper.logError(tag, "CameraChanged_error");
                e.printStackTrace();
                LogHelper.logWarning("Exception", e.getMessage());
            } finally {
                switching = false;
            }
        } catch (Exception e) {
            LogHelper.logWarning("StarCamera", e.getMessage());
        } finally {
            switching = false;
        }
    }


    @SuppressLint({"NewApi", "NewApi", "NewApi"})
    private void applyRotation(int cameraIndex) {
        // Combines the sensor orientation with the display rotation. For a front camera the result
        // is (orientation + screen) % 360; for a back camera it is (orientation - screen + 360) %
        // 360. Example: a back sensor at 90 with ROTATION_90 gives (90-90+360)%360 = 0. A front
        // sensor at 270 with ROTATION_90 gives (270+90)%360 = 0.
        Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        Camera.getCameraInfo(cameraIndex, info);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int deviceRotation =  windowManager.getDefaultDisplay().getRotation();
        int screenRotation = 0;

        switch (deviceRotation) {
            case Surface.ROTATION_0:
                screenRotation = 0;
                break;

            case Surface.ROTATION_90:
                screenRotation = 90;
                break;

            case Surface.ROTATION_180:
                screenRotation = 180;
                break;

            case Surface.ROTATION_270:
                screenRotation = 270;
                break;
        }

        if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT){
            cameraRotation = (info.orientation + screenRotation) % 360;
        }else { // back-facing
            cameraRotation = (info.orientation - screenRotation + 360) % 360;
        }

        LogHelper.logError(tag, " cameraID="+cameraIndex+"| deviceRotation=" + deviceRotation +"|cameraRotation = "+cameraRotation );
    }

    private boolean hasCamera(Context context) {
        // Returns true when at least one camera is reported. An exception from the query counts as
        // no camera.
        try {
            if (Camera.getNumberOfCameras() > 0) {
                return true;
            } else {
                // no camera on this device
                LogHelper.logWarning(tag, "no camera on this device");
                return false;
            }
        } catch (Exception e) {
            LogHelper.logWarning("StarCamera", e.getMessage());
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    public static List listPreviewSizes() {
        previewSizeLists = new ArrayList();
        Camera camera = null;
        try {

            int nCameras = Camera.getNumberOfCameras();
            if (nCameras > 0) {
                for ( int c=0; c<nCameras; ++c) {
                    try {
                        camera = Camera.open(c);
                        if (camera != null) {
                            Parameters params = camera.getParameters();
                            List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
                            PreviewSizeSorter sizeSorter = new PreviewSizeSorter();
                            sizeSorter.sortSizes(previewSizes);
                            List sizeList = new ArrayList();
                            for (int i = 0; i < previewSizes.size(); i++) {
                                Size2 size2 = new Size2(previewSizes.get(i).width, previewSizes.get(i).height);
                                LogHelper.logError("StarCamera", "Camera index " + c + " Preview Size:" + size2.width + "x" + size2.height);
                                sizeList.add(size2);
                            }
                            previewSizeLists.add(sizeList);
                        }

                        camera.release();
                    }catch(RuntimeException e){
                        e.printStackTrace();
                        // A camera that throws while being opened or queried adds null, so later
                        // entries keep their camera-index positions.
                        previewSizeLists.add(null);
                    }
                }
            }

        } catch (Exception e)
        {
            LogHelper.logWarning("StarCamera", e.getMessage());
        }
        return previewSizeLists;
    }

    public static CameraPreviewManager getInstance()
    {
        if (null == instance) {
            instance = new CameraPreviewManager();
        }

        return instance;
    }

    public int getCameraId() {
        return this.cameraId;
    }

    /**
     * Returns the value last computed by applyRotation or detectCameraRotation, without
     * recalculating it.
     */
    public int getCameraRotation(Context context) {
        return this.cameraRotation;
    }

    /**
     * A value below 1 marks fps invalid, which stops delivery in checkFrames, and is clamped to 1
     * so the division cannot be by zero. In timer mode the check period becomes 1000/fps ms with
     * integer division: 30 gives 33 ms, and 0 gives 1000 ms. Without the timer, only the flag
     * changes.
     */
    public void setPreviewFps(int _fps) {
        LogHelper.logError("StarCamera", "resetFPS:" + _fps );
        if (_fps < 1) {
            fpsValid.set(false);
            _fps = 1;
        } else {
            fpsValid.set(true);
        }
        if (timerEnabled) {
            previewSize.cropY = 1000/_fps; //ms
            startFrameTimer();
        }
    }

    /**
     * Runs once per timer tick, or once per camera frame when the timer is off. If
     * cameraFrameCount changed since the last check, lastFrame goes to every consumer. If it did
     * not change, the check counts toward a stall.
     */
    final void checkFrames() {
        // Counted on every call, even when the manager is not running.
        uploadFrameCount++;
        try {
            if (running) {
                // check camera data here
                if (lastFrameCount == cameraFrameCount) {
                    sameFrameCount++;
                    // After 10 consecutive checks without a frame the same camera is reopened if
                    // CameraManager2.isCameraAvailable reports it; at 33 ms per tick that is about 330 ms. The
                    // count restarts either way.
                    if (sameFrameCount == 10) {
                        // Do something to make camera start again
                        LogHelper.logError("StarCamera", "Check Camera enable!");
                        if (CameraManager2.isCameraAvailable()) {
                            LogHelper.logError("StarCamera", "Check Camera enable! true");
                            openCamera(true, cameraId);
                        } else {
                            LogHelper.logError("StarCamera", "Check Camera enable! false");
                        }
                        sameFrameCount = 0;
                    }
                } else {
                    lastFrameCount = cameraFrameCount;
                    sameFrameCount = 0;
                    
                    // Every callback gets the same array. In buffered mode the camera no longer
                    // owns it: the next frame goes into a new buffer.
                    if (null != lastFrame) {
                        List callbackList = callbacks;
                        for (int n = 0; n < callbackList.size(); ++n) {
                            FrameBufferQueue callback = (FrameBufferQueue)(callbackList.get(n));
                            // Skipped consumers still do not get this frame later, because
                            // lastFrameCount was already updated.
                            if (null != callback && fpsValid.get()) {
                                // YuvFrame is an inner class of FrameBufferQueue, so it is created
                                // through the consumer instance. Only the data array is supplied.
                                FrameBufferQueue.YuvFrame waitRotationData = callback.new YuvFrame(lastFrame, null, null);
                                callback.addWaitRotationData(waitRotationData);
                                callback.addCameraFrameIndex(this.frameIndex);
                                ++frameIndex;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.logWarning(tag,e.getMessage());
        }
    }


    /**
     * Counts the frame and stores it as lastFrame. Without the check timer, it also delivers the
     * frame at once through checkFrames.
     */
    public void onPreviewFrame(byte[] data, Camera camera) {
        cameraFrameCount++;
        // A new buffer is queued straight away for the next frame; the filled one stays with the
        // consumers, which read it later on their own threads.
        if (frameBufferEnabled.get()) {
            // The new array has the same length as the one just filled, which already matches
            // previewFrameSize.
            frameBuffer = new byte[frameBuffer.length];
            camera.addCallbackBuffer(frameBuffer);
        }
        lastFrame = data;

        if (!timerEnabled) {
            checkFrames();
        }
    }

    /**
     * Removes the first entry identical to callback, compared with == rather than equals. An
     * unknown callback is ignored. When no consumers remain, the camera is stopped.
     */
    public void pauseCamera(FrameBufferQueue callback) {
        LogHelper.logError("StarCamera", "pauseCamera()" );
        List liveCallback = callbacks;
        for (int i = 0; i < liveCallback.size(); ++i) {
            FrameBufferQueue cb = (FrameBufferQueue)(liveCallback.get(i));
            if (cb == callback) {
                liveCallback.remove(cb);
                break;
            }
        }

        if (callbacks.size() == 0) {
            stopCamera();
        }
    }

    /**
     * Timers are cancelled before the camera is released so no tick works on it. The finally block
     * marks the manager stopped even when release throws. surfaceTexture is released; resumeCamera
     * creates a new one.
     */
    private void stopCamera() {
        try {
            LogHelper.logError("StarCamera", "stopCamera(0)");

            if (frameCheckTimer != null) {
                frameCheckTimer.cancel();
                frameCheckTimer = null;
                LogHelper.logError("StarCamera", "stopCamera(1)");
            }

            if(frameStatsTimer != null){
                frameStatsTimer.cancel();
                frameStatsTimer = null;
            }

            if (camera != null) {

                camera.stopPreview();
                if(frameBufferEnabled.get()) {
                    camera.setPreviewCallbackWithBuffer(null);
                    frameBuffer = null; // free buffer
                } else {
                    camera.setPreviewCallback(null);
                }
                camera.release();
                camera = null;

                if (surfaceTexture != null) {
                    surfaceTexture.release();
                    surfaceTexture = null;
                }

                LogHelper.logError("StarCamera", "stopCamera(2)");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.logWarning("Exception", e.getMessage());
        } finally {
            running = false;
            switching = false;
        }
    }

    /**
     * Sorts the supported sizes ascending by area and picks the first one, in walking order, whose
     * width and height both cover the request. That size is written into previewSize. Example: a
     * request of 640x360 with sorted sizes 320x240, 640x480, 1280x720 picks 640x480. Returns false
     * when nothing fits, and also when this.parameters is still null, because the exception is
     * caught.
     */
    public boolean selectPreviewSize(int width, int height) {
        try {
            Parameters parameters = this.parameters;
            List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
            PreviewSizeSorter sizeSorter = new PreviewSizeSorter();
            sizeSorter.sortSizes(previewSizes);
            for (int i = 0; i < previewSizes.size(); i++) {
                Camera.Size size = previewSizes.get(i);
                LogHelper.logError(tag, "Preview Size:" + size.width + "x" + size.height);
            }
            // Walks from the end when the first sorted entry is wider than the last, and from the
            // start otherwise.
            if (previewSizes.get(0).width > previewSizes.get(previewSizes.size() - 1).width) {
                for (int i = previewSizes.size() - 1; i >= 0; i--) {
                    Camera.Size size = previewSizes.get(i);
                    if( width <= size.width
                            && height <= size.height) {
                        previewSize.width = size.width;
                        previewSize.height = size.height;
                        return true;
                    }
                }
            } else {
                for (int i = 0; i < previewSizes.size(); i++) {
                    Camera.Size size = previewSizes.get(i);
                    if( width <= size.width
                            && height <= size.height) {
                        previewSize.width = size.width;
                        previewSize.height = size.height;
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            LogHelper.logWarning("StarCamera", e.getMessage());
            return false;
        }
    }

    /**
     * Returns 1 when cameraId is 1, otherwise 0. It checks the id, not the camera's reported
     * facing.
     */
    public int isFrontCamera() {
        try{
            return getCameraId() == 1 ? 1 : 0;
        } catch (Exception e)
        {
            LogHelper.logWarning("StarCamera", e.getMessage());
            return 0;
        }
    }

    /**
     * Sets cameraId by the same preference as initCamera, even while a camera is open. It then
     * computes the rotation with applyRotation's formula without opening the camera. Any
     * exception, including an invalid index, returns 0.
     */
    public int detectCameraRotation(Context context) {
        try {
            cameraCount = Camera.getNumberOfCameras();
            int preferredCameraId = RtcCore.defaultCameraIndex;
            if(preferredCameraId == -1) {
                if( cameraCount > 1) {
                    cameraId = 1;
                }
                else {
                    cameraId = 0;
                }
            } else {
                cameraId = preferredCameraId;
            }

            Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);

            int screenRotation = 0;

            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int deviceRotation =  windowManager.getDefaultDisplay().getRotation();

            switch (deviceRotation) {
                case Surface.ROTATION_0:
                    screenRotation = 0;
                    break;

                case Surface.ROTATION_90:
                    screenRotation = 90;
                    break;

                case Surface.ROTATION_180:
                    screenRotation = 180;
                    break;

                case Surface.ROTATION_270:
                    screenRotation = 270;
                    break;
            }

            if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT){
                cameraRotation = (info.orientation + screenRotation) % 360;
            }else { // back-facing
                cameraRotation = (info.orientation - screenRotation + 360) % 360;
            }

            LogHelper.logError(tag, " cameraID=" + cameraId + "| deviceRotation=" + deviceRotation + "|cameraRotation = " + cameraRotation);
            return cameraRotation;

        } catch (Exception e) {
            LogHelper.logWarning("StarCamera", e.getMessage());
            return 0;
        }
    }

    /**
     * While a switch is in progress, further requests are dropped. openCamera clears the flag even
     * when it returns early or fails. A non-negative index selects that camera.
     */
    public void switchCamera(int _cameraIndex) {
        LogHelper.logError("StarCamera", "switchCamera(" + _cameraIndex + ")");

        if(switching) {
            return;
        }
        switching = true;
        openCamera(false, _cameraIndex);
        
    }

    /**
     * Only the first consumer restarts the camera. It reuses the context and previewSize set by an
     * earlier initCamera; without them the resulting exception is only logged.
     */
    public void resumeCamera(FrameBufferQueue callback) {
        LogHelper.logError("StarCamera", "resumeCamera()");
        List liveCallback = callbacks;
        liveCallback.add(callback);

        if (liveCallback.size() == 1) {
            try {
                running = true;
                timerEnabled = timerEnabled;
                // Recreated because stopCamera releases the previous texture.
                surfaceTexture = new SurfaceTexture(10);

                // previewSize now holds the size selected at the last open, not the original
                // request, so this resume asks for that selected size.
                targetSize = new PreviewSize();
                targetSize.height = previewSize.height;
                targetSize.width = previewSize.width;

                lastFrame = null;
                cameraCount = Camera.getNumberOfCameras();

                int preferredCameraId = RtcCore.defaultCameraIndex;
                if(preferredCameraId == -1) {
                    if( cameraCount > 1) {
                        cameraId = 1;
                    }
                    else {
                        cameraId = 0;
                    }
                } else {
                    cameraId = preferredCameraId;
                }

                openCamera(true, cameraId);

                // The check timer is restarted because stopCamera cancelled it.
                if (timerEnabled) {
                    startFrameTimer();
                }

            } catch (Exception e) {
                LogHelper.logWarning("StarCamera", e.getMessage());
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    public PreviewSize getPreviewSize() {
        return this.previewSize;
    }

    /**
     * For the first consumer, it stores the context, the timer mode and the caller's PreviewSize
     * by reference, then opens the preferred camera. If consumers already exist, only the callback
     * is added and the other arguments are ignored. When no camera is present, nothing is
     * registered.
     */
    public void initCamera(Context context, FrameBufferQueue callback, PreviewSize szTgt, boolean enableTimerFps) {
        if (callbacks.size() == 0) {
            try {
                LogHelper.logError("StarCamera", "initSDK camera:" + szTgt.width + "|" + szTgt.height + "|" + previewFormat);
                LogHelper.logError("StarCamera", "initSDK camera: frameBufferEnabel " + frameBufferEnabled.get());
                boolean ret = hasCamera(context);
                if (ret) {
                    running = true;
                    timerEnabled = enableTimerFps;
                    surfaceTexture = new SurfaceTexture(10);
                    this.context = context;
                    callbacks.add(callback);
                    previewSize = szTgt;

                    if(frameBufferEnabled.get()) {
                        // NV21 uses 12 bits per pixel, so 640x480 needs 640*480*3/2 = 460800
                        // bytes. openCamera enlarges the buffer if the selected size needs more.
                        frameBuffer = new byte[szTgt.height * szTgt.width * 3 / 2];
                    }

                    targetSize = new PreviewSize();
                    targetSize.height = previewSize.height;
                    targetSize.width = previewSize.width;

                    lastFrame = null;

                    cameraCount = Camera.getNumberOfCameras();

                    // RtcCore.defaultCameraIndex decides the camera. A value of -1 means camera 1
                    // when more than one camera exists, and camera 0 otherwise.
                    int preferredCameraId = RtcCore.defaultCameraIndex;
                    if(preferredCameraId == -1) {
                        if( cameraCount > 1) {
                            cameraId = 1;
                        }
                        else {
                            cameraId = 0;
                        }
                    } else {
                        cameraId = preferredCameraId;
                    }

                    openCamera(true, cameraId);

                    if (enableTimerFps) { // start timer
                        startFrameTimer();
                    }
                }

            } catch (Exception e) {
                LogHelper.logWarning("StarCamera", e.getMessage());
            }
        } else {
            callbacks.add(callback);
        }
    }

    /**
     * Passes -1, so openCamera flips between ids 0 and 1. With a single camera nothing changes.
     */
    public void toggleCamera()
    {
        LogHelper.logError("StarCamera","switchCamera()");

        if(switching) {
            return;
        }
        switching = true;
        openCamera(false, -1);


    }

    /**
     * Same as pauseCamera: removes by identity and stops the camera when none remain.
     */
    public void releaseCallback(FrameBufferQueue callback) {
        LogHelper.logError(tag, "stopCamera()" );
        List liveCallback = callbacks;
        for (int i = 0; i < liveCallback.size(); ++i) {
            FrameBufferQueue cb = (FrameBufferQueue)(liveCallback.get(i));
            if (cb == callback) {
                liveCallback.remove(cb);
                break;
            }
        }

        if (callbacks.size() == 0) {
            stopCamera();
        }
    }

    @Keep
    static public void setFrameBufferEnabled(boolean enalbed) {
        frameBufferEnabled.set(enalbed);
    }
}
