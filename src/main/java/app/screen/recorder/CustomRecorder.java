/*
 * Takes raw camera frames, either one packed array or three Y/U/V planes from the two fill
 * methods, and rotates, crops and converts them to NV12 through RtcCore on a worker thread, with
 * an optional beauty filter on the big frame. Each big and small frame is inserted locally. If
 * sending is active, frames go straight to RtcCore as raw data, or, with hardware encoding, big
 * frames are queued for an encoder input thread while an output thread sends the encoded NALUs and
 * can feed a preview decoder. The expected order is init (configuration, hardware encoder,
 * one-second timer), then start (flags and threads); pause and resume switch sending on and off,
 * and stop tears everything down once. The worker threads share the FrameBufferQueue and the
 * running flag, and every worker loop calls stop() when it sees running become false.
 */
package app.screen.recorder;

import android.annotation.SuppressLint;
import android.content.Context;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.live.AudioConfig;

import app.media.RtcCore;
import app.media.bitmap.LogHelper;
import app.codec.HardDecoder;
import app.codec.HardEncoder;
import app.media.beauty.BeautyFrame;
import app.media.beauty.BeautyFilter;
import app.media.beauty.BeautyFilterFactory;

import androidx.annotation.Keep;

import java.util.Timer;

/**
 * 自定义录制：对摄像头数据做旋转裁剪（可选美颜），并推送大流与小流
 */
@Keep
public class CustomRecorder implements VideoPusher {

    public static String TAG = "XHCustomRecorder";
    /**
     * Created in init and cancelled in stop; a new Timer is made on every init.
     */
    private Timer timer;
    /**
     * Counts frames converted by VideoCodecThread; uploadCount counts encoded NALUs sent by
     * EncoderOutputThread.
     */
    int frameCount = 0;
    int uploadCount = 0;

    /**
     * Camera input size. Comparing width with height, together with rotation, decides whether
     * output is portrait or landscape.
     */
    private int width = 0, height = 0;

    /**
     * The one queue shared by the fill methods and every worker thread. It is created in the
     * constructor and not reassigned in this class.
     */
    private FrameBufferQueue frameQueue;

    /**
     * Sequence number paired with each queued camera frame and taken back in the same order by
     * VideoCodecThread.
     */
    private int fillIndex = 0;

    public XHConstants.XHRtcMediaTypeEnum mediaType;  //音视频模式
    public HardEncoder encoder;   //大流编码器
    public HardDecoder decoder;  //大流播放解码器

    public HardEncoder smallEncoder; //小流编码器
    public HardDecoder smallDecoder;  //小流播放解码器

    public byte[] previewData;    //大流视频帧
    public byte[] previewSmallData;  //小流视频帧
    /**
     * Boxed flags written by start, stop and pause on one thread and read by worker threads. Every
     * worker loop exits when running is false.
     */
    public Boolean running = false;
    /**
     * Makes stop() run its teardown once; only init sets it back to false.
     */
    public Boolean stopped = false;
    /**
     * Gates sending only. Frames are still converted and inserted locally while it is false, and
     * isReady reports it.
     */
    public Boolean resumed = false;
    /**
     * Rotation and mirror are private and never changed in this class, so every frame is rotated
     * 270 degrees and mirrored.
     */
    private int rotation = 270;
    private boolean mirror = true;

    public int bitrate;
    public int fps;
    public AudioConfig audioConfig;
    public XHConstants.XHCropTypeEnum cropType;
    public String pusherType;

    public Context context;
    /**
     * Stays -1 until init stores the value passed in. It is forwarded to every RtcCore send,
     * insert and stop call.
     */
    private int streamId = -1;

    // stop() 置位后，编码线程释放帧缓冲
    private boolean stopPending = false;

    // 后两个参数未使用
    public CustomRecorder(int width, int height, int extra, boolean extraFlag) {
        // Only the input size and the shared queue are set here; init must still be called before
        // start.
        this.width = width;
        this.height = height;
        frameQueue = new FrameBufferQueue();
    }


    /**
     * Runs once, only for hardware encoding. It starts the encoder input and output threads when
     * video is enabled, then calls encodeLiveFrame with the sps/pps that match the output
     * orientation.
     */
    class PreviewPushThread implements Runnable {
        private FrameBufferQueue frameQueue;

