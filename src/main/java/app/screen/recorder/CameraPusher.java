/*
 * Captures camera frames, converts each to NV12 at a big size and optionally a small size, inserts
 * them for local display and sends them through RtcCore, either as raw frames or through a
 * hardware encoder. init must run before start: it records the session settings, schedules a
 * CameraFpsTask once per second and, in hard-encode mode, builds the big encoder for the detected
 * orientation. start creates a FrameBufferQueue that the camera fills and VideoCodecTask drains on
 * its own thread. VideoCodecTask queues converted frames for InputTask, which feeds the encoder,
 * while OutputTask sends what the encoder produces. The running, resumed and stopped flags are
 * shared by all these threads, and each looping worker calls stop when it sees running cleared.
 */
package app.screen.recorder;

import static com.selrobex.starrtcsdk.api.XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_1080BW_1920BH_SMALL_NONE;
import static com.selrobex.starrtcsdk.api.XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_176BW_320BH_SMALL_NONE;
import static com.selrobex.starrtcsdk.api.XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_240BW_320BH_SMALL_NONE;
import static com.selrobex.starrtcsdk.api.XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_360BW_640BH_SMALL_NONE;
import static com.selrobex.starrtcsdk.api.XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_480BH_SMALL_NONE;
import static com.selrobex.starrtcsdk.api.XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_640BH_SMALL_NONE;
import static com.selrobex.starrtcsdk.api.XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_640BW_640BH_SMALL_NONE;
import static com.selrobex.starrtcsdk.api.XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_720BW_1280BH_SMALL_NONE;
import static com.selrobex.starrtcsdk.api.XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE;
import static com.selrobex.starrtcsdk.api.XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO;
import static com.selrobex.starrtcsdk.api.XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_ONLY;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Keep;
import app.camera.CameraManager2;
import app.camera.PreviewSize;
import app.codec.HardDecoder;
import app.codec.HardEncoder;
import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import app.media.beauty.BeautyFilter;
import app.media.beauty.BeautyFilterFactory;
import app.media.beauty.BeautyFrame;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.live.AudioConfig;

import java.util.Timer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keep tells the Android shrinker to retain this class and its name.
 */
@Keep
public class CameraPusher implements VideoPusher {

    /**
     * Application context taken in init, so the pusher keeps no reference to the caller's own
     * context; it is used for rotation queries and initCamera.
     */
    public Context appContext;
    /**
     * Replaced by a new queue on every start and null before the first one, so pause or resume
     * called before start pass null to the camera manager.
     */
    private FrameBufferQueue shareBuffer;

    /**
     * Built in init only in hard-encode mode with video enabled; stop nulls it, so the worker
     * tasks copy it into a local before each use rather than reading the field twice.
     */
    public HardEncoder encoder;
    /**
     * Receives each encoded big frame with its index when RtcCore.cameraPreviewFlag is set; stop
     * and a failed init both stop it and clear it.
     */
    public HardDecoder decoder;
    /**
     * Small-stream counterparts of encoder and decoder, used only by SmallInputTask and
     * SmallOutputTask and released in stop.
     */
    public HardEncoder smallEncoder;
    public HardDecoder smallDecoder;

    /**
     * Created anew in each init and cancelled in stop.
     */
    Timer fpsTimer;
    /**
     * Its ordinal is passed to the native crop calls, and its value decides whether a small stream
     * is produced at all.
     */
    public XHConstants.XHCropTypeEnum cropType;
    /**
     * Points at VideoCodecTask's reusable big buffer rather than holding a copy, so its contents
     * are overwritten by every converted frame.
     */
    public byte[] preview;
    /**
     * Null when cropType is one of the nine listed crop types or when no small buffer exists.
     */
    public byte[] previewSmall;

    /**
     * Compared with "PUSHER_TYPE_PREVIEW", which never sends, and with the two VOIP types, which
     * skip the small stream in most branches.
     */
    public String pusherType;
    public XHConstants.XHRtcMediaTypeEnum mediaType;
    public AudioConfig liveSession;
    /**
     * Appends the instance's default toString, so the log lines of two pushers can be told apart.
     */
    public String tag = "XHCameraRecorder" + this;
    /**
     * True from start until stop; every worker loop tests it at the top of each iteration.
     */
    public AtomicBoolean running = new AtomicBoolean(false);
    /**
     * Makes stop run its teardown once even when several threads call it; only init clears it
     * again.
     */
    public AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * Gates sending only: frames are still converted and inserted for local display while paused.
     */
    public AtomicBoolean resumed = new AtomicBoolean(false);
    /**
     * Copied from RtcCore in init; bitRate is multiplied by 1000 before it reaches HardEncoder,
     * and frameRate also sets the cropY value in startCapture.
     */
    public int frameRate;
    public int bitRate;
    /**
     * Detected only in init under hard encode and otherwise left at 0; it picks the encoder's
     * orientation there and the sps/pps pair in PushTask.
     */
    private int rotation = 0;