        public PreviewPushThread(FrameBufferQueue frameQueue) {
            this.frameQueue = frameQueue;
        }

        @Override
        public void run() {
            if (RtcCore.isHardEncode()) {
                if ((mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_ONLY
                        || mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO) && RtcCore.videoEnable) {
                    new Thread(new EncoderInputThread(frameQueue)).start();
                    new Thread(new EncoderOutputThread(frameQueue)).start();
                }
                byte[] sps;
                byte[] pps;
                // 输出为竖屏时使用竖屏的 sps/pps
                if (width > height ? rotation % 180 != 0 : rotation % 180 == 0) {
                    sps = RtcCore.portraitSps;
                    pps = RtcCore.portraitPps;
                } else {
                    sps = RtcCore.landscapeSps;
                    pps = RtcCore.landscapePps;
                }

                // Only sps and pps are passed with their lengths; the other two data slots are
                // null with length 0.
                RtcCore.getInstance().encodeLiveFrame(audioConfig,
                        sps, sps.length,
                        pps, pps.length,
                        null, 0,
                        null, 0,
                        pusherType, rotation, streamId);
            }
        }
    }

    /**
     * Feeds big NV12 frames to the hardware encoder. Each frame is paired with the index that the
     * producer queued just before it.
     */
    class EncoderInputThread implements Runnable {
        private FrameBufferQueue frameQueue;

        public EncoderInputThread(FrameBufferQueue frameQueue) {
            this.frameQueue = frameQueue;
        }

        @Override
        public void run() {
            LogHelper.logError(TAG, "MediaCodecInputThread start!");
            while (true) {
                if (!running) {
                    LogHelper.logError(TAG, "MediaCodecInputThread need stop!");
                    stop();
                    break;
                }
                // Data and index are taken as a pair, so producers must add one index for every
                // frame or later frames get the wrong index.
                byte[] bytes = frameQueue.takeWaitEncodeData();
                int index = frameQueue.takeEncodeFrameIndex();
                // The field is read once into a local because stop() on another thread can null it
                // between the check and the call.
                HardEncoder currentEncoder = encoder;
                if (currentEncoder != null)
                    currentEncoder.encodeFrame(bytes, index);
                // An empty array ends the loop. This check runs after encodeFrame, so the empty
                // array still reaches the encoder when one exists.
                if (bytes.length == 0) {
                    LogHelper.logError(TAG, "MediaCodecInputThread need stop!");
                    break;
                }
            }
            LogHelper.logError(TAG, "MediaCodecInputThread stop!!!!");
        }
    }

    /**
     * Drains encoded output, matches each NALU with its frame index, optionally decodes it for
     * preview, and sends it.
     */
    class EncoderOutputThread implements Runnable {
        private FrameBufferQueue frameQueue;


        public EncoderOutputThread(FrameBufferQueue frameQueue) {
            this.frameQueue = frameQueue;
        }

        @Override
        public void run() {
            LogHelper.logError(TAG, "MediaCodecOutputThread start!");
            int index = 0;
            while (true) {
                if (!running) {
                    LogHelper.logError(TAG, "MediaCodecOutputThread need stop!");
                    stop();
                    break;
                }
                HardEncoder currentEncoder = encoder;
                // Ends the thread when no encoder exists, for example after stop() cleared it or
                // when init failed to create one.
                if(currentEncoder == null) {
                    break;
                }
                byte[] naluData = currentEncoder.takeOutput();
                if (naluData.length == 0) {
                    LogHelper.logError(TAG, "MediaCodecOutputThread need stop!");
                    break;
                }
                try {
                    // The index comes from the encoder's own input queue. If the wait is
                    // interrupted, the index of the previous NALU is reused.
                    index = (Integer) currentEncoder.inputFrameQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Local preview decoding happens only when the global preview flag is set and a
                // decoder has been assigned.
                if (RtcCore.cameraPreviewFlag) {
                    if(decoder != null){
                        decoder.queueFrame(naluData, index);
                    }
                }
                if (naluData.length > 0) {
                    uploadCount++;
                    LogHelper.logInfo("INSERT_VIDEO", "upload naluData , dataLen=" + naluData.length);
                    RtcCore.getInstance().sendC2CData(naluData, streamId);
                }
            }
            LogHelper.logError(TAG, "MediaCodecOutputThread  stop!!!!");
        }
    }

    /**
     * 编码线程
     */
    class VideoCodecThread implements Runnable {
        private FrameBufferQueue frameQueue;

        public VideoCodecThread(FrameBufferQueue frameQueue) {
            LogHelper.logError(TAG, "VideoCodecThread!");
            this.frameQueue = frameQueue;
        }

        /**
         * Allocates the NV12 buffers once and reuses them for every frame. Each loop takes one
         * camera frame and its index, converts it, inserts it locally and sends it when active. A
         * null beauty filter selects the plain path; otherwise only the big frame is converted,
         * filtered, and then scaled down to make the small frame.
         */
        @Override
        @SuppressLint("NewApi")
        public void run() {
            LogHelper.logError(TAG, "VideoCodecThread started!");
            byte[] previewSmallTemp = null;
            byte[] previewTemp = null;

            // NV12 takes w*h*3/2 bytes; for example 320x180 needs 86400. A zero dimension leaves
            // that stream's buffer null.
            if (RtcCore.smallVideoH != 0 && RtcCore.smallVideoW != 0) {
                previewSmallTemp = new byte[RtcCore.smallVideoH * RtcCore.smallVideoW * 3 / 2];
            }

            if (RtcCore.bigVideoH != 0 && RtcCore.bigVideoW != 0) {
                previewTemp = new byte[RtcCore.bigVideoH * RtcCore.bigVideoW * 3 / 2];
            }

            // A null filter from the factory selects the plain path for the whole life of this
            // thread.
            BeautyFilter beautyFilter = BeautyFilterFactory.getInstance().createFilter();
            long timestamp = 0;
            while (true) {
                if (!running) {
                    stop();
                    break;
                }
                LogHelper.logInfo(TAG, "takeWaitRotationData!" + frameQueue);
                FrameBufferQueue.YuvFrame yuvFrame = frameQueue.takeWaitRotationData();
                // Empty Y data ends the loop and falls through to the final log.
                if(yuvFrame.getYData().length == 0){
                    break;
                }
                // With no output buffer the thread returns after taking one frame, skipping the
                // final log. This is also how the thread ends after stopPending has dropped both
                // buffers.
                if (previewSmallTemp == null && previewTemp == null) {
                    return;
                }
                // Taken in step with the frame; used as the encoder index on the plain path.
                int cameraFrameIndex = frameQueue.takeCameraFrameIndex();
                byte[] yData = yuvFrame.getYData(), uData = yuvFrame.getUData(), vData = yuvFrame.getVData();
                int yLen = yData == null ? 0 : yData.length, uLen = uData == null ? 0 : uData.length, vLen = vData == null ? 0 : vData.length;
                int format;
                // Format 0 when only one array is given, as fillDataNv21 does. Otherwise it is 1
                // when the U array is shorter than 3/8 of Y, and 2 if not. For Y = 307200 bytes
                // the limit is 115200, so U = 76800 gives 1 and U = 153599 gives 2.
                if (yData != null && uData == null && vData == null) {
                    format = 0;
                } else if (yLen * 3 / 8 > uLen) {
                    format = 1;
                } else {
                    format = 2;

                }
                frameCount++;
                if (beautyFilter == null) {
                    LogHelper.logInfo(TAG, "rotateAndCropVideoRawoNV12:" + width + " " + height + " " + (previewTemp == null ? 0 : previewTemp.length) + " " + previewSmallTemp + " " + format + " " + yData + " " + yLen + " " + uData + " " + uLen + " " + vData + " " + vLen + " " + cropType.ordinal() + " " + rotation + " " + mirror);
                    // One native call fills both the big and the small buffer from the source
                    // planes, using the crop type's ordinal, the rotation and mirror as 1 or 0.
                    RtcCore.getInstance().rotateAndCropRawToNv12(width, height, previewTemp, previewSmallTemp,
                            format, yData, yLen, uData, uLen, vData, vLen, cropType.ordinal(), rotation, mirror ? 1 : 0);
                    // Set by stop(). After one more conversion both buffers are dropped, so the
                    // next frame taken makes the thread return at the both-null check.
                    if(stopPending){
                        stopPending = false;
                        previewSmallTemp = null;
                        previewTemp = null;
                    }

                    // previewData keeps the last big buffer when the current one was dropped, so
                    // the insert below can still run for this frame.
                    if (previewTemp != null) {
                        previewData = previewTemp;
                    }

                    // The *_SMALL_NONE crop types, or a missing small buffer, suppress the small
                    // stream for this frame.
                    if (cropType == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_176BW_320BH_SMALL_NONE
                            || cropType == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_240BW_320BH_SMALL_NONE
                            || cropType == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_480BH_SMALL_NONE
                            || cropType == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_360BW_640BH_SMALL_NONE
                            || cropType == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_640BH_SMALL_NONE
                            || cropType == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_640BW_640BH_SMALL_NONE
                            || cropType == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_720BW_1280BH_SMALL_NONE
                            || cropType == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_1080BW_1920BH_SMALL_NONE
                            || cropType == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE
                            || previewSmallTemp == null) {
                        previewSmallData = null;
                    } else {
                        previewSmallData = previewSmallTemp;
                    }

                    if (previewData != null) {
                        LogHelper.logInfo(TAG, "INSERT_VIDEOrotation " + rotation
                                + " size " + RtcCore.bigVideoW + "x" + RtcCore.bigVideoH
                                + " upload preView" + previewData.length);

                        // Rotation 0 or 180 inserts landscape sizes (larger side as width); 90 or
                        // 270 swaps them. Example: big 640x360 with rotation 270 is inserted as
                        // 360 wide and 640 high. The first argument is 1 for big and 0 for small.
                        if (rotation == 0 || rotation == 180) {
                            RtcCore.getInstance().insertFrame(1,
                                    Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                    Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                    previewData, streamId);

                            if (previewSmallData != null) {
                                RtcCore.getInstance().insertFrame(0,
                                        Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH),
                                        Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH),
                                        previewSmallData, streamId);
                                LogHelper.logInfo(TAG, "INSERT_VIDEOupload preViewSmall" + previewSmallData.length);
                            }
                        } else {
                            RtcCore.getInstance().insertFrame(1,
                                    Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                    Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                    previewData, streamId);

                            if (previewSmallData != null) {
                                RtcCore.getInstance().insertFrame(0,
                                        Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH),
                                        Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH),
                                        previewSmallData, streamId);
                                LogHelper.logInfo(TAG, "INSERT_VIDEOupload preViewSmall" + previewSmallData.length);
                            }
                        }