    /**
     * frameCount grows once per frame VideoCodecTask converts, sentCount once per encoded big
     * frame OutputTask sends.
     */
    int frameCount = 0;
    int sentCount = 0;

    /**
     * Stays -1 until init; passed with every insert, send and the final stopCodec.
     */
    private int streamId = -1;

    @Override
    public boolean isReady() {
        // True after start or resume, false after pause or stop.
        return resumed.get();
    }

    @Override
    public void setSize(int w, int h) {
        // Logged under "encodeLevelDown"; the call does nothing until init has built an encoder.
        LogHelper.logError(tag, "encodeLevelDown:" + w + "/" + h);
        if (encoder != null) {
            // w is multiplied by 1000, the same scaling init applies to bitRate before handing it
            // to HardEncoder; h is passed unchanged.
            encoder.resetEncodeConfig(w * 1000, h);
        }
    }

    @Override
    public void init(Context ctx,
                     AudioConfig session,
                     XHConstants.XHCropTypeEnum cropType,
                     String pusherType,
                     XHConstants.XHRtcMediaTypeEnum mediaType,
                     int streamId) {
        LogHelper.logError(tag, " init:" + cropType + "|" + pusherType);
        this.pusherType = pusherType;
        this.mediaType = mediaType;
        // The application context is stored in place of ctx itself, so the pusher does not hold on
        // to the caller's context.
        appContext = ctx.getApplicationContext();
        liveSession = session;
        this.cropType = cropType;
        // RtcCore settings are read once here, so later changes to them are not seen until the
        // next init.
        frameRate = RtcCore.fpsBig;
        bitRate = RtcCore.bitrateBig;
        this.streamId = streamId;
        // Clearing stopped lets a pusher that was stopped run stop's teardown again after re-init.
        stopped.set(false);
        running.set(false);
        fpsTimer = new Timer();
        // First tick after one second, then one tick every second until stop cancels the timer.
        fpsTimer.schedule(new CameraFpsTask(this), 1000, 1000);
        if (mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_ONLY
                || mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO) {
            try {
                if (RtcCore.isHardEncode()) {
                    // A rotation that is a multiple of 180 counts as landscape, anything else as
                    // portrait.
                    rotation = CameraManager2.getInstance().detectCameraRotation(appContext);
                    LogHelper.logError("StarVideoPusher", " neetRotation:" + rotation);
                    if (RtcCore.videoEnable) {
                        if (rotation % 180 == 0) { //水平
                            // Example: bigVideoW 640, bigVideoH 480 gives a 640x480 encoder at
                            // rotation 0 and 480x640 at rotation 90; a bitRate of 800 is handed
                            // over as 800000.
                            encoder = new HardEncoder(
                                    Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                    Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                    frameRate, bitRate * 1000, RtcCore.gopBig);
                        } else { //竖直
                            encoder = new HardEncoder(
                                    Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                    Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                    frameRate, bitRate * 1000, RtcCore.gopBig);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogHelper.logWarning(tag, "HardEncoderBig error need stop!" + e.getMessage());
                // On any failure, hard encoding is switched off in RtcCore for everyone, so
                // startCapture and VideoCodecTask take the software path, and any codec already
                // built is released.
                RtcCore.setHardEncode(false);
                if (encoder != null) {
                    encoder.stop();
                    encoder = null;
                }
                if (decoder != null) {
                    decoder.stop();
                    decoder = null;
                }
            }
        }
    }

    @Override
    public void pause() {
        LogHelper.logError(tag, "pause!!!!!!!");
        // resumed is cleared before the camera is paused, so VideoCodecTask stops queuing and
        // sending frames.
        resumed.set(false);
        if (mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_ONLY
                || mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO) {
            CameraManager2.getInstance().pauseCamera(shareBuffer);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void resume() {
        LogHelper.logError(tag, "resume!!!!!!!");
        // resumed is set before the camera resumes, so the first frames delivered afterwards are
        // sent.
        resumed.set(true);
        if (mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_ONLY
                || mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO) {
            CameraManager2.getInstance().resumeCamera(shareBuffer);
        }
    }

    @Override
    public void start() {
        LogHelper.logError(tag, "start!!!!!!!");
        // running and resumed are set before startCapture launches threads; a thread that saw
        // running false would call stop at once.
        running.set(true);
        resumed.set(true);
        // Clears the flag a previous stop left, so the raw path in VideoCodecTask does not drop
        // its new buffers on the first frame.
        stopPending = false;
        startCapture();
    }

    @Override
    @SuppressLint("NewApi")
    public void stop() {
        LogHelper.logError(tag, "stop !!!!!!!");
        LogHelper.logError(tag, "hasStoped !!!!!!!" + stopped);
        // The first caller does the teardown; workers that later notice running cleared re-enter
        // here and return.
        if (stopped.get()) {
            return;
        }
        stopped.set(true);
        if (resumed.get()) {
            resumed.set(false);
        }
        if (shareBuffer != null) {
            shareBuffer.reset();
            LogHelper.logError(tag, "stop shareObject");
        }
        if (encoder != null) {
            encoder.stop();
            // Nulling after stop makes InputTask skip encoding and OutputTask leave its loop when
            // they next read the field.
            encoder = null;
            LogHelper.logError(tag, "stop hardEncoder");
        }
        if (smallEncoder != null) {
            smallEncoder.stop();
            smallEncoder = null;
            LogHelper.logError(tag, "stop hardEncoderSmall");
        }
        if (decoder != null) {
            decoder.stop();
            decoder = null;
            LogHelper.logError(tag, "stop hardDecoder");
        }
        if (smallDecoder != null) {
            smallDecoder.stop();
            smallDecoder = null;
            LogHelper.logError(tag, "stop hardDecoderSmall");
        }
        // Tells the raw path of VideoCodecTask to drop its buffers on its next frame, after which
        // its following iteration returns.
        stopPending = true;

        // running is cleared only after the codecs are stopped; the looping workers then see it,
        // call stop and return through the stopped guard.
        running.set(false);
        if (mediaType == STAR_RTC_MEDIA_TYPE_VIDEO_ONLY
                || mediaType == STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO) {
            // Hands the queue back to the camera manager, but only for video media types, matching
            // the calls made in startCapture.
            CameraManager2.getInstance().releaseCallback(shareBuffer);
            LogHelper.logError(tag, "stop stopCamera");
        }
        if (fpsTimer != null) {
            LogHelper.logError(tag, "stop fpsTimer");
            fpsTimer.cancel();
        }
        // Runs for every media type, including audio-only.
        RtcCore.getInstance().stopCodec(0, streamId);
        LogHelper.logError(tag, "stop OK");
    }

    /**
     * A plain boolean written by start and stop and read and cleared by VideoCodecTask on its own
     * thread.
     */
    private boolean stopPending = false;

    private void startCapture() {
        // One new queue per start, shared by the camera, VideoCodecTask, InputTask and OutputTask.
        shareBuffer = new FrameBufferQueue();
        if ((mediaType == STAR_RTC_MEDIA_TYPE_VIDEO_ONLY
                || mediaType == STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO) && RtcCore.videoEnable) {
            LogHelper.logError(tag, "VideoCodecThread start!");
            PreviewSize previewSize = new PreviewSize();
            previewSize.width = RtcCore.cameraPreviewW;
            previewSize.height = RtcCore.cameraPreviewH;
            previewSize.cropX = RtcCore.previewCropX;
            // Integer division: a frameRate of 15 gives 66 and 30 gives 33; a frameRate of 0 would
            // throw ArithmeticException.
            previewSize.cropY = 1000 / frameRate;
            CameraManager2.getInstance().initCamera(appContext, shareBuffer, previewSize, RtcCore.defaultEnable);
            // Conversion runs on its own thread only when video is requested and enabled.
            VideoCodecTask videoCodecTask = new VideoCodecTask(shareBuffer);
            new Thread(videoCodecTask).start();
        }

        // Hard mode hands setup to PushTask on another thread; software mode calls encodeLiveFrame
        // here with no parameter sets.
        if (RtcCore.isHardEncode()) {
            new Thread(new PushTask(shareBuffer)).start();
        } else {
            // Stays 0 for audio-only sessions, where no camera rotation is queried.
            int neetRotation = 0;
            if (mediaType == STAR_RTC_MEDIA_TYPE_VIDEO_ONLY
                    || mediaType == STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO) {
                neetRotation = CameraManager2.getInstance().detectCameraRotation(appContext);
            }
            RtcCore.getInstance().encodeLiveFrame(
                    liveSession,
                    null, 0,
                    null, 0,
                    null, 0,
                    null, 0,
                    pusherType, neetRotation, streamId);
        }
    }

    /**
     * Rechecks hard encode, starts the encoder's input and output threads, then passes the sps/pps
     * pair that matches the orientation init chose.
     */
    class PushTask implements Runnable {
        private FrameBufferQueue shareBuffer;

        public PushTask(FrameBufferQueue shareBuffer) {
            this.shareBuffer = shareBuffer;
        }

        @Override
        public void run() {
            if (RtcCore.isHardEncode()) {
                if ((mediaType == STAR_RTC_MEDIA_TYPE_VIDEO_ONLY
                        || mediaType == STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO) && RtcCore.videoEnable) {
                    // Uses the outer field, which is the same queue passed to the constructor
                    // unless start has run again since.
                    new Thread(new InputTask(CameraPusher.this.shareBuffer)).start();
                    new Thread(new OutputTask(CameraPusher.this.shareBuffer)).start();
                }

                byte[] sps = null;
                byte[] pps = null;
                // Uses the rotation detected in init, so the parameter sets match the encoder's
                // width and height.
                if (rotation % 180 == 0) { //水平
                    sps = RtcCore.landscapeSps;
                    pps = RtcCore.landscapePps;
                } else { //竖直
                    sps = RtcCore.portraitSps;
                    pps = RtcCore.portraitPps;
                }
                int neetRotation = 0;
                if (mediaType == STAR_RTC_MEDIA_TYPE_VIDEO_ONLY
                        || mediaType == STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO) {
                    neetRotation = CameraManager2.getInstance().detectCameraRotation(appContext);
                }
                // Unlike the software call, this one carries the chosen sps and pps with their
                // lengths.
                RtcCore.getInstance().encodeLiveFrame(liveSession,
                        sps, sps.length,
                        pps, pps.length,
                        null, 0,
                        null, 0,
                        pusherType, neetRotation, streamId);
            }
        }
    }

    /**
     * Drains the small encoder, pairs each output with the next index from its inputFrameQueue,
     * optionally decodes it for preview and sends it.
     */
    class SmallOutputTask implements Runnable {
        private FrameBufferQueue shareBuffer;

        public SmallOutputTask(FrameBufferQueue shareBuffer) {
            this.shareBuffer = shareBuffer;
        }

        @Override
        public void run() {
            int frameIndex = 0;
            while (true) {
                if (!running.get()) {
                    LogHelper.logError(tag, "SmallMediaCodecOutputThread need stop!");
                    stop();
                    break;
                }
                // An empty array ends the loop without calling stop.
                byte[] cBufferData = smallEncoder.takeOutput();
                if (cBufferData.length == 0) {
                    LogHelper.logError(tag, "SmallMediaCodecOutputThread need stop!");
                    break;
                }

                try {
                    // If the wait is interrupted, frameIndex keeps the previous frame's value.
                    frameIndex = (int) smallEncoder.inputFrameQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (RtcCore.cameraPreviewFlag) {
                    smallDecoder.queueFrame(cBufferData, frameIndex);
                }

                byte[] naluDataSmall = cBufferData;
                if (naluDataSmall.length > 0) {
                    LogHelper.logInfo("INSERT_VIDEO", "upload naluDataSmall , dataLen=" + naluDataSmall.length);
                    // Only non-empty output reaches sendC2CData.
                    RtcCore.getInstance().sendC2CData(naluDataSmall, streamId);
                }
            }

            LogHelper.logError(tag, "SmallMediaCodecOutputThread  stop!!!!");
        }

    }

    /**
     * Feeds small frames and their indexes from the shared queue into the small encoder until
     * running clears or an empty frame arrives.
     */
    class SmallInputTask implements Runnable {
        private FrameBufferQueue shareBuffer;

        public SmallInputTask(FrameBufferQueue shareBuffer) {
            this.shareBuffer = shareBuffer;
        }

        @Override
        public void run() {
            while (true) {
                if (!running.get()) {
                    LogHelper.logError(tag, "SmallMediaCodecInputThread need stop!");
                    stop();
                    break;
                }
                // An empty array ends the loop before any index is taken.
                byte[] cBufferData = shareBuffer.takeSmallWaitEncodeData();

                if (cBufferData.length == 0) {
                    LogHelper.logError(tag, "SmallMediaCodecInputThread need stop!");
                    break;
                }
                int frameIndex = shareBuffer.takeSmallEncodeFrameIndex();
                smallEncoder.encodeFrame(cBufferData, frameIndex);
            }
            LogHelper.logError(tag, "SmallMediaCodecInputThread stop!!!!");
        }
    }

    /**
     * Sends each encoded big frame, paired with the index the encoder recorded for it, until
     * running clears, the encoder is gone or the encoder yields an empty array.
     */
    class OutputTask implements Runnable {
        private FrameBufferQueue shareBuffer;

        public OutputTask(FrameBufferQueue shareBuffer) {
            this.shareBuffer = shareBuffer;
        }

        @Override
        public void run() {
            LogHelper.logError(tag, "MediaCodecOutputThread start!");
            int frameIndex = 0;
            while (true) {
                if (!running.get()) {
                    LogHelper.logError(tag, "MediaCodecOutputThread need stop!");
                    stop();
                    break;
                }
                // Reads the field once, so a concurrent stop cannot null it between the check and
                // takeOutput.
                HardEncoder enc = encoder;
                if (enc == null) {
                    break;
                }
                byte[] cBufferData = enc.takeOutput();
                if (cBufferData.length == 0) {
                    LogHelper.logError(tag, "MediaCodecOutputThread need stop!");
                    break;
                }

                try {
                    // take waits for an index; if interrupted, the previous frameIndex is reused.
                    frameIndex = (int) enc.inputFrameQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (RtcCore.cameraPreviewFlag) {
                    // The decoder is checked for null because stop or a failed init may have
                    // cleared it.
                    if (decoder != null) {
                        decoder.queueFrame(cBufferData, frameIndex);
                    }
                }

                byte[] naluData = cBufferData;
                if (naluData.length > 0) {
                    // Counts only frames actually passed to sendC2CData.
                    sentCount++;
                    LogHelper.logInfo("INSERT_VIDEO", "upload naluData , dataLen=" + naluData.length);
                    RtcCore.getInstance().sendC2CData(naluData, streamId);
                }

            }
            LogHelper.logError(tag, "MediaCodecOutputThread  stop!!!!");
        }
    }

    /**
     * Moves frames from the shared queue into the big encoder until running clears or an empty
     * frame is taken.
     */
    class InputTask implements Runnable {
        private FrameBufferQueue shareBuffer;

        public InputTask(FrameBufferQueue shareBuffer) {
            this.shareBuffer = shareBuffer;
        }

        @Override
        public void run() {
            LogHelper.logError(tag, "MediaCodecInputThread start!");
            while (true) {
                if (!running.get()) {
                    LogHelper.logError(tag, "MediaCodecInputThread need stop!");
                    stop();
                    break;
                }
                // Data is taken before its index; VideoCodecTask adds the index first, so the
                // index is already queued when the data arrives.
                byte[] cBufferData = shareBuffer.takeWaitEncodeData();
                int frameIndex = shareBuffer.takeEncodeFrameIndex();
                HardEncoder enc = encoder;
                if (enc != null) {
                    // An empty array still reaches encodeFrame before the length check below ends
                    // the loop.
                    enc.encodeFrame(cBufferData, frameIndex);
                }

                if (cBufferData.length == 0) {
                    LogHelper.logError(tag, "MediaCodecInputThread need stop!");
                    break;
                }
            }
            LogHelper.logError(tag, "MediaCodecInputThread stop!!!!");
        }
    }

    /**
     * Converts each camera frame to NV12, inserts it for display and routes it to encoding or raw
     * sending, through the beauty filter when one exists.
     */
    class VideoCodecTask implements Runnable {
        private FrameBufferQueue shareBuffer;

        public VideoCodecTask(FrameBufferQueue shareBuffer) {
            this.shareBuffer = shareBuffer;
        }

        @SuppressLint("NewApi")
        @Override
        public void run() {
            boolean isVideo = true;
            boolean isAudio = false;
            byte[] resizeBuffer = null;
            byte[] resizeBuffer2 = null;

            // NV12 takes width*height*3/2 bytes: a 640x480 size needs 460800; a zero dimension
            // leaves that buffer null.
            if (RtcCore.smallVideoH != 0 && RtcCore.smallVideoW != 0) {
                resizeBuffer2 = new byte[RtcCore.smallVideoH * RtcCore.smallVideoW * 3 / 2];
            }
            if (RtcCore.bigVideoH != 0 && RtcCore.bigVideoW != 0) {
                resizeBuffer = new byte[RtcCore.bigVideoH * RtcCore.bigVideoW * 3 / 2];
            }

            // A null filter selects the raw path below; a non-null one selects the beauty path.
            BeautyFilter bitmapFilter = BeautyFilterFactory.getInstance().createFilter();
            long index = 0;
            while (true) {
                if (!running.get()) {
                    stop();
                    break;
                }

                LogHelper.logInfo(tag, "takeWaitRotationData!");
                FrameBufferQueue.YuvFrame yuvFrame = shareBuffer.takeWaitRotationData();

                // An empty Y plane marks the end of capture and ends the loop.
                if (yuvFrame.getYData().length == 0) {
                    break;
                }

                // Returns without the final log when both buffers are null, as after stopPending
                // dropped them or when both sizes are zero.
                if (resizeBuffer2 == null && resizeBuffer == null) {
                    return;
                }
                // The camera's frame index is used only by the raw path; the beauty path numbers
                // frames itself.
                int frameIndexCodec = shareBuffer.takeCameraFrameIndex();
                // Re-read every frame and shadows the field set in init, so display orientation
                // follows the camera even when the encoder was built for another.
                int rotation = CameraManager2.getInstance().getCameraRotation(appContext);
                LogHelper.logError(tag, "VideoCodecThread roation " + rotation);

                int isFront = CameraManager2.getInstance().isFrontCamera();

                // A null plane is reported to native code with length 0.
                int ydatalen = 0;
                int udatalen = 0;
                int vdatalen = 0;
                if (null != yuvFrame.getYData()) {
                    ydatalen = yuvFrame.getYData().length;
                }
                if (null != yuvFrame.getUData()) {
                    udatalen = yuvFrame.getUData().length;
                }
                if (null != yuvFrame.getVData()) {
                    vdatalen = yuvFrame.getVData().length;
                }

                //0:全NV12 1/2:按u数据长度区分
                int yuvModel = 0;
                // yuvModel stays 0 only when Y is present and U and V are both null; for a
                // 307200-byte Y plane the threshold is 115200, so a 76800-byte U plane gives 1 and
                // a 153600-byte one gives 2.
                if (yuvFrame.getYData() == null || yuvFrame.getUData() != null || yuvFrame.getVData() != null) {
                    if(ydatalen*3/8 > udatalen){
                        yuvModel = 1;
                    }else {
                        yuvModel = 2;
                    }
                }
                frameCount++;
                if (bitmapFilter == null) {
                    LogHelper.logInfo("rotateAndCropVideoRawoNV12", +CameraManager2.getInstance().getPreviewSize().width + " " + CameraManager2.getInstance().getPreviewSize().height + " "
                            + (resizeBuffer == null ? 0 : resizeBuffer.length) + " " + resizeBuffer2 + " " + yuvModel +" "+ yuvFrame.getYData() + " " + ydatalen + " " + yuvFrame.getUData() + " " + udatalen + " "
                            + yuvFrame.getVData() + " " + vdatalen + " " + cropType.ordinal() + " " + rotation + " " + isFront);
                    // Fills the big and small buffers in a single native call.
                    RtcCore.getInstance().rotateAndCropRawToNv12(CameraManager2.getInstance().getPreviewSize().width, CameraManager2.getInstance().getPreviewSize().height,
                            resizeBuffer, resizeBuffer2, yuvModel, yuvFrame.getYData(), ydatalen, yuvFrame.getUData(), udatalen,
                            yuvFrame.getVData(), vdatalen, cropType.ordinal(), rotation, isFront);

                    if (stopPending) {
                        // After dropping the buffers, this frame still goes out through preview,
                        // which keeps the old array, and the next iteration returns at the null
                        // check.
                        resizeBuffer2 = resizeBuffer = null;
                        stopPending = false;
                    }

                    if (resizeBuffer != null) {
                        preview = resizeBuffer;
                    }
                    // A small frame is produced only for crop types outside these nine and only
                    // when the small buffer exists.
                    if (cropType != STAR_VIDEO_CONFIG_176BW_320BH_SMALL_NONE
                            && cropType != STAR_VIDEO_CONFIG_240BW_320BH_SMALL_NONE
                            && cropType != STAR_VIDEO_CONFIG_480BW_480BH_SMALL_NONE
                            && cropType != STAR_VIDEO_CONFIG_360BW_640BH_SMALL_NONE
                            && cropType != STAR_VIDEO_CONFIG_480BW_640BH_SMALL_NONE
                            && cropType != STAR_VIDEO_CONFIG_640BW_640BH_SMALL_NONE
                            && cropType != STAR_VIDEO_CONFIG_720BW_1280BH_SMALL_NONE
                            && cropType != STAR_VIDEO_CONFIG_1080BW_1920BH_SMALL_NONE
                            && cropType != STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE
                            && resizeBuffer2 != null) {
                        previewSmall = resizeBuffer2;
                    } else {
                        previewSmall = null;
                    }
                    if (preview != null) {
                        LogHelper.logInfo(tag + "INSERT_VIDEO", "rotation " + rotation + " size " + RtcCore.bigVideoW + "x" + RtcCore.bigVideoH + " upload preView" + preview.length);
                        // 0 or 180 inserts landscape dimensions (larger side as width), any other
                        // rotation portrait ones; the first argument is 1 for big and 0 for small.
                        if (rotation == 0 || rotation == 180) {
                            RtcCore.getInstance().insertFrame(1, Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH), Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH), preview, streamId);
                            if (previewSmall != null) {
                                RtcCore.getInstance().insertFrame(0, Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH), Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH), previewSmall, streamId);
                                LogHelper.logInfo(tag + "INSERT_VIDEO", "upload preViewSmall" + previewSmall.length);
                            }
                        } else {
                            RtcCore.getInstance().insertFrame(1, Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH), Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH), preview, streamId);
                            if (previewSmall != null) {
                                RtcCore.getInstance().insertFrame(0, Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH), Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH), previewSmall, streamId);
                                LogHelper.logInfo(tag + "INSERT_VIDEO", "upload preViewSmall" + previewSmall.length);
                            }
                        }
                        // Preview pushers and paused pushers only display frames; nothing is
                        // queued or sent.
                        if (!pusherType.equals("PUSHER_TYPE_PREVIEW")) {
                            if (resumed.get()) {
                                if (RtcCore.isHardEncode()) {
                                    if (!pusherType.equals("PUSHER_TYPE_VOIP") && !pusherType.equals("PUSHER_TYPE_VOIP_P2P")) {
                                        if (preview != null) {
                                            // The index is queued before the data, because
                                            // InputTask takes the data first and then expects its
                                            // index to be waiting.
                                            shareBuffer.addEncodeFrameIndex(frameIndexCodec);
                                            shareBuffer.addWaitEncodeData(preview);
                                        }
                                        if (previewSmall != null) {
                                            LogHelper.logInfo(tag + "INSERT_VIDEO","upload pushVideoRawSmall" + previewSmall.length );
                                            // Even in hard mode, the small frame goes out raw
                                            // through sendFrame, with false as the first argument,
                                            // where big frames use true.
                                            RtcCore.getInstance().sendFrame(isAudio, previewSmall, previewSmall.length, streamId);
                                        }
                                    } else {
                                        if (preview != null) {
                                            shareBuffer.addEncodeFrameIndex(frameIndexCodec);
                                            shareBuffer.addWaitEncodeData(preview);
                                        }
                                    }
                                } else {
                                    // Software mode sends the big frame raw and skips empty
                                    // buffers.
                                    if (preview != null && preview.length != 0) {
                                        LogHelper.logInfo(tag + "INSERT_VIDEO", "upload pushVideoRaw" + preview.length + " oid=" + streamId);
                                        RtcCore.getInstance().sendFrame(isVideo, preview, preview.length, streamId);
                                    }
                                    // VOIP pushers send no small stream.
                                    if (!pusherType.equals("PUSHER_TYPE_VOIP") && !pusherType.equals("PUSHER_TYPE_VOIP_P2P")) {
                                        if (previewSmall != null && previewSmall.length != 0) {
                                            LogHelper.logInfo(tag + "INSERT_VIDEO", "upload pushVideoRawSmall" + previewSmall.length + " oid=" + streamId);
                                            RtcCore.getInstance().sendFrame(isAudio, previewSmall, previewSmall.length, streamId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    LogHelper.logInfo(tag + "rotateAndCropToNV12", +CameraManager2.getInstance().getPreviewSize().width + " " + CameraManager2.getInstance().getPreviewSize().height + " "
                            + resizeBuffer.length + " " + yuvModel + " " + yuvFrame.getYData() + " " + ydatalen + " " + yuvFrame.getUData() + " " + udatalen + " "
                            + yuvFrame.getVData() + " " + vdatalen + " " + cropType.ordinal() + " " + rotation + " " + isFront);
                    // Only the big buffer is filled here; the small frame is cut later from the
                    // filtered output.
                    RtcCore.getInstance().rotateAndCropToNv12(CameraManager2.getInstance().getPreviewSize().width, CameraManager2.getInstance().getPreviewSize().height,
                            resizeBuffer, yuvModel, yuvFrame.getYData(), ydatalen, yuvFrame.getUData(), udatalen,
                            yuvFrame.getVData(), vdatalen, cropType.ordinal(), rotation, isFront);

                    if (resizeBuffer != null) {
                        BeautyFrame beautyFrame = new BeautyFrame();
                        // The timestamp is a local counter starting at 0, not a clock value.
                        beautyFrame.setTimestamp(index++);
                        beautyFrame.setData(resizeBuffer);
                        beautyFrame.setLength(resizeBuffer.length);
                        if (rotation == 0 || rotation == 180) {
                            beautyFrame.setWidth(Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH));
                            beautyFrame.setHeight(Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH));
                        } else {
                            beautyFrame.setWidth(Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH));
                            beautyFrame.setHeight(Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH));
                        }
                        BeautyFrame output = bitmapFilter.process(beautyFrame);

                        // continue drops this frame; the next iteration still checks running
                        // first.
                        if (output.getData() == null || output.getData().length == 0) {
                            LogHelper.logError(tag, "BeautyProcessThread Data=null!");
                            continue;
                        }

                        // index rises twice per frame: the first frame gets timestamp 0 and
                        // frameIndex 2, the next timestamp 2 and frameIndex 4; a frame dropped
                        // above advances it by one only.
                        int frameIndex = (int) ++index;
                        byte[] naluDataBeauty = output.getData();
                        if (naluDataBeauty != null && naluDataBeauty.length > 0) {
                            if (rotation == 0 || rotation == 180) {
                                RtcCore.getInstance().insertFrame(1, Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH), Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH), naluDataBeauty, streamId);
                                LogHelper.logInfo(tag + "INSERT_VIDEO_Beauty", "big rotation " + rotation + " size " + Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH) + "x" + Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH) + " upload preView" + naluDataBeauty.length);
                            } else {
                                RtcCore.getInstance().insertFrame(1, Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH), Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH), naluDataBeauty, streamId);
                                LogHelper.logInfo(tag + "INSERT_VIDEO_Beauty", "big rotation " + rotation + " size " + Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH) + "x" + Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH) + " upload preView" + naluDataBeauty.length);
                            }
                            // push
                            if (!pusherType.equals("PUSHER_TYPE_PREVIEW")) {
                                if (resumed.get()) {
                                    if (RtcCore.isHardEncode()) {
                                        // Both pusher-type branches queue the filtered frame the
                                        // same way, index first.
                                        if (!pusherType.equals("PUSHER_TYPE_VOIP") && !pusherType.equals("PUSHER_TYPE_VOIP_P2P")) {
                                            if (naluDataBeauty != null) {
                                                shareBuffer.addEncodeFrameIndex(frameIndex);
                                                shareBuffer.addWaitEncodeData(naluDataBeauty);
                                            }
                                        } else {
                                            if (naluDataBeauty != null) {
                                                shareBuffer.addEncodeFrameIndex(frameIndex);
                                                shareBuffer.addWaitEncodeData(naluDataBeauty);
                                            }
                                        }
                                    } else {
                                        // Software mode sends the filtered big frame raw with true
                                        // as the first argument.
                                        LogHelper.logInfo(tag + "INSERT_VIDEO_Beauty", "upload pushVideoRaw" + naluDataBeauty.length);
                                        RtcCore.getInstance().sendFrame(isVideo, naluDataBeauty, naluDataBeauty.length, streamId);
                                    }
                                }
                            }
                        }

                        // Here the small frame is cut from the filtered big frame by cropSmall,
                        // into a new array allocated for every frame.
                        if (cropType != STAR_VIDEO_CONFIG_176BW_320BH_SMALL_NONE
                                && cropType != STAR_VIDEO_CONFIG_240BW_320BH_SMALL_NONE
                                && cropType != STAR_VIDEO_CONFIG_480BW_480BH_SMALL_NONE
                                && cropType != STAR_VIDEO_CONFIG_360BW_640BH_SMALL_NONE
                                && cropType != STAR_VIDEO_CONFIG_480BW_640BH_SMALL_NONE
                                && cropType != STAR_VIDEO_CONFIG_640BW_640BH_SMALL_NONE
                                && cropType != STAR_VIDEO_CONFIG_720BW_1280BH_SMALL_NONE
                                && cropType != STAR_VIDEO_CONFIG_1080BW_1920BH_SMALL_NONE
                                && cropType != STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE) {
                            //get small Frame data
                            byte[] mSmallFrameData = new byte[RtcCore.smallVideoW * RtcCore.smallVideoH * 3 / 2];
                            // Dimensions of the filtered big frame, oriented the same way as the
                            // insert above.
                            int wight = 0;
                            int height = 0;
                            if (rotation == 0 || rotation == 180) {
                                wight = Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH);
                                height = Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH);
                            } else {
                                wight = Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH);
                                height = Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH);
                            }

                            LogHelper.logInfo(tag + "resizeToSmall", mSmallFrameData.length + " " + wight + " " + height + " " + naluDataBeauty.length + " " + cropType.ordinal() + " " + rotation);
                            RtcCore.getInstance().cropSmall(mSmallFrameData, wight, height, naluDataBeauty, naluDataBeauty.length, cropType.ordinal(), rotation);
                            // Holds whenever both small dimensions are non-zero, since the array
                            // length comes from them.
                            if (mSmallFrameData.length > 0) {
                                byte[] previewDataSmall = mSmallFrameData;
                                if (rotation == 0 || rotation == 180) {
                                    RtcCore.getInstance().insertFrame(0, Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH), Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH), previewDataSmall, streamId);
                                    LogHelper.logInfo(tag + "INSERT_VIDEO_Beauty", "small rotation " + rotation + " size " + Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH) + "x" + Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH) + " upload preView" + previewDataSmall.length);
                                } else {
                                    RtcCore.getInstance().insertFrame(0, Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH), Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH), previewDataSmall, streamId);
                                    LogHelper.logInfo(tag + "INSERT_VIDEO_Beauty", "small rotation " + rotation + " size " + Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH) + "x" + Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH) + " upload preView" + previewDataSmall.length);
                                }

                                if (!pusherType.equals("PUSHER_TYPE_PREVIEW")) {
                                    if (resumed.get()) {
                                        if (RtcCore.isHardEncode()) {
                                            if (!pusherType.equals("PUSHER_TYPE_VOIP") && !pusherType.equals("PUSHER_TYPE_VOIP_P2P")) {
                                                // In both modes, non-VOIP pushers send the small
                                                // frame raw with false as the first argument.
                                                RtcCore.getInstance().sendFrame(isAudio, previewDataSmall, previewDataSmall.length, streamId);
                                            }
                                        } else {
                                            if (!pusherType.equals("PUSHER_TYPE_VOIP") && !pusherType.equals("PUSHER_TYPE_VOIP_P2P")) {
                                                RtcCore.getInstance().sendFrame(isAudio, previewDataSmall, previewDataSmall.length, streamId);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached after a break; the return at the buffer check skips it.
            LogHelper.logError(tag, "VideoCodecThread need stop!");
        }
    }
}