                        // Frames leave this device only while resumed and when the pusher type is
                        // not preview. The VoIP types never send the small stream.
                        if (!pusherType.equals("PUSHER_TYPE_PREVIEW") && resumed) {
                            boolean isVoIP = pusherType.equals("PUSHER_TYPE_VOIP") || pusherType.equals("PUSHER_TYPE_VOIP_P2P");
                            // With hardware encoding the big frame is queued as index then data,
                            // the order EncoderInputThread takes them in, while the small frame is
                            // still sent raw. The VoIP types queue only the big frame.
                            if (RtcCore.isHardEncode()) {
                                if (!isVoIP) {
                                    if (previewData != null) {
                                        frameQueue.addEncodeFrameIndex(cameraFrameIndex);
                                        frameQueue.addWaitEncodeData(previewData);
                                    }

                                    if (previewSmallData != null) {
                                        LogHelper.logInfo(TAG, "INSERT_VIDEOupload pushVideoRawSmall" + previewSmallData.length);
                                        RtcCore.getInstance().sendFrame(false, previewSmallData, previewSmallData.length, streamId);
                                    }
                                } else if (previewData != null) {
                                    frameQueue.addEncodeFrameIndex(cameraFrameIndex);
                                    frameQueue.addWaitEncodeData(previewData);
                                }
                            } else {
                                // Software path: big and small frames are sent raw, skipping null
                                // or empty arrays.
                                if (previewData != null && previewData.length != 0) {
                                    LogHelper.logInfo(TAG, "INSERT_VIDEOupload pushVideoRaw" + previewData.length);
                                    RtcCore.getInstance().sendFrame(true, previewData, previewData.length, streamId);
                                }

                                if (!isVoIP && previewSmallData != null && previewSmallData.length != 0) {
                                    LogHelper.logInfo(TAG, "INSERT_VIDEOupload pushVideoRawSmall" + previewSmallData.length);
                                    RtcCore.getInstance().sendFrame(false, previewSmallData, previewSmallData.length, streamId);
                                }
                            }
                        }
                    }
                } else {
                    // Beauty path: only the big frame is converted here; the small frame is
                    // derived from the filtered output further down.
                    LogHelper.logInfo(TAG, "rotateAndCropToNV12:" + width + " " + height + " " + previewTemp.length + " " + format + " " + yData + " " + yLen + " " + uData + " " + uLen + " " + vData + " " + vLen + " " + cropType.ordinal() + " " + rotation + " " + mirror);
                    RtcCore.getInstance().rotateAndCropToNv12(width, height, previewTemp, format, yData, yLen, uData, uLen, vData, vLen, cropType.ordinal(), rotation, mirror ? 1 : 0);

                    if (previewTemp != null) {
                        BeautyFrame beautyFrame = new BeautyFrame();
                        // The timestamp goes up once here and once more on successful filter
                        // output, so it advances by 2 per good frame. The first frame becomes 1
                        // here and 2 later, and 2 is the encoder index used; the next frames use
                        // 4, 6 and so on.
                        beautyFrame.setTimestamp(timestamp++);
                        beautyFrame.setData(previewTemp);
                        beautyFrame.setLength(previewTemp.length);
                        // Same orientation rule as the plain path: 0 or 180 gives a landscape
                        // frame, 90 or 270 a portrait one.
                        if (rotation == 0 || rotation == 180) {
                            beautyFrame.setWidth(Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH));
                            beautyFrame.setHeight(Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH));
                        } else {
                            beautyFrame.setWidth(Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH));
                            beautyFrame.setHeight(Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH));
                        }
                        // The filter may return a frame with null or empty data. That frame is
                        // neither inserted nor sent, and only the error at the end of this block
                        // is logged.
                        beautyFrame = beautyFilter.process(beautyFrame);
                        if (beautyFrame.getData() != null && beautyFrame.getData().length != 0) {
                            timestamp++;
                            byte[] data = beautyFrame.getData();
                            if (data != null && data.length > 0) {
                                if (rotation == 0 || rotation == 180) {
                                    RtcCore.getInstance().insertFrame(1,
                                            Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                            Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                            data, streamId);
                                    LogHelper.logInfo("INSERT_VIDEO_Beauty", "big rotation " + rotation
                                            + " size " + Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH)
                                            + "x" + Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH)
                                            + " upload preView" + data.length);
                                } else {
                                    RtcCore.getInstance().insertFrame(1,
                                            Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                            Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                            data, streamId);
                                    LogHelper.logInfo("INSERT_VIDEO_Beauty", "big rotation " + rotation
                                            + " size " + Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH)
                                            + "x" + Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH)
                                            + " upload preView" + data.length);
                                }
                                // With hardware encoding the filtered big frame is queued with the
                                // timestamp as its index; otherwise it is sent raw. On this path
                                // no small frame is sent raw before the crop below.
                                if (!pusherType.equals("PUSHER_TYPE_PREVIEW") && resumed) {
                                    if (RtcCore.isHardEncode()) {
                                        if (data != null) {
                                            frameQueue.addEncodeFrameIndex((int) timestamp);
                                            frameQueue.addWaitEncodeData(data);
                                        }
                                    } else {
                                        LogHelper.logInfo("INSERT_VIDEO_Beauty", "upload pushVideoRaw" + data.length);
                                        RtcCore.getInstance().sendFrame(true, data, data.length, streamId);
                                    }
                                }
                            }
                            // Only crop types that keep a small stream get a small frame, which is
                            // cropped from the filtered big one.
                            if (cropType != XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_176BW_320BH_SMALL_NONE
                                    && cropType != XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_240BW_320BH_SMALL_NONE
                                    && cropType != XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_480BH_SMALL_NONE
                                    && cropType != XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_360BW_640BH_SMALL_NONE
                                    && cropType != XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_640BH_SMALL_NONE
                                    && cropType != XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_640BW_640BH_SMALL_NONE
                                    && cropType != XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_720BW_1280BH_SMALL_NONE
                                    && cropType != XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_1080BW_1920BH_SMALL_NONE
                                    && cropType != XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE) {

                                // Unlike the plain path, a new small buffer is allocated for every
                                // frame. For 320x180 that is 86400 bytes.
                                int smallSize = RtcCore.smallVideoW * RtcCore.smallVideoH * 3 / 2;
                                byte[] previewSmallNV12 = new byte[smallSize];

                                // The source size is the filtered frame's orientated size,
                                // matching the width and height given to the beauty frame above.
                                int srcWidth = rotation == 0 || rotation == 180 ? Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH) : Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH);
                                int srcHeight = rotation == 0 || rotation == 180 ? Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH) : Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH);

                                LogHelper.logInfo("resizeToSmall", smallSize + " " + srcWidth + " " + srcHeight + " " + data.length
                                        + " " + cropType.ordinal() + " " + rotation);
                                // cropSmall writes into previewSmallNV12 from the filtered data,
                                // using the crop type's ordinal and the rotation.
                                RtcCore.getInstance().cropSmall(previewSmallNV12, srcWidth, srcHeight, data, data.length, cropType.ordinal(), rotation);

                                // Zero small dimensions give a zero-length buffer, which is then
                                // neither inserted nor sent.
                                if (smallSize > 0) {
                                    if (rotation == 0 || rotation == 180) {
                                        RtcCore.getInstance().insertFrame(0,
                                                Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH),
                                                Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH),
                                                previewSmallNV12, streamId);
                                        LogHelper.logInfo("INSERT_VIDEO_Beauty", "small rotation " + rotation
                                                + " size " + Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH)
                                                + "x" + Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH)
                                                + " upload preView" + smallSize);
                                    } else {
                                        RtcCore.getInstance().insertFrame(0,
                                                Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH),
                                                Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH),
                                                previewSmallNV12, streamId);
                                        LogHelper.logInfo("INSERT_VIDEO_Beauty", "small rotation " + rotation
                                                + " size " + Math.min(RtcCore.smallVideoW, RtcCore.smallVideoH)
                                                + "x" + Math.max(RtcCore.smallVideoW, RtcCore.smallVideoH)
                                                + " upload preView" + smallSize);
                                    }
                                    // The small frame is always sent raw, never through an
                                    // encoder. It goes only to non-VoIP pusher types, and both
                                    // branches make the same call.
                                    if (!pusherType.equals("PUSHER_TYPE_PREVIEW") && resumed) {
                                        if (RtcCore.isHardEncode()) {
                                            if (!pusherType.equals("PUSHER_TYPE_VOIP") && !pusherType.equals("PUSHER_TYPE_VOIP_P2P")) {
                                                RtcCore.getInstance().sendFrame(false,
                                                        previewSmallNV12,
                                                        smallSize, streamId);
                                            }
                                        } else {
                                            if (!pusherType.equals("PUSHER_TYPE_VOIP") && !pusherType.equals("PUSHER_TYPE_VOIP_P2P")) {
                                                RtcCore.getInstance().sendFrame(false, previewSmallNV12, smallSize, streamId);
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            LogHelper.logError(TAG, "BeautyProcessThread Data=null!");
                        }
                    }
                }
            }
            LogHelper.logError(TAG, "VideoCodecThread need stop!");
        }
    }

    /**
     * The conversion thread starts only when the media type includes video and video is enabled.
     * Hardware mode then starts PreviewPushThread; software mode calls encodeLiveFrame on the
     * caller's thread with no sps/pps.
     */
    private void startThreads() {
        if ((mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_ONLY
                || mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO) && RtcCore.videoEnable) {
            LogHelper.logError(TAG, "VideoCodecThread start!");
            new Thread(new VideoCodecThread(frameQueue)).start();
        }

        if (RtcCore.isHardEncode()) {
            new Thread(new PreviewPushThread(frameQueue)).start();
        } else {
            RtcCore.getInstance().encodeLiveFrame(audioConfig,
                    null, 0,
                    null, 0,
                    null, 0,
                    null, 0,
                    pusherType, rotation, streamId);
        }
    }

    @Override
    public boolean isReady() {
        return resumed;
    }

    /**
     * 设置byteSize 、byteRate
     * @param byteSize
     * @param byteRate
     */
    @Override
    public void setSize(int byteSize, int byteRate) {
        // The size is multiplied by 1000, the same scaling init applies to bitrate. Nothing
        // happens when no hardware encoder exists.
        LogHelper.logError(TAG, "encodeLevelDown:" + byteSize + "/" + byteRate);
        if (encoder != null) encoder.resetEncodeConfig(byteSize * 1000, byteRate);
    }

    /**
     * Must run before start. It stores the configuration, takes fps and bitrate from RtcCore,
     * schedules the timer, clears both flags, and creates the hardware encoder only in hardware
     * mode with video enabled.
     */
    @Override
    public void init(Context context, AudioConfig audioConfig, XHConstants.XHCropTypeEnum cropType,
                     String pusherType, XHConstants.XHRtcMediaTypeEnum mediaType, int streamId) {
        LogHelper.logError(TAG, " init:" + cropType + "|" + pusherType);
        this.pusherType = pusherType;
        this.mediaType = mediaType;
        // Keeps the application context rather than the one passed in, so the recorder does not
        // hold a shorter-lived context.
        this.context = context.getApplicationContext();
        this.audioConfig = audioConfig;
        this.cropType = cropType;
        fps = RtcCore.fpsBig;
        bitrate = RtcCore.bitrateBig;
        this.streamId = streamId;
        timer = new Timer();
        // The task first runs one second after init and then every second, until stop cancels the
        // timer.
        timer.schedule(new FillFpsTask(this), 1000, 1000);
        // Clearing stopped lets a later stop() run its teardown again.
        running = stopped= false;
        try {
            if (RtcCore.isHardEncode() && (mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_ONLY
                    || mediaType == XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO) && RtcCore.videoEnable) {
                // Encoder size follows the same orientation rule as the sps/pps choice. Example:
                // 640x480 input with rotation 270 and a big size of 640x360 builds a 360x640
                // encoder.
                if (width > height) {
                    if (rotation % 180 == 0) {
                        encoder = new HardEncoder(Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH), Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                fps, bitrate * 1000, RtcCore.gopBig);
                    } else {
                        encoder = new HardEncoder(Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH), Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                fps, bitrate * 1000, RtcCore.gopBig);
                    }
                } else {
                    if (rotation % 180 == 0) {
                        encoder = new HardEncoder(Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH), Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                fps, bitrate * 1000, RtcCore.gopBig);
                    } else {
                        encoder = new HardEncoder(Math.max(RtcCore.bigVideoW, RtcCore.bigVideoH), Math.min(RtcCore.bigVideoW, RtcCore.bigVideoH),
                                fps, bitrate * 1000, RtcCore.gopBig);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogHelper.logWarning(TAG, "HardEncoderBig error need stop!" + e.getMessage());
            // On failure, hardware encoding is switched off globally, so startThreads takes the
            // software branch, and any codec objects are released.
            RtcCore.setHardEncode(false);

            if(encoder != null) {
                encoder.stop();
                encoder = null;
            }

            if(decoder != null) {
                decoder.stop();
                decoder = null;
            }
        }
    }

    @Override
    public void pause() {
        // Only sending stops; threads keep converting frames and inserting them locally.
        LogHelper.logError(TAG, "pause!!!!!!!");
        resumed = false;
    }

    public void fillDataNv21(byte[] yData) {
        if (frameQueue != null) {
            LogHelper.logError(TAG, " fillData_NV21:" + frameQueue);
            // A single array goes in as Y with null U and V, which the conversion thread treats as
            // format 0. The frame is queued before its index, and the consumer takes them in the
            // same order.
            frameQueue.addWaitRotationData(frameQueue.new YuvFrame(yData, null, null));
            frameQueue.addCameraFrameIndex(fillIndex++);
        }
    }

    public void fillDataYuv420888(byte[] yData, byte[] uData, byte[] vData) {
        if (frameQueue != null) {
            LogHelper.logError(TAG, " fillData_YUV_420_888:" + frameQueue);
            // Three separate planes go in; the conversion thread picks format 1 or 2 from the
            // ratio of U length to Y length.
            frameQueue.addWaitRotationData(frameQueue.new YuvFrame(yData, uData, vData));
            frameQueue.addCameraFrameIndex(fillIndex++);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void resume() {
        LogHelper.logError(TAG, "resume!!!!!!!");
        // Turns sending back on for frames converted after this point.
        resumed = true;
    }

    @Override
    public void start() {
        // Must follow init. start sets both flags before the threads start, because every worker
        // loop exits at once while running is false.
        LogHelper.logError(TAG, "start!!!!!!!");
        resumed = running = true;
        // Cleared so that the conversion thread keeps its buffers after a previous stop.
        stopPending = false;
        startThreads();
    }

    /**
     * 录制停止时调用
     */
    @Override
    @SuppressLint("NewApi")
    public void stop() {
        LogHelper.logError(TAG, "stop !!!!!!!");
        // The guard matters because every worker loop also calls stop() when it sees running
        // become false, so teardown can be reached from several threads.
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        if (resumed) {
            resumed = false;
        }

        if (frameQueue != null) {
            // The queue is reset before the codecs are stopped. Worker threads read the codec
            // fields into locals or check them for null because these fields are nulled here.
            frameQueue.reset();
            LogHelper.logError(TAG, "stop shareObject");
        }
        if (encoder != null) {
            encoder.stop();
            encoder = null;
            LogHelper.logError(TAG, "stop hardEncoder");
        }
        if (smallEncoder != null) {
            smallEncoder.stop();
            smallEncoder = null;
            LogHelper.logError(TAG, "stop hardEncoderSmall");
        }

        if (decoder != null) {
            decoder.stop();
            decoder = null;
            LogHelper.logError(TAG, "stop hardDecoder");
        }

        if (smallDecoder != null) {
            smallDecoder.stop();
            smallDecoder = null;
            LogHelper.logError(TAG, "stop hardDecoderSmall");
        }

        // stopPending makes the conversion thread drop its buffers after its next frame, and
        // running false makes every worker loop exit on its next check.
        stopPending = true;
        running = false;
        if (timer != null) {
            timer.cancel();
        }

        // Tells RtcCore to stop the codec for this stream, with 0 as the first argument.
        RtcCore.getInstance().stopCodec(0, streamId);
    }

    /**
     * Small-stream counterpart of EncoderInputThread, using the small queues. It checks for the
     * empty end signal before taking the index, so an empty array never reaches the encoder.
     */
    class SmallEncoderInputThread implements Runnable {
        private FrameBufferQueue frameQueue;

        public SmallEncoderInputThread(FrameBufferQueue frameQueue) {
            this.frameQueue = frameQueue;
        }

        @Override
        public void run() {
            while (true) {
                if (!running) {
                    LogHelper.logError(TAG, "SmallMediaCodecInputThread need stop!");
                    stop();
                    break;
                }

                byte[] bytes = frameQueue.takeSmallWaitEncodeData();
                if (bytes.length == 0) {
                    LogHelper.logError(TAG, "SmallMediaCodecInputThread need stop!");
                    break;
                }
                int index = frameQueue.takeSmallEncodeFrameIndex();
                smallEncoder.encodeFrame(bytes, index);
            }
            LogHelper.logError(TAG, "SmallMediaCodecInputThread stop!!!!");
        }
    }

    /**
     * Small-stream counterpart of EncoderOutputThread. It pairs each NALU with the index from
     * smallEncoder's input queue, decodes it for preview when the flag is set, and sends it.
     */
    class SmallEncoderOutputThread implements Runnable {
        private FrameBufferQueue frameQueue;

        public SmallEncoderOutputThread(FrameBufferQueue frameQueue) {
            this.frameQueue = frameQueue;
        }

        @Override
        public void run() {
            int index = 0;
            while (true) {
                if (!running) {
                    LogHelper.logError(TAG, "SmallMediaCodecOutputThread need stop!");
                    stop();
                    break;
                }

                byte[] naluDataSmall = smallEncoder.takeOutput();
                if (naluDataSmall.length == 0) {
                    LogHelper.logError(TAG, "SmallMediaCodecOutputThread need stop!");
                    break;
                }
                try {
                    // If the wait is interrupted, the index of the previous NALU is reused, as in
                    // the big-stream thread.
                    index = (Integer) smallEncoder.inputFrameQueue.take();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (RtcCore.cameraPreviewFlag) {
                    smallDecoder.queueFrame(naluDataSmall, index); // display data in preview view
                }
                if (naluDataSmall.length > 0) {
                    LogHelper.logInfo("INSERT_VIDEO", "upload naluDataSmall , dataLen=" + naluDataSmall.length);
                    RtcCore.getInstance().sendC2CData(naluDataSmall, streamId);
                }
            }
            LogHelper.logError(TAG, "SmallMediaCodecOutputThread  stop!!!!");
        }
    }

}
