/*
 * Central media and signalling facade: one lazily built instance wraps a single StarSocket, keeps
 * encoder, camera, crop and audio settings in static fields persisted to shared preferences, and
 * exposes login, messaging, live, preview and call operations that mostly forward to that socket.
 * Static fields hold configuration that camera, codec and player classes read, while instance
 * fields hold session state: listeners, pusher objects and per-videoId maps of players, slots and
 * download layouts. An init-and-login method must run before login(): it stores identity and
 * handler, loads prefs through loadSettings, registers server hosts, then applyCropType derives
 * sizes and probes the hardware encoder. Incoming socket traffic enters through the inner
 * SocketCallback, which posts to the supplied Handler when one exists and drives call state
 * through callActive and callerId. appContext must be set before any preference helper or init
 * method is called.
 */
package app.media;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioRecord;
import android.media.audiofx.AcousticEchoCanceler;
import android.media.audiofx.AutomaticGainControl;
import android.media.audiofx.NoiseSuppressor;
import android.os.Build;
import android.os.Handler;

import com.selrobex.starrtcsdk.api.XHConstants;
import com.selrobex.starrtcsdk.core.live.AudioConfig;
import com.selrobex.starrtcsdk.core.live.LiveSlot;
import com.selrobex.starrtcsdk.core.live.StarLiveType;
import com.selrobex.starrtcsdk.core.player.PlayerCallback;
import com.selrobex.starrtcsdk.core.player.StarPlayer;
import com.selrobex.starrtcsdk.core.player.gl_video.MediaGLSurfaceView;
import com.selrobex.starrtcsdk.core.player.texture_video.TextureVideoView;
import com.selrobex.starrtcsdk.socket.SocketConfig;
import com.selrobex.starrtcsdk.socket.StarSocket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.annotation.Keep;
import app.callback.ResultCallback;
import app.callback.ValueCallback;
import app.camera.CameraManager2;
import app.codec.HardEncoder;
import app.codec.MediaTypes;
import app.media.callback.MessageListener;
import app.media.callback.StringPairCallback;
import e.o.a.c.p0.listener.ChannelListener;
import e.o.a.c.p0.listener.EventListener;
import e.o.a.c.p0.listener.JsonListener;
import e.o.a.c.p0.listener.SignalListener;
import e.o.a.c.p0.listener.StateListener;
import e.o.a.c.p0.listener.DataListener;
import e.o.a.c.p0.listener.StreamListener;
import e.o.a.c.p0.message.ChatMessage;
import e.o.a.c.p0.message.MessageCodes;
import e.o.a.c.p0.message.MessageFactory;
import app.screen.recorder.VideoPusher;
import app.screen.recorder.VideoPusherImpl;
import app.media.bitmap.Size2;
import app.media.bitmap.DeviceInfo;
import app.media.bitmap.LogHelper;
import app.media.util.SdkBootstrap;

/**
 * Process-wide singleton. Media configuration lives in static fields persisted to the
 * "com.selrobex.sdk" prefs, and per-login session state lives in instance fields.
 */
public class RtcCore {
    /**
     * Credential and endpoint values set through the setters below; they reach StarSocket only
     * when an init method calls setServerHosts or setScheduleHosts, so a change made after init
     * has no effect until the next init.
     */
    @Keep private static String appSecret = "";
    @Keep private static String appId = "";
    @Keep private static String appKey = "";
    @Keep private static String userToken = "";
    @Keep private static String deviceToken = "";
    @Keep private static String serverHost = "";
    @Keep private static String serverPort = "";
    @Keep private static String serverPath = "";
    @Keep private static String serverUser = "";
    @Keep private static String serverPassword = "";
    /**
     * Set by setLoginInfo on every init call, so it always holds the callback passed to the most
     * recent init.
     */
    @Keep public static ValueCallback initCallback;

    /**
     * Codec header bytes captured by initVideoSize from trial hardware encoders; the landscape
     * pair comes from an encoder built with width and height swapped. A successful software-mode
     * probe sets all four to null, and a failed hardware probe leaves the previous values in
     * place.
     */
    @Keep public static byte[] portraitSps;
    @Keep public static byte[] portraitPps;
    @Keep public static byte[] landscapeSps;
    @Keep public static byte[] landscapePps;
    /**
     * Shared by startStatsTimer and stopStatsTimer; start cancels any previous timer first, so at
     * most one stats task is scheduled at a time.
     */
    private static Timer statsTimer;
    private static TimerTask statsTask;
    /**
     * Sample rate in Hz of the temporary AudioRecord built only for the AEC, AGC and NS support
     * probes.
     */
    private static final int AUDIO_SAMPLE_RATE = 8000;

    /**
     * Every SharedPreferences read and write in this class and the camera list lookup go through
     * this context, so it must be assigned before any of them run.
     */
    public static Context appContext;
    /**
     * Built on the first getInstance call; its constructor also creates the socket and its
     * callback.
     */
    private static RtcCore instance;
    //硬编码器是否可用
    private static boolean nativeEncoderSuccess = true;

    /**
     * Both GOP values are reset to 2 on every successful initVideoSize; setCustomVideoConfig may
     * then overwrite gopBig for the no-crop preset.
     */
    @Keep public static int gopBig = 2;
    @Keep public static int gopSmall = 2;
    /**
     * Encoded sizes of the big and small streams, written by applyCropSize from the crop preset; a
     * small size of 0 by 0 means the preset has no small stream.
     */
    @Keep public static int bigVideoW;
    @Keep public static int bigVideoH;
    /**
     * -1 means not loaded; loadSettings then reads fps and bitrate together from prefs with
     * defaults 15 and 500 for the big stream and 5 and 100 for the small one. initVideoSize
     * multiplies bitrateBig by 1000 before handing it to the encoder.
     */
    @Keep public static int fpsBig = -1;
    @Keep public static int bitrateBig = -1;
    /**
     * -1 until loadSettings reads the AudioRate pref (default 32); setAudioRate clamps new values
     * to 6..128.
     */
    @Keep public static int audioRate = -1;
    @Keep public static int smallVideoW;
    @Keep public static int smallVideoH;
    @Keep public static int fpsSmall = -1;
    @Keep public static int bitrateSmall = -1;
    /**
     * Camera capture size paired with the crop preset; sizes are landscape here while the encode
     * sizes are portrait, and the no-crop preset derives the big size from these.
     */
    @Keep public static int cameraPreviewW;
    @Keep public static int cameraPreviewH;
    @Keep public static boolean defaultEnable = true;
    @Keep public static boolean runtimeFlag;
    @Keep public static boolean hardEncode;
    @Keep public static boolean openglEnable = true;
    @Keep public static int timeoutMillis = 30000;
    @Keep public static boolean openslEnable;
    /**
     * Boxed so null can mean unset: loadSettings defaults it to false only if setCustomDefaults or
     * setIotDevice has not already set it.
     */
    @Keep public static Boolean isIotDevice;
    @Keep public static boolean dynamicBitrateEnable;
    //为true时使用camera2，否则使用camera1
    @Keep public static Boolean isCamera2Enable;
    @Keep public static boolean voipP2PEnable;
    @Keep public static int defaultCameraIndex = -1;
    @Keep public static boolean audioProcessEnable = true;
    @Keep public static int mirrorMode = -1;
    @Keep public static int aecConfigDelay;
    @Keep public static boolean aecEnable = true;
    @Keep public static boolean agcEnable = true;
    @Keep public static boolean nsEnable = true;
    @Keep public static boolean rnnEnable;
    /**
     * -1 means unread; loadSettings fills it from the AECConfigQulity pref (default 1) and
     * doGlobalSetting passes it to interface_doAndroidConfig.
     */
    @Keep public static int aecConfigQuality = -1;
    @Keep public static boolean audioEnable = true;
    @Keep public static boolean videoEnable = true;
    /**
     * Codec enums and their display names are resolved together by ordinal in loadSettings;
     * doGlobalSetting sends both ordinals, so neither enum may be null when a call or stream
     * starts.
     */
    @Keep public static XHConstants.XHAudioCodecConfigEnum audioCodecConfig;
    @Keep public static String audioCodecName;
    @Keep public static XHConstants.XHVideoCodecConfigEnum videoCodecConfig;
    @Keep public static String videoCodecName;
    /**
     * Source and stream type are combined into the pair sent by interface_setAudioType;
     * setAudioSource and setAudioStreamType each read the other's current value.
     */
    @Keep public static XHConstants.XHAudioSourceEnum audioSource;
    @Keep public static String audioSourceName;
    @Keep public static XHConstants.XHAudioStreamTypeEnum audioStreamType;
    @Keep public static String audioStreamTypeName;
    /**
     * Current crop preset, null until loadSettings reads it or setCustomDefaults sets it; once
     * customDefaults is on, applyCropType accepts only this exact value.
     */
    @Keep public static XHConstants.XHCropTypeEnum cropType;
    /**
     * Overwritten by checkEncoderAvailable with whatever HardEncoder.selectColorFormat returns for
     * the current encoder type; 0 from that call means no usable hardware encoder.
     */
    @Keep public static int colorFormat = 21;

    // camera and render settings read by the camera classes and players
    @Keep public static int previewCropX;
    @Keep public static boolean cameraPreviewFlag;
    @Keep public static boolean autoFocusOff;
    @Keep public static int renderParam;
    // frames rendered for the watched upload id
    @Keep public static int watchedUpId;
    @Keep public static int watchedFrameCount;
    // values the native side reports through StarSocket
    @Keep public static int resetFps;
    @Keep public static int resetFpsFactor;
    @Keep public static int bufferSize;
    @Keep public static int bufferLimitMin;
    @Keep public static int bufferLimitMax;
    @Keep public static int codecMode;
    @Keep public static int encodeParam1;
    @Keep public static int encodeParam2;
    @Keep public static int encodeParam3;
    @Keep public static int encodeParam4;
    @Keep public static int encodeParam5;
    @Keep public static int encodeParam6;

    // values reset by resetCurrentValue()
    @Keep public static int currentStatus;
    @Keep public static int currentValue1;
    @Keep public static int currentValue2;
    @Keep public static int currentValue3;
    @Keep public static int currentValue4;
    @Keep public static int currentValue5;
    @Keep public static int currentValue6;
    @Keep public static int currentValue7;
    @Keep public static int currentValue8;
    @Keep public static int currentValue9;

    /**
     * Snapshot of the size, fps, bitrate and audio values, taken by resetCurrentValue and by a
     * successful initVideoSize, and written directly by setCustomVideoConfig for the no-crop
     * preset.
     */
    @Keep public static int cachedAudioRate;
    @Keep public static int cachedBitrateBig;
    @Keep public static int cachedFpsBig;
    @Keep public static int cachedBigW;
    @Keep public static int cachedBigH;
    @Keep public static int cachedBitrateSmall;
    @Keep public static int cachedFpsSmall;
    @Keep public static int cachedSmallW;
    @Keep public static int cachedSmallH;
    /**
     * Written together with the VideoEnable pref by setVideoEnableFlag; videoEnable is a separate
     * field that loadSettings and setVideoEnable derive from the same pref.
     */
    @Keep public static int videoEnableFlag = 1;
    @Keep public static int audioEnableFlag = 1;
    /**
     * List of per-camera size lists from CameraManager2; applyCropType reads the last entry of
     * each inner list as the size to compare. Reloaded by loadSettings and setCamera2Enable.
     */
    @Keep private static List cameraList;

    /**
     * MIME type used for hardware encoding, replaced by applyVideoCodec and by readEncoderType in
     * loadSettings; it is also the fallback readEncoderType returns when no type was saved.
     */
    @Keep public static String mediaCodecEncoderType = MediaTypes.avcMime;
    /**
     * True from the moment a call is requested, accepted or started until it is cancelled,
     * refused, rejected busy or stopped; handleControlMessage combines it with callerId to accept,
     * ignore or answer busy to a new request.
     */
    static AtomicBoolean callActive = new AtomicBoolean(false);
    /**
     * Set once by setCustomDefaults; it flips which presets applyCropType and isCropNoneCheck
     * reject.
     */
    public static Boolean customDefaults = Boolean.FALSE;
    public static String cropTypeDesc = "大图：368*640 | 小图：80*160";
    public static String codecDesc = "视频 H264 | 音频 OPUS";
    public static String encodeModeName = "硬编";
    /**
     * Stored by startStatsTimer before the periodic task is scheduled, so the new task sees the
     * new mode.
     */
    public static int statsMode = 0;
    public static int statsExtra = 0;
    /**
     * stopStatsTimer puts -1 here whether or not a timer was running; the queue is raw-typed and
     * accepts any object.
     */
    public static BlockingQueue messageQueue = new LinkedBlockingQueue<>();

    /**
     * One pusher per session kind; the ones passed to addStream are also listed in allStreamObj so
     * removeStream can find and stop them, and notifyStreamsConfig resizes whichever of these four
     * are non-null.
     */
    VideoPusherImpl loopbackStream;
    VideoPusherImpl previewStream;
    PlayerCallback previewCallback;
    PlayerCallback watchCallback;
    StringPairCallback configCallback;
    /**
     * Set by each init method; when non-null, every SocketCallback event is posted to it so
     * listener callbacks run on its thread instead of the socket's.
     */
    Handler handler;
    private Timer timeoutTimer;
    private TimerTask timeoutTask;
    /**
     * Peer of a P2P call accepted through acceptP2PCall, recorded at the same time the 300 second
     * timeout starts.
     */
    String pendingPeerId;
    private String loginName;
    String userId;
    private String loginPassword;
    ResultCallback queryListCallback;
    ResultCallback saveListCallback;
    ResultCallback deleteListCallback;
    ResultCallback onlineCallback;
    ResultCallback roomCallback;
    SignalListener c2cListener;
    JsonListener groupListener;
    EventListener voipListener;
    DataListener voipP2PListener;
    StateListener userStatusListener;
    ArrayList<StreamListener> liveListeners;
    ArrayList<ChannelListener> chatroomListeners;
    SocketConfig socketState;
    VideoPusherImpl liveStream;
    VideoPusherImpl callStream;
    String logTag = "SelroBexCore";
    private final int noRequest;
    boolean loggedIn;
    /**
     * Gate for sendMsgDataToFar: while false, every outgoing P2P signalling message is logged and
     * discarded; stopP2PCall resets it to false.
     */
    boolean p2pConnected;
    @Keep private long lastCallTime;
    AtomicBoolean callFlag;
    /**
     * Peer id of the current call, or empty when idle; compared against message.fromId in both
     * message handlers.
     */
    String callerId;
    /**
     * Streams that removeStream can stop; addStream appends without a duplicate check.
     */
    private ArrayList allStreamObj;
    /**
     * Set by setLiveRoomId; quitChatRoom does nothing while it is null or empty.
     */
    String chatRoomId;
    private boolean pendingFlag;
    StarSocket socket;
    /**
     * videoId to Boolean; TRUE, set by attachLiveStream, makes the set*Video methods send a peer
     * download layout and makes stopLive take the download teardown path.
     */
    Map peerDownloadMap;
    /**
     * Both keyed by videoId: setPreviewVideoView puts index-0 players in playerViews and other
     * indexes in previewViews, and stopStream removes the entry from both.
     */
    Map<Integer, StarPlayer> previewViews;
    Map<Integer, StarPlayer> playerViews;
    /**
     * videoId to the secondary player registered by startWatch or startPeerWatch; removed by
     * stopP2PCall and stopVoipCall.
     */
    Map<Integer, StarPlayer> watchViews;
    /**
     * videoId to Boolean: TRUE on the connecting side (connectP2PCall, connectP2PLink,
     * connectFarVoipCall), FALSE for the start and accept paths.
     */
    Map callerFlagMap;
    /**
     * videoId to the LiveSlot entries, each pairing a stream id and slot index with the player
     * that shows it.
     */
    Map<Integer, List<LiveSlot>> streamListMap;
    /**
     * videoId to a seven-byte layout, one byte per slot, that is sent to the socket as the
     * download configuration; created with every slot 1 on first use by setBigVideo, setSmallVideo
     * or setNullVideo.
     */
    Map streamConfigMap;

    /**
     * Starts with no login, no P2P link, no active call and empty maps; the socket is created here
     * with a SocketCallback bound to this instance, so every socket event is routed into the inner
     * class.
     */
    private RtcCore() {
        noRequest = -1;
        loggedIn = false;
        p2pConnected = false;
        lastCallTime = 0L;
        callFlag = new AtomicBoolean(false);
        callerId = "";
        allStreamObj = new ArrayList<>();
        chatRoomId = null;
        pendingFlag = false;
        socket = StarSocket.create(new SocketCallback());
        peerDownloadMap = new HashMap<>();
        previewViews = new HashMap<>();
        playerViews = new HashMap<>();
        watchViews = new HashMap<>();
        callerFlagMap = new HashMap<>();
        streamListMap = new HashMap<>();
        streamConfigMap = new HashMap<>();
    }

    /**
     * Returns the single instance, constructing it (and its socket) on the first call.
     */
    @Keep
    public static RtcCore getInstance() {
        if (instance == null) {
            instance = new RtcCore();
        }
        return instance;
    }

    /**
     * Server-relayed signalling: the message is built from this session's userId to toId and sent
     * as an online message, unlike the P2P variants, which go through sendMsgDataToFar and need
     * the direct link.
     */
    final void sendVoipMessage(String toId, int code, Object content) {
        ChatMessage chatMessage = MessageFactory.createVoipMessage(userId, toId, code, content);
        LogHelper.logInfo(logTag, "sendVoipMessage:" + chatMessage.toJson());
        socket.sendOnlineMessage(chatMessage);
    }

    /**
     * Updates cropTypeDesc by matching the enum against all constants, then stores the enum name
     * under CropTypeEnum so readCropType can resolve it later; commit writes synchronously before
     * returning.
     */
    private static void saveCropType(XHConstants.XHCropTypeEnum cropTypeNew) {
        for (XHConstants.XHCropTypeEnum e : XHConstants.XHCropTypeEnum.values()) {
            if (e.equals(cropTypeNew)) {
                cropTypeDesc = XHConstants.CROP_TYPE_DESCRIPTIONS[e.ordinal()];
            }
        }
        SharedPreferences sp = appContext.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("CropTypeEnum", cropTypeNew.toString());
        editor.commit();
    }

    /**
     * Matches by identity, stops the stream and removes it; breaking right after the removal keeps
     * the for-each loop from advancing over the list it just changed, which would throw
     * ConcurrentModificationException.
     */
    private void removeStream(VideoPusherImpl stream) {
        for (VideoPusherImpl obj : (ArrayList<VideoPusherImpl>) allStreamObj) {
            if (stream == obj) {
                stream.stop();
                allStreamObj.remove(stream);
                break;
            }
        }
    }

    /**
     * Cancels the periodic stats task if one runs, then queues -1 even when none ran; the queue
     * was built without a capacity, so its limit is Integer.MAX_VALUE and put does not wait in
     * practice.
     */
    public static void stopStatsTimer() {
        Timer timer = statsTimer;
        if (timer != null) {
            timer.cancel();
            statsTask.cancel();
            statsTimer = null;
            statsTask = null;
        }
        try {
            messageQueue.put(-1);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches encoding mode only when the encoder flag is set and initVideoSize succeeds for the
     * requested mode; on success it recomputes crop sizes, sets the mode name and persists the
     * choice. Any failure falls back to software mode and persists false. Example: with
     * nativeEncoderSuccess false, setHardEncode(true) returns false without probing; since
     * initVideoSize(false) returns true, asking for software mode succeeds whenever the flag is
     * set.
     */
    public static boolean setHardEncode(boolean enable) {
        boolean available = nativeEncoderSuccess;
        Boolean disabled = false;
        if (available && initVideoSize(enable)) {
            applyCropSize(cropType);
            if (enable) {
                encodeModeName = "硬编";
                hardEncode = true;
            } else {
                encodeModeName = "软编";
                hardEncode = false;
            }
            saveBooleanPref("HardEncode", hardEncode);
            return true;
        }
        encodeModeName = "软编";
        hardEncode = false;
        saveBooleanPref("HardEncode", disabled);
        return false;
    }

    /**
     * Booleans are stored as int 1 or 0 so that loadSettings can test readIntPref(key, def) == 1;
     * a null value throws when unboxed.
     */
    public static void saveBooleanPref(String key, Boolean value) {
        SharedPreferences sp = appContext.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value.booleanValue() ? 1 : 0);
        editor.commit();
    }

    private void setLoginInfo(String loginName, String userId, ValueCallback callback) {
        this.loginName = loginName;
        this.userId = userId;
        initCallback = callback;
    }

    /**
     * Shared int reader for every numeric and boolean pref in the "com.selrobex.sdk" file; def is
     * returned when the key was never written.
     */
    public static int readIntPref(String key, int def) {
        SharedPreferences sp = appContext.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE);
        return sp.getInt(key, def);
    }

    /**
     * Replaces any running stats timer and schedules a fresh StatsFlushTask every 1000 ms after a
     * 1000 ms delay; status is stored before scheduling so the first run already sees it.
     */
    public static void startStatsTimer(int status) {
        statsMode = status;
        Timer timer = statsTimer;
        if (timer != null) {
            timer.cancel();
            statsTask.cancel();
            statsTimer = null;
            statsTask = null;
        }
        statsTimer = new Timer();
        statsTask = new StatsFlushTask();
        statsTimer.schedule(statsTask, 1000L, 1000L);
    }

    /**
     * Maps the codec enum to a MIME type and accepts it only when HardEncoder.selectColorFormat
     * returns a non-zero format for that type; on acceptance it stores and persists the type, then
     * reapplies the crop type, which reprobes the encoder with the new type. An empty type is
     * rejected by the length check before any probe.
     */
    public static boolean applyVideoCodec(XHConstants.XHVideoCodecConfigEnum codecConfig) {
        String encoderName;
        switch (codecConfig) {
            case STREAM_VIDEO_CODEC_H264:
                encoderName = MediaTypes.avcMime;
                break;
            case STREAM_VIDEO_CODEC_H265:
                encoderName = MediaTypes.hevcMime;
                break;
            default:
                encoderName = MediaTypes.unknownType;
                break;
        }
        if (encoderName.length() != 0 && HardEncoder.selectColorFormat(encoderName) != 0) {
            mediaCodecEncoderType = encoderName;
            saveEncoderType(encoderName);
            applyCropType(cropType);
            return true;
        }
        return false;
    }

    @Keep
    public static boolean isHardEncode() {
        return hardEncode;
    }

    /**
     * Side effect: stores the selected colour format in colorFormat. Because of the short-circuit,
     * once nativeEncoderSuccess is false the probe is skipped, and applyCropType, which assigns
     * this result back to the flag, keeps it false.
     */
    @Keep
    private static boolean checkEncoderAvailable() {
        return nativeEncoderSuccess && (colorFormat = HardEncoder.selectColorFormat(mediaCodecEncoderType)) != 0;
    }

    /**
     * Returns TRUE exactly where applyCropType would reject the preset: with custom defaults, any
     * preset other than the current one; without them, the no-crop preset. Callers can test a
     * preset this way before applying it.
     */
    public static Boolean isCropNoneCheck(XHConstants.XHCropTypeEnum cropTypeNew) {
        Boolean result = Boolean.TRUE;
        if (customDefaults && cropTypeNew != cropType) {
            return result;
        }
        if (!customDefaults && cropTypeNew == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE) {
            return result;
        }
        return Boolean.FALSE;
    }

    /**
     * Sets big, small and camera sizes from the preset; for example 360BW_640BH_180SW_320SH gives
     * big 360x640, small 180x320 and camera 640x480. Encode sizes are portrait and camera sizes
     * landscape, and an unlisted preset leaves every value untouched.
     */
    private static void applyCropSize(XHConstants.XHCropTypeEnum cropTypeNew) {
        switch (cropTypeNew) {
            case STAR_VIDEO_CONFIG_176BW_320BH_SMALL_NONE:
                smallVideoW = 0;smallVideoH = 0;
                bigVideoW = 176;bigVideoH = 320;
                cameraPreviewW = 320;cameraPreviewH = 240;
                break;
            case STAR_VIDEO_CONFIG_176BW_320BH_88SW_160SH:
                smallVideoW = 88;smallVideoH = 160;
                bigVideoW = 176;bigVideoH = 320;
                cameraPreviewW = 320;cameraPreviewH = 240;
                break;
            case STAR_VIDEO_CONFIG_240BW_320BH_SMALL_NONE:
                smallVideoW = 0;smallVideoH = 0;
                bigVideoW = 240;bigVideoH = 320;
                cameraPreviewW = 320;cameraPreviewH = 240;
                break;
            case STAR_VIDEO_CONFIG_240BW_320BH_120SW_160SH:
                smallVideoW = 120;smallVideoH = 160;
                bigVideoW = 240;bigVideoH = 320;
                cameraPreviewW = 320;cameraPreviewH = 240;
                break;
            case STAR_VIDEO_CONFIG_480BW_480BH_SMALL_NONE:
                smallVideoW = 0;smallVideoH = 0;
                bigVideoW = 480;bigVideoH = 480;
                cameraPreviewW = 640;cameraPreviewH = 480;
                break;
            case STAR_VIDEO_CONFIG_480BW_480BH_120SW_120SH:
                smallVideoW = 120;smallVideoH = 120;
                bigVideoW = 480;bigVideoH = 480;
                cameraPreviewW = 640;cameraPreviewH = 480;
                break;
            case STAR_VIDEO_CONFIG_480BW_480BH_240SW_240SH:
                smallVideoW = 240;smallVideoH = 240;
                bigVideoW = 480;bigVideoH = 480;
                cameraPreviewW = 640;cameraPreviewH = 480;
                break;
            case STAR_VIDEO_CONFIG_360BW_640BH_SMALL_NONE:
                smallVideoW = 0;smallVideoH = 0;
                bigVideoW = 360;bigVideoH = 640;
                cameraPreviewW = 640;cameraPreviewH = 480;
                break;
            case STAR_VIDEO_CONFIG_360BW_640BH_90SW_160SH:
                smallVideoW = 90;smallVideoH = 160;
                bigVideoW = 360;bigVideoH = 640;
                cameraPreviewW = 640;cameraPreviewH = 480;
                break;
            case STAR_VIDEO_CONFIG_360BW_640BH_180SW_320SH:
                smallVideoW = 180;smallVideoH = 320;
                bigVideoW = 360;bigVideoH = 640;
                cameraPreviewW = 640;cameraPreviewH = 480;
                break;
            case STAR_VIDEO_CONFIG_480BW_640BH_SMALL_NONE:
                smallVideoW = 0;smallVideoH = 0;
                bigVideoW = 480;bigVideoH = 640;
                cameraPreviewW = 640;cameraPreviewH = 480;
                break;
            case STAR_VIDEO_CONFIG_480BW_640BH_120SW_160SH:
                smallVideoW = 120;smallVideoH = 160;
                bigVideoW = 480;bigVideoH = 640;
                cameraPreviewW = 640;cameraPreviewH = 480;
                break;
            case STAR_VIDEO_CONFIG_480BW_640BH_240SW_320SH:
                smallVideoW = 240;smallVideoH = 320;
                bigVideoW = 480;bigVideoH = 640;
                cameraPreviewW = 640;cameraPreviewH = 480;
                break;
            case STAR_VIDEO_CONFIG_640BW_640BH_SMALL_NONE:
                smallVideoW = 0;smallVideoH = 0;
                bigVideoW = 640;bigVideoH = 640;
                cameraPreviewW = 1280;cameraPreviewH = 720;
                break;
            case STAR_VIDEO_CONFIG_640BW_640BH_160SW_160SH:
                smallVideoW = 160;smallVideoH = 160;
                bigVideoW = 640;bigVideoH = 640;
                cameraPreviewW = 1280;cameraPreviewH = 720;
                break;
            case STAR_VIDEO_CONFIG_640BW_640BH_320SW_320SH:
                smallVideoW = 320;smallVideoH = 320;
                bigVideoW = 640;bigVideoH = 640;
                cameraPreviewW = 1280;cameraPreviewH = 720;
                break;
            case STAR_VIDEO_CONFIG_720BW_1280BH_SMALL_NONE:
                smallVideoW = 0;smallVideoH = 0;
                bigVideoW = 720;bigVideoH = 1280;
                cameraPreviewW = 1280;cameraPreviewH = 720;
                break;
            case STAR_VIDEO_CONFIG_720BW_1280BH_90SW_160SH:
                smallVideoW = 90;smallVideoH = 160;
                bigVideoW = 720;bigVideoH = 1280;
                cameraPreviewW = 1280;cameraPreviewH = 720;
                break;
            case STAR_VIDEO_CONFIG_720BW_1280BH_180SW_320SH:
                smallVideoW = 180;smallVideoH = 320;
                bigVideoW = 720;bigVideoH = 1280;
                cameraPreviewW = 1280;cameraPreviewH = 720;
                break;
            case STAR_VIDEO_CONFIG_720BW_1280BH_360SW_640SH:
                smallVideoW = 360;smallVideoH = 640;
                bigVideoW = 720;bigVideoH = 1280;
                cameraPreviewW = 1280;cameraPreviewH = 720;
                break;
            case STAR_VIDEO_CONFIG_1080BW_1920BH_SMALL_NONE:
                smallVideoW = 0;smallVideoH = 0;
                bigVideoW = 1080;bigVideoH = 1920;
                cameraPreviewW = 1920;cameraPreviewH = 1080;
                break;
            case STAR_VIDEO_CONFIG_1080BW_1920BH_135SW_240SH:
                smallVideoW = 135;smallVideoH = 240;
                bigVideoW = 1080;bigVideoH = 1920;
                cameraPreviewW = 1920;cameraPreviewH = 1080;
                break;
            case STAR_VIDEO_CONFIG_1080BW_1920BH_270SW_480SH:
                smallVideoW = 270;smallVideoH = 480;
                bigVideoW = 1080;bigVideoH = 1920;
                cameraPreviewW = 1920;cameraPreviewH = 1080;
                break;
            case STAR_VIDEO_CONFIG_1080BW_1920BH_540SW_960SH:
                smallVideoW = 540;smallVideoH = 960;
                bigVideoW = 1080;bigVideoH = 1920;
                cameraPreviewW = 1920;cameraPreviewH = 1080;
                break;
            // Big size is the current camera size turned to portrait: with camera 1280x720 the big
            // stream becomes 720x1280, while the camera size itself stays as set earlier, for
            // example by setCustomVideoConfig.
            case STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE:
                smallVideoW = 0;smallVideoH = 0;
                bigVideoW = cameraPreviewH;
                bigVideoH = cameraPreviewW;
                break;
            default:
                break;
        }
    }

    /**
     * Each call starts a new thread running DelayReportTask with the given value.
     */
    public static void startThread(int c) {
        new Thread(new DelayReportTask(c)).start();
    }

    /**
     * Validates and applies a crop preset: checks it against custom defaults, works out the camera
     * size it needs, warns about cameras that fall short, then stores and persists it, reprobes
     * the hardware encoder, recomputes sizes and regenerates codec headers. If the reprobe fails,
     * hard encoding is switched off and persisted. Returns FALSE only for a rejected preset; a
     * null preset throws at the switch.
     */
    public static Boolean applyCropType(XHConstants.XHCropTypeEnum cropTypeNew) {
        Boolean rejected = Boolean.FALSE;
        if (customDefaults && cropTypeNew != RtcCore.cropType) {
            return rejected;
        }
        if (!customDefaults && cropTypeNew == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE) {
            return rejected;
        }
        // Required camera size as width by height; it starts at 1920x1080 so the 1080 presets fall
        // through with it unchanged.
        int proHeight = 1080;
        int proWidth = 1920;
        switch (cropTypeNew) {
            case STAR_VIDEO_CONFIG_176BW_320BH_SMALL_NONE:
            case STAR_VIDEO_CONFIG_176BW_320BH_88SW_160SH:
            case STAR_VIDEO_CONFIG_240BW_320BH_SMALL_NONE:
            case STAR_VIDEO_CONFIG_240BW_320BH_120SW_160SH:
                proHeight = 240;
                proWidth = 320;
                break;
            case STAR_VIDEO_CONFIG_480BW_480BH_SMALL_NONE:
            case STAR_VIDEO_CONFIG_480BW_480BH_120SW_120SH:
            case STAR_VIDEO_CONFIG_480BW_480BH_240SW_240SH:
            case STAR_VIDEO_CONFIG_360BW_640BH_SMALL_NONE:
            case STAR_VIDEO_CONFIG_360BW_640BH_90SW_160SH:
            case STAR_VIDEO_CONFIG_360BW_640BH_180SW_320SH:
            case STAR_VIDEO_CONFIG_480BW_640BH_SMALL_NONE:
            case STAR_VIDEO_CONFIG_480BW_640BH_120SW_160SH:
            case STAR_VIDEO_CONFIG_480BW_640BH_240SW_320SH:
                proHeight = 480;
                proWidth = 640;
                break;
            case STAR_VIDEO_CONFIG_640BW_640BH_SMALL_NONE:
            case STAR_VIDEO_CONFIG_640BW_640BH_160SW_160SH:
            case STAR_VIDEO_CONFIG_640BW_640BH_320SW_320SH:
            case STAR_VIDEO_CONFIG_720BW_1280BH_SMALL_NONE:
            case STAR_VIDEO_CONFIG_720BW_1280BH_90SW_160SH:
            case STAR_VIDEO_CONFIG_720BW_1280BH_180SW_320SH:
            case STAR_VIDEO_CONFIG_720BW_1280BH_360SW_640SH:
                proHeight = 720;
                proWidth = 1280;
                break;
            case STAR_VIDEO_CONFIG_1080BW_1920BH_SMALL_NONE:
            case STAR_VIDEO_CONFIG_1080BW_1920BH_135SW_240SH:
            case STAR_VIDEO_CONFIG_1080BW_1920BH_270SW_480SH:
            case STAR_VIDEO_CONFIG_1080BW_1920BH_540SW_960SH:
                break;
            case STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE:
                proWidth = cameraPreviewW;
                proHeight = cameraPreviewH;
                break;
            // An unlisted preset leaves 0x0, so no camera can fall short and no warning is logged.
            default:
                proHeight = 0;
                proWidth = 0;
                break;
        }
        // Warnings only: the scan stops at the first camera whose last listed size is smaller in
        // either dimension, and the preset is applied regardless. Each inner list must be
        // non-empty, since its last element is read directly; a null list skips the scan.
        List cameras = RtcCore.cameraList;
        if (cameras != null && cameras.size() > 0) {
            for (int i = 0; i < RtcCore.cameraList.size(); i++) {
                // the last size in each camera's list is compared against the required preview size
                if (RtcCore.cameraList.get(i) != null && ((List) RtcCore.cameraList.get(i)).get(((List) RtcCore.cameraList.get(i)).size() - 1) != null
                        && (((Size2) ((List) RtcCore.cameraList.get(i)).get(((List) RtcCore.cameraList.get(i)).size() - 1)).width < proWidth
                        || ((Size2) ((List) RtcCore.cameraList.get(i)).get(((List) RtcCore.cameraList.get(i)).size() - 1)).height < proHeight)) {
                    LogHelper.logWarning("SelroBexCore",
                            "camera index " + i + " can not support preview size " + proWidth + "*" + proHeight);
                    break;
                }
            }
        }
        // Order matters: the encoder check runs before sizes change, and applyCropSize must
        // precede initVideoSize because the trial encoders are built from bigVideoW/H, fpsBig and
        // bitrateBig.
        RtcCore.cropType = cropTypeNew;
        saveCropType(cropTypeNew);
        nativeEncoderSuccess = checkEncoderAvailable();
        applyCropSize(cropTypeNew);
        initVideoSize(hardEncode);
        // With the flag false, setHardEncode(false) skips initVideoSize and just persists software
        // mode.
        if (!nativeEncoderSuccess) {
            setHardEncode(false);
        }
        return Boolean.TRUE;
    }

    /**
     * Puts currentStatus back to 1, zeroes the nine per-stream counters and snapshots the
     * configured big and small size, fps, bitrate and audio rate into the cached fields;
     * stopStream calls it after every stream stop.
     */
    public static void resetCurrentValue() {
        currentStatus = 1;
        currentValue1 = 0;
        currentValue2 = 0;
        currentValue3 = 0;
        currentValue4 = 0;
        currentValue5 = 0;
        currentValue6 = 0;
        currentValue7 = 0;
        currentValue8 = 0;
        currentValue9 = 0;
        cachedBigW = bigVideoW;
        cachedBigH = bigVideoH;
        cachedFpsBig = fpsBig;
        cachedAudioRate = audioRate;
        cachedBitrateBig = bitrateBig;
        cachedSmallW = smallVideoW;
        cachedSmallH = smallVideoH;
        cachedFpsSmall = fpsSmall;
        cachedBitrateSmall = bitrateSmall;
    }

    /**
     * Each call starts a new thread running DelayReportTask2 with the connection timeout, buffer
     * sizes and callback.
     */
    public static void startCallThread(int maxConnTimeout, int sendBufferSize, int recvBufferSize, StringPairCallback callback) {
        new Thread(new DelayReportTask2(maxConnTimeout, sendBufferSize, recvBufferSize, callback)).start();
    }

    /**
     * Shared tail of every stop path (preview, loopback, live, both call kinds): forgets the
     * players registered for this videoId, clears its GL surface on the socket and resets the
     * current values.
     */
    final void stopStream(int index) {
        if (previewViews.containsKey(index)) {
            previewViews.remove(Integer.valueOf(index));
        }
        if (playerViews.containsKey(index)) {
            playerViews.remove(Integer.valueOf(index));
        }
        LogHelper.logInfo("", "stop clearGLSurfaceView");
        clearGLSurfaceView(index);
        LogHelper.logInfo("", "stop resetCurrentValue");
        resetCurrentValue();
    }

    /**
     * Each call starts a new thread running DelayConfigFetchTask with the callback.
     */
    public static void startThreadCall(StringPairCallback callback) {
        new Thread(new DelayConfigFetchTask(callback)).start();
    }

    /**
     * Probes hardware encoding by building two trial encoders at the big size, the landscape one
     * with width and height swapped, and reading their SPS/PPS before stopping them. If
     * construction throws, any encoder already built is stopped and both are dropped. The result
     * is false only when hardware mode was requested and any of the four header arrays is missing;
     * otherwise the cached sizes, headers and GOPs are committed and the mode is persisted.
     */
    private static boolean initVideoSize(boolean isHardEncode) {
        byte[] portraitSpsNew = null;
        HardEncoder encoderL;
        HardEncoder encoderP;
        if (isHardEncode) {
            encoderL = null;
            try {
                // bitrateBig is kept in units of 1000 elsewhere, so 500 reaches the encoder as
                // 500000.
                encoderL = new HardEncoder(bigVideoH, bigVideoW, fpsBig, bitrateBig * 1000, new LandscapeEncoderCallback());
                encoderP = new HardEncoder(bigVideoW, bigVideoH, fpsBig, bitrateBig * 1000, new PortraitEncoderCallback());
            } catch (Exception e) {
                e.printStackTrace();
                LogHelper.logWarning("Exception", e.getMessage());
                if (encoderL != null) {
                    encoderL.stop();
                    encoderL = null;
                }
                encoderP = null;
            }
        } else {
            encoderP = null;
            encoderL = null;
        }
        byte[] landscapeSpsNew;
        byte[] landscapePpsNew;
        if (encoderL != null) {
            landscapeSpsNew = encoderL.getSps();
            landscapePpsNew = encoderL.getPps();
            encoderL.stop();
        } else {
            landscapeSpsNew = null;
            landscapePpsNew = null;
        }
        byte[] portraitPpsNew;
        if (encoderP != null) {
            portraitSpsNew = encoderP.getSps();
            portraitPpsNew = encoderP.getPps();
            encoderP.stop();
        } else {
            portraitPpsNew = null;
        }
        boolean isHardEncodeReturn = true;
        // All four arrays are required; a single missing header rejects hardware mode and leaves
        // the previously committed values untouched.
        if (isHardEncode && (landscapeSpsNew == null || landscapePpsNew == null || portraitSpsNew == null || portraitPpsNew == null)) {
            isHardEncodeReturn = false;
        }
        if (isHardEncodeReturn) {
            cachedBigW = bigVideoW;
            cachedBigH = bigVideoH;
            cachedFpsBig = fpsBig;
            cachedBitrateBig = bitrateBig;
            cachedSmallW = smallVideoW;
            cachedSmallH = smallVideoH;
            cachedFpsSmall = fpsSmall;
            cachedBitrateSmall = bitrateSmall;
            landscapeSps = landscapeSpsNew;
            landscapePps = landscapePpsNew;
            portraitSps = portraitSpsNew;
            portraitPps = portraitPpsNew;
            gopSmall = 2;
            gopBig = 2;
            hardEncode = isHardEncode;
            saveBooleanPref("HardEncode", isHardEncode);
        }
        LogHelper.logInfo("SPSPPS", "initVideoSize Landscape  sps=" + landscapeSps + "|pps=" + landscapePps);
        LogHelper.logInfo("SPSPPS", "initVideoSize Portrait  sps=" + portraitSps + "|pps=" + portraitPps);
        LogHelper.logInfo("SPSPPS", "====================================================================================");
        return isHardEncodeReturn;
    }

    /**
     * Shared int writer; commit is synchronous, so the value is on disk when this returns.
     */
    public static void saveIntPref(String key, int value) {
        SharedPreferences sp = appContext.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * Registers a pusher so removeStream can later stop it; adding the same pusher twice lists it
     * twice.
     */
    final void addStream(VideoPusherImpl stream) {
        allStreamObj.add(stream);
    }

    /**
     * Runs the three audio-effect probes, each persisting its own *NativeSuport flag; the
     * NoAudioCheck init variants skip this, leaving flags from earlier runs.
     */
    private void initAudioDevices() {
        checkAecSupport();
        checkAgcSupport();
        checkNsSupport();
    }

    /**
     * Same JSON form as the public P2P call methods; the string length in chars is passed as the
     * data length, and nothing is sent unless p2pConnected is true.
     */
    private void sendVoipP2PMessage(String toId, int code, Object content) {
        String json = MessageFactory.createCodeMessage(userId, toId, code, content).toJson();
        LogHelper.logInfo(logTag, "sendVoipP2PMessage:" + json);
        sendMsgDataToFar(json, json.length());
    }

    /**
     * Fills configuration from prefs while keeping some values set in code: nullable or -1 fields
     * load only when unset, whereas on/off switches such as hardEncode, openglEnable, audioEnable
     * and videoEnable are always reread, overwriting earlier in-memory values. Most switches
     * default to off and the audio-processing ones to on. Must run after appContext is set and
     * before applyCropType, which needs cropType.
     */
    private void loadSettings() {
        if (isIotDevice == null) {
            isIotDevice = Boolean.FALSE;
        }
        if (isCamera2Enable == null) {
            isCamera2Enable = DeviceInfo.getSdkVersion() >= 23;
        }
        if (readIntPref("HardEncode", 0) == 1) {
            hardEncode = true;
        } else {
            hardEncode = false;
        }
        if (readIntPref("OpenglEnable", 0) == 1) {
            openglEnable = true;
        } else {
            openglEnable = false;
        }
        if (readIntPref("OpenslEnable", 0) == 1) {
            openslEnable = true;
        } else {
            openslEnable = false;
        }
        if (readIntPref("DynamicBitrateAndFpsEnable", 0) == 1) {
            dynamicBitrateEnable = true;
        } else {
            dynamicBitrateEnable = false;
        }
        if (readIntPref("VoipP2PEnable", 0) == 1) {
            voipP2PEnable = true;
        } else {
            voipP2PEnable = false;
        }
        if (readIntPref("RnnEnable", 1) == 1) {
            rnnEnable = true;
        } else {
            rnnEnable = false;
        }
        if (readIntPref("AudioProcessAECEnable", 1) == 1) {
            aecEnable = true;
        } else {
            aecEnable = false;
        }
        if (readIntPref("AudioProcessAGCEnable", 1) == 1) {
            agcEnable = true;
        } else {
            agcEnable = false;
        }
        if (readIntPref("AudioProcessNSEnable", 1) == 1) {
            nsEnable = true;
        } else {
            nsEnable = false;
        }
        if (readIntPref("AudioProcessEnable", 1) == 1) {
            audioProcessEnable = true;
        } else {
            audioProcessEnable = false;
        }
        if (aecConfigQuality == -1) {
            // Key spelling AECConfigQulity must match whatever wrote the pref, or the default 1 is
            // used.
            aecConfigQuality = readIntPref("AECConfigQulity", 1);
        }
        if (cropType == null) {
            cropType = readCropType();
        }
        if (fpsBig == -1) {
            fpsBig = readIntPref("FpsBig", 15);
            bitrateBig = readIntPref("BitrateBig", 500);
        }
        if (fpsSmall == -1) {
            fpsSmall = readIntPref("FpsSmall", 5);
            bitrateSmall = readIntPref("BitrateSmall", 100);
        }
        if (audioRate == -1) {
            audioRate = readIntPref("AudioRate", 32);
        }

        videoEnable = readIntPref("VideoEnable", 1) == 1;
        audioEnable = readIntPref("AudioEnable", 1) == 1;

        // If the stored index matches no constant, audioCodecConfig stays null and doGlobalSetting
        // would later throw on its ordinal.
        if (audioCodecConfig == null) {
            int index = readIntPref("AudioCodecType", XHConstants.DEFAULT_AUDIO_CODEC);
            for (XHConstants.XHAudioCodecConfigEnum e : XHConstants.XHAudioCodecConfigEnum.values()) {
                if (e.ordinal() == index) {
                    audioCodecConfig = e;
                    audioCodecName = XHConstants.AUDIO_CODEC_NAMES[e.ordinal()];
                }
            }
        }

        if (videoCodecConfig == null) {
            int index = readIntPref("VideoCodecType", XHConstants.DEFAULT_VIDEO_CODEC);
            for (XHConstants.XHVideoCodecConfigEnum e : XHConstants.XHVideoCodecConfigEnum.values()) {
                if (e.ordinal() == index) {
                    videoCodecConfig = e;
                    videoCodecName = XHConstants.VIDEO_CODEC_NAMES[e.ordinal()];
                    break;
                }
            }
            // hardEncode survives only if the stored codec has a usable hardware encoder;
            // applyVideoCodec also reapplies the crop type here, which works because cropType was
            // loaded above.
            if (hardEncode) {
                hardEncode = applyVideoCodec(videoCodecConfig);
            }
        }

        if (audioSource == null) {
            int index = readIntPref("AudioSource", 1);
            for (XHConstants.XHAudioSourceEnum e : XHConstants.XHAudioSourceEnum.values()) {
                if (e.ordinal() == index) {
                    audioSource = e;
                    audioSourceName = XHConstants.AUDIO_SOURCE_NAMES[e.ordinal()];
                    break;
                }
            }
        }

        if (audioStreamType == null) {
            int index = readIntPref("AudioStreamType", 1);
            for (XHConstants.XHAudioStreamTypeEnum e : XHConstants.XHAudioStreamTypeEnum.values()) {
                if (e.ordinal() == index) {
                    audioStreamType = e;
                    audioStreamTypeName = XHConstants.AUDIO_STREAM_TYPE_NAMES[e.ordinal()];
                    break;
                }
            }
        }
        // Called even when the stream type was already in memory, so the native audio type is
        // resent on every init; audioSource must be non-null by here, or the switch inside
        // setAudioStreamType throws.
        setAudioStreamType(audioStreamType);

        // readEncoderType falls back to the current mediaCodecEncoderType when nothing was saved.
        mediaCodecEncoderType = readEncoderType();
        cameraList = CameraManager2.getCameraList(appContext);
    }

    /**
     * Marks the call active and records the peer before scheduling, so a request from another user
     * arriving meanwhile is answered busy.
     */
    private void startP2PConnect(String peerId) {
        callActive.set(true);
        callerId = peerId;
        socket.startVoipSchedule2(peerId);
    }

    /**
     * Logs the effective configuration after init; read-only, it changes no state.
     */
    private void logSettings() {
        LogHelper.logInfo("after initSDK", "isIotDevice " + isIotDevice);
        LogHelper.logInfo("after initSDK", "isCamera2Enable " + isCamera2Enable);
        LogHelper.logInfo("after initSDK", "defaultCameraIndex " + defaultCameraIndex);
        LogHelper.logInfo("after initSDK", "hardEncode " + hardEncode);
        LogHelper.logInfo("after initSDK", "openGLESEnable " + openglEnable);
        LogHelper.logInfo("after initSDK", "openSLESEnable " + openslEnable);
        LogHelper.logInfo("after initSDK", "dynamicBitrateAndFpsEnable " + dynamicBitrateEnable);
        LogHelper.logInfo("after initSDK", "voipP2PEnable " + voipP2PEnable);
        LogHelper.logInfo("after initSDK", "rnnEnable " + rnnEnable);
        LogHelper.logInfo("after initSDK", "audioEnable " + audioEnable);
        LogHelper.logInfo("after initSDK", "cropTypeEnum " + cropType);
        LogHelper.logInfo("after initSDK", "smallVideoW " + smallVideoW);
        LogHelper.logInfo("after initSDK", "smallVideoH " + smallVideoH);
        LogHelper.logInfo("after initSDK", "bigVideoW " + bigVideoW);
        LogHelper.logInfo("after initSDK", "bigVideoH " + bigVideoH);
        LogHelper.logInfo("after initSDK", "Landscape  sps=" + landscapeSps + "|pps=" + landscapePps);
        LogHelper.logInfo("after initSDK", "Portrait  sps=" + portraitSps + "|pps=" + portraitPps);
        LogHelper.logInfo("after initSDK", "gopBig " + gopBig);
        LogHelper.logInfo("after initSDK", "gopSmall " + gopSmall);
        LogHelper.logInfo("after initSDK", "bigVideoW " + bigVideoW);
        LogHelper.logInfo("after initSDK", "bigVideoH " + bigVideoH);
        LogHelper.logInfo("after initSDK", "fpsBig " + fpsBig);
        LogHelper.logInfo("after initSDK", "bitRateBig " + bitrateBig);
        LogHelper.logInfo("after initSDK", "smallVideoW " + smallVideoW);
        LogHelper.logInfo("after initSDK", "smallVideoH " + smallVideoH);
        LogHelper.logInfo("after initSDK", "fpsSmall " + fpsSmall);
        LogHelper.logInfo("after initSDK", "bitRateSmall " + bitrateSmall);
        LogHelper.logInfo("after initSDK", "cameraPreviewW " + cameraPreviewW);
        LogHelper.logInfo("after initSDK", "cameraPreviewH " + cameraPreviewH);
        LogHelper.logInfo("after initSDK", "videoCodecTypeName " + videoCodecName);
        LogHelper.logInfo("after initSDK", "audioCodecTypeName " + audioCodecName);
        LogHelper.logInfo("after initSDK", "audioSourceName " + audioSourceName);
        LogHelper.logInfo("after initSDK", "audioStreamType " + audioStreamType);
        LogHelper.logInfo("after initSDK", "audioRate " + audioRate);
    }

    /**
     * Restarts a single P2pTimeoutTask to fire once after 300000 ms, five minutes; cancelling
     * first ensures at most one pending timeout.
     */
    private void startCallTimeout() {
        cancelTimeout();
        timeoutTimer = new Timer();
        timeoutTask = new P2pTimeoutTask(this);
        timeoutTimer.schedule(timeoutTask, 300000L);
    }

    /**
     * Cancels and clears the timer and task independently, so calling it when nothing is pending
     * does nothing.
     */
    private void cancelTimeout() {
        Timer timer = timeoutTimer;
        if (timer != null) {
            timer.cancel();
            timeoutTimer = null;
        }
        TimerTask task = timeoutTask;
        if (task != null) {
            task.cancel();
            timeoutTask = null;
        }
    }

    /**
     * Resolves the stored enum name and updates cropTypeDesc on a match; a missing or unknown name
     * yields the 360x640 with 180x320 preset, and in the unknown case the description is left
     * unchanged.
     */
    private static XHConstants.XHCropTypeEnum readCropType() {
        String name = appContext.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE)
                .getString("CropTypeEnum",
                        XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_360BW_640BH_180SW_320SH.toString());
        for (XHConstants.XHCropTypeEnum e : XHConstants.XHCropTypeEnum.values()) {
            if (e.toString().equals(name)) {
                cropTypeDesc = XHConstants.CROP_TYPE_DESCRIPTIONS[e.ordinal()];
                return e;
            }
        }
        return XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_360BW_640BH_180SW_320SH;
    }

    /**
     * Builds a short-lived recorder only to obtain an audio session id for the effect probes, with
     * a buffer ten times the minimum size for its format. Returns null if the constructor rejects
     * the parameters; callers must release the recorder.
     */
    private AudioRecord createAudioRecord() {
        AudioRecord ar;
        try {
            ar = new AudioRecord(0, AUDIO_SAMPLE_RATE, 2, 2,
                    AudioRecord.getMinBufferSize(AUDIO_SAMPLE_RATE, 2, 2) * 10);
        } catch (IllegalArgumentException e) {
            LogHelper.logWarning(logTag, "AudioRecord invalid parameter");
            ar = null;
        }
        return ar;
    }

    /**
     * Persists the encoder MIME type read back by readEncoderType in loadSettings.
     */
    public static void saveEncoderType(String name) {
        SharedPreferences sp = appContext.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("MediaCodecEncoderType", name);
        editor.commit();
    }

    /**
     * Checked by each probe so that support is recorded as 0 on devices without a microphone even
     * if the effect exists.
     */
    private boolean hasMicrophone() {
        PackageManager pmanager = appContext.getPackageManager();
        return pmanager.hasSystemFeature(
                PackageManager.FEATURE_MICROPHONE);
    }

    /**
     * Returns the saved encoder type, or the current mediaCodecEncoderType when none was saved.
     */
    public static String readEncoderType() {
        SharedPreferences sp = appContext.getSharedPreferences("com.selrobex.sdk", Context.MODE_PRIVATE);
        return sp.getString("MediaCodecEncoderType", mediaCodecEncoderType);
    }

    /**
     * Thin pass-through to the socket's native pixel conversion; the return value is whatever the
     * native call reports.
     */
    public int rotateAndCropRawToNv12(int srcWidth, int srcHeight, byte[] src, byte[] out, int outLen, byte[] dst,
            int dstLen, byte[] src1, int src1Len, byte[] dst1, int width, int height, int dstWidth, int dstHeight) {
        return socket.interface_rotateAndCropVideoRawToNV12(srcWidth, srcHeight, src, out, outLen, dst, dstLen, src1,
                src1Len, dst1, width, height, dstWidth, dstHeight);
    }

    public void createChatRoom(String name, int type) {
        LogHelper.logInfo(logTag, "createChatRoom");
        socket.createRoomAsync(name, type);
    }

    /**
     * Tells the peer through the server first, then tears the call down locally as the active
     * side.
     */
    public void cancelCall(int videoId, String lineId, VideoPusherImpl stream) {
        sendVoipMessage(lineId, MessageCodes.CODE_VOIP_CANCEL, null);
        stopVoipCall(videoId, true, stream);
    }

    public void setServerHost(String serverHost) {
        RtcCore.serverHost = serverHost;
    }

    public int convertArgbToNv21(int w, int h, byte[] nv21, int[] argb, int nArgbOffset) {
        return socket.interface_ARGBToNV21(w, h, nv21, argb, nArgbOffset);
    }

    /**
     * Stops the loopback pusher and clears its slot list, then stops socket loopback, codec and
     * views for the loopback index and releases that index last, because each earlier step looks
     * the index up by name. A slot list must exist whenever loopbackStream is set, as
     * startLiveView creates it.
     */
    @Keep
    public void stopLoopback() {
        VideoPusherImpl stream = loopbackStream;
        if (stream != null) {
            removeStream(stream);
            loopbackStream.stop();
            loopbackStream = null;
            ((List) streamListMap.get(BusinessIndexUtils.getIndex("loopback"))).clear();
        }
        socket.stopLoopback(BusinessIndexUtils.getIndex("loopback"));
        stopCodec(1, BusinessIndexUtils.getIndex("loopback"));
        stopStream(BusinessIndexUtils.getIndex("loopback"));
        BusinessIndexUtils.removeIndex("loopback");
    }

    public int convertNv21ToArgb(int w, int h, int[] outArgb, byte[] nv21, int nNv21Offset) {
        return socket.interface_NV21ToARGB(w, h, outArgb, nv21, nNv21Offset);
    }

    /**
     * Stores the callback for the socket's later reply; a second call before that reply replaces
     * it. saveToChatroomList, queryList, queryRoomListByType and queryOnline keep their own single
     * callbacks the same way.
     */
    public void deleteFromList(String name, int limitNum, String listId, ResultCallback callback) {
        LogHelper.logInfo(logTag, "deleteFromList:" + listId);
        this.deleteListCallback = callback;
        socket.deleteFromList(name, limitNum, listId);
    }

    public void removeVoipP2PMessageListener(DataListener l) {
        LogHelper.logInfo(logTag, "removeVoipP2PMessageListener: " + l);
        voipP2PListener = null;
    }

    public void deleteChatRoom() {
        LogHelper.logInfo(logTag, "deleteChatRoom");
        socket.deleteChatRoom();
    }

    public int encodeLiveFrame(AudioConfig liveConfig, byte[] yuvY, int yuvYLen,
            byte[] yuvU, int yuvULen, byte[] yuvV, int yuvVLen,
            byte[] yuvArgb, int yuvAlen, String fileName, int faceXRate, int angle) {
        return socket.initEncoderForType(liveConfig, yuvY, yuvYLen, yuvU, yuvULen, yuvV, yuvVLen, yuvArgb, yuvAlen, fileName, faceXRate, angle);
    }

    public void saveToChatroomList(String name, int limitNum, String listId, String data, ResultCallback callback) {
        LogHelper.logInfo(logTag, "saveToChatroomList:" + limitNum + "|" + listId + "|" + data);
        this.saveListCallback = callback;
        socket.saveToList(name, limitNum, listId, data);
    }

    /**
     * Clamps before storing and persisting: 200 becomes 128 and 0 becomes 6.
     */
    public void setAudioRate(int rate) {
        if (rate < 6) {
            rate = 6;
        }
        if (rate > 128) {
            rate = 128;
        }
        audioRate = rate;
        saveIntPref("AudioRate", rate);
    }

    public int cropSmall(byte[] src, int rotate, int mirror, byte[] out, int dstWidth, int dstHeight, int orientation) {
        LogHelper.logInfo(logTag,
                "interface_cropSmall:" + rotate + "," + mirror + "," + src + "," + out + "," + dstWidth + "," + dstHeight + "," + orientation);
        return socket.interface_cropSmall(rotate, mirror, src, out, dstWidth, dstHeight, orientation);
    }

    /**
     * createLive, createMeeting and createSuperRoom share startLiveTask and differ only in room
     * kind; the type's ordinal is what is sent, so reordering the enum changes the value the
     * socket receives.
     */
    public void createLive(String name, XHConstants.XHLiveType type, int maxNum, String extra) {
        socket.startLiveTask(name, maxNum, StarLiveType.liveRoom, type.ordinal(), extra);
    }

    public void stopPushStream(String lineId) {
        socket.writeVerboseLog(lineId);
    }

    public void startP2PPush(int oid, String lineId) {
        socket.startSrcChannelTask(oid, lineId, 0);
    }

    public void setServerPort(String serverPort) {
        RtcCore.serverPort = serverPort;
    }

    public void createMeeting(String name, XHConstants.XHMeetingType type, int maxNum, String extra) {
        socket.startLiveTask(name, maxNum, StarLiveType.meetingRoom, type.ordinal(), extra);
    }

    public void banFromSendMessage(String userId, int tims) {
        LogHelper.logInfo(logTag, "banToSendMessage:" + userId + " tims:" + tims);
        socket.banToSendMsg(userId, tims);
    }

    public void applyGetUserList(String roomId) {
        LogHelper.logInfo(logTag, "applyGetUserList:" + roomId);
        socket.getUserList(roomId);
    }

    /**
     * Single-slot listener: a new one replaces the previous one. Returns the instance so
     * registrations can be chained.
     */
    public RtcCore addC2CListener(SignalListener c2cListener) {
        LogHelper.logInfo(logTag, "addC2CListener: " + c2cListener);
        this.c2cListener = c2cListener;
        return getInstance();
    }

    public void createSuperRoom(String name, XHConstants.XHSuperRoomType type, int maxNum, String extra) {
        socket.startLiveTask(name, maxNum, StarLiveType.superRoom, type.ordinal(), extra);
    }

    public void addUserToGroup(String groupIdStr, String userIdStr) {
        LogHelper.logInfo(logTag, "addUserToGroup:" + groupIdStr + " userIds:" + userIdStr);
        socket.addUserToGroup(groupIdStr, userIdStr);
    }

    public void resetPlayer() {
        socket.doNothing();
    }

    /**
     * List-based listener created on first use; adding the same listener twice makes it receive
     * every event twice.
     */
    public RtcCore addChatroomListener(ChannelListener l) {
        LogHelper.logInfo(logTag, "addChatroomListener: " + l);
        if (chatroomListeners == null) {
            chatroomListeners = new ArrayList<>();
        }
        chatroomListeners.add(l);
        return getInstance();
    }

    /**
     * Prepares the session without connecting: bootstraps the SDK, stores identity and handler,
     * probes audio effects, loads settings, registers app credentials and applies the crop type;
     * login(password) opens the connection afterwards.
     */
    public void initAndLogin(String loginName, String userId, ValueCallback callback, Handler handler) {
        SdkBootstrap.getInstance().init(appContext);
        this.handler = handler;
        setLoginInfo(loginName, userId, callback);
        initAudioDevices();
        loadSettings();
        // Registers the app credentials with StarSocket; the custom-server variants register the
        // endpoint fields instead.
        StarSocket.setServerHosts(appId, appKey, userToken, deviceToken, appSecret);
        // cropType must already be loaded here, since a switch on a null enum throws.
        applyCropType(cropType);
        logSettings();
    }

    public void setServerPassword(String serverPassword) {
        RtcCore.serverPassword = serverPassword;
    }

    public RtcCore addGroupListener(JsonListener groupListener) {
        LogHelper.logInfo(logTag, "addGroupListener: " + groupListener);
        this.groupListener = groupListener;
        return getInstance();
    }

    /**
     * Reloads the camera list right after the switch, so later crop checks use the list fetched
     * under the new setting.
     */
    public void setCamera2Enable(boolean enable) {
        isCamera2Enable = enable;
        cameraList = CameraManager2.getCameraList(appContext);
    }

    public void stopVoipCodec() {
        socket.stopVoipDirectLink();
        LogHelper.logInfo(logTag, "STAR_EVENT_VOIP_STOP_OK Codec stop");
    }

    public RtcCore addLiveMessageListener(StreamListener l) {
        LogHelper.logInfo(logTag, "addLiveMessageListener: " + l);
        if (liveListeners == null) {
            liveListeners = new ArrayList<>();
        }
        liveListeners.add(l);
        return getInstance();
    }

    /**
     * Same sequence as initAndLogin, but bootstraps with the application context and registers the
     * custom host, port, path, user and password instead of the app credentials.
     */
    public void initAndLoginCustomServer(String loginName, String userId, ValueCallback callback, Handler handler) {
        SdkBootstrap.getInstance().init(appContext.getApplicationContext());
        this.handler = handler;
        setLoginInfo(loginName, userId, callback);
        initAudioDevices();
        loadSettings();
        StarSocket.setScheduleHosts(serverHost, serverPort, serverPath, serverUser, serverPassword, appSecret);
        applyCropType(cropType);
        logSettings();
    }

    public void refreshSocket() {
        socket.reLogin();
    }

    public RtcCore addUserStatusListener(StateListener statusListener) {
        LogHelper.logInfo(logTag, "addUserStatusListener: " + statusListener);
        this.userStatusListener = statusListener;
        return getInstance();
    }

    public void queryList(String name, String listId, ResultCallback callback) {
        LogHelper.logInfo(logTag, "queryList:" + listId);
        queryListCallback = callback;
        socket.queryList(name, listId);
    }

    /**
     * Pushes the global media settings first so the native side starts the channel with the
     * current sizes, codecs and switches.
     */
    public void startVideoCall(int oid, String callerId) {
        doGlobalSetting(XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO);
        socket.startVdnChannelTask(oid, callerId);
    }

    public void setAppSecret(String appSecret) {
        RtcCore.appSecret = appSecret;
    }

    public RtcCore addVoipMessageListener(EventListener voipListener) {
        LogHelper.logInfo(logTag, "addVoipMessageListener: " + voipListener);
        this.voipListener = voipListener;
        return getInstance();
    }

    /**
     * Both branches use the same socket; only the mode passed to configLog differs.
     */
    public void setLive(boolean isLive) {
        StarSocket target;
        int mode;
        if (isLive) {
            target = this.socket;
            mode = 3;
        } else {
            target = this.socket;
            mode = 0;
        }
        target.configLog(mode);
    }

    public void groupPushIgnore(String groupId) {
        LogHelper.logInfo(logTag, "groupPushIgnore:" + groupId);
        socket.setGroupPushIgnore(groupId);
    }

    public RtcCore addVoipP2PMessageListener(DataListener listener) {
        LogHelper.logInfo(logTag, "addVoipP2PMessageListener: " + listener);
        voipP2PListener = listener;
        return getInstance();
    }

    /**
     * Overrides device defaults in memory only; nothing is persisted. After this, applyCropType
     * accepts only this crop type, including the no-crop preset. loadSettings later keeps
     * isIotDevice, isCamera2Enable and cropType because they are no longer null, but rereads
     * hardEncode, openglEnable and audioEnable from prefs.
     */
    public void setCustomDefaults(boolean isIot, boolean isC2, int cIndex, int mirror, boolean isHard, boolean isAudio,
            boolean isGl, XHConstants.XHCropTypeEnum cropEnumNew) {
        LogHelper.logInfo("CustormDefaultSetting:", "isIotDev " + isIot
                + ",isCamera2 " + isC2
                + ",cameraIndex " + cIndex
                + ",mirror " + mirror
                + ",isHW " + isHard
                + ",isAudioEnable " + isAudio
                + ",isGL " + isGl
                + ",cropType " + cropEnumNew);
        customDefaults = Boolean.TRUE;
        isIotDevice = isIot;
        isCamera2Enable = isC2;
        defaultCameraIndex = cIndex;
        mirrorMode = mirror;
        hardEncode = isHard;
        openglEnable = isGl;
        audioEnable = isAudio;
        cropType = cropEnumNew;
    }

    /**
     * Stores and persists the switch; setOpenglFlag changes the field without persisting.
     */
    public boolean setOpenglEnable(boolean enable) {
        openglEnable = enable;
        saveBooleanPref("OpenglEnable", enable);
        return true;
    }

    /**
     * Pushes the global media settings before the native direct link is initialised, as
     * startVideoCall does for server calls.
     */
    public void initStarVoipDirectLink() {
        LogHelper.logInfo("VOIP P2P", "=====VOIP P2P:initStarVoipDirectLink=====");
        doGlobalSetting(XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO);
        socket.interface_initStarVoipDirectLink();
    }

    /**
     * The sender is always this session's userId and the parameter is the recipient; the built
     * message is returned so the caller can track it.
     */
    public ChatMessage sendC2CMessage(String msgString, String userId) {
        ChatMessage chatMessage = MessageFactory.createTypedMessage(this.userId, userId, msgString);
        LogHelper.logInfo(logTag, "sendMessage:" + chatMessage.toJson());
        socket.sendMessage(chatMessage);
        return chatMessage;
    }

    public void sendC2CData(byte[] data, int dataLen) {
        socket.pushVideoNalu(data, dataLen);
    }

    /**
     * Drops the single listeners, empties the list listeners while keeping the lists, marks the
     * session logged out and closes the connection; static configuration, stream maps and pushers
     * are kept.
     */
    public void logout() {
        LogHelper.logInfo(logTag, "logout ");
        if (c2cListener != null) {
            c2cListener = null;
        }
        if (groupListener != null) {
            groupListener = null;
        }
        if (voipListener != null) {
            voipListener = null;
        }
        if (userStatusListener != null) {
            userStatusListener = null;
        }
        if (liveListeners != null) {
            LogHelper.logInfo(logTag, "liveListeners.clear()");
            liveListeners.clear();
        }
        if (chatroomListeners != null) {
            LogHelper.logInfo(logTag, "chatroomListeners.clear()");
            chatroomListeners.clear();
        }
        loggedIn = false;
        socket.stopConnection();
    }

    /**
     * Counts the non-null players, tags each with its watch id and attaches one shared
     * LiveViewCallback told how many players to wait for. Only player0 gets a slot, under this
     * user's id, in the loopback index's list, which is created on first use.
     */
    @Keep
    public void startLiveView(Activity activity, StarPlayer player0, int index0, StarPlayer player1, int index1) {
        AudioConfig liveConfig = new AudioConfig(audioRate);
        int count;
        if (player0 != null) {
            player0.setKeepWatchId(index0);
            count = 1;
        } else {
            count = 0;
        }
        if (player1 != null) {
            player1.setKeepWatchId(index1);
            count++;
        }
        LiveViewCallback callback = new LiveViewCallback(this, count, player0, index0, player1, activity, liveConfig);
        if (player0 != null) {
            player0.addCallback(callback);
        }
        if (player1 != null) {
            player1.addCallback(callback);
        }
        LiveSlot liveSlot = new LiveSlot();
        liveSlot.streamId = userId;
        liveSlot.slotIndex = index0;
        liveSlot.player = player0;
        if (!streamListMap.containsKey(BusinessIndexUtils.getIndex("loopback"))) {
            streamListMap.put(BusinessIndexUtils.getIndex("loopback"), new ArrayList<>());
        }
        ((List) streamListMap.get(BusinessIndexUtils.getIndex("loopback"))).add(liveSlot);
    }

    public void setServerPath(String serverPath) {
        RtcCore.serverPath = serverPath;
    }

    public ChatMessage sendChatRoomMessage(String chatroomId, String msgString, int timeToDelete) {
        ChatMessage chatMessage = MessageFactory.createMessage(userId, msgString, timeToDelete);
        LogHelper.logInfo(logTag, "sendChatRoomMessage");
        socket.sendPrivateChatMsg(chatroomId, chatMessage);
        return chatMessage;
    }

    public void switchCamera(int index) {
        CameraManager2.getInstance().switchCamera(index);
    }

    /**
     * Like startLiveView for up to four players: every non-null player shares one
     * MultiViewCallback with their count, but slots are recorded only for players 0 and 1, and
     * those are added even when the player is null.
     */
    @Keep
    public void startMultiView(Activity activity,
                               StarPlayer player0, int index0,
                               StarPlayer player1, int index1,
                               StarPlayer player2, int index2,
                               StarPlayer player3, int index3) {
        int count;
        if (player0 != null) {
            player0.setKeepWatchId(index0);
            count = 1;
        } else {
            count = 0;
        }
        if (player1 != null) {
            player1.setKeepWatchId(index1);
            count++;
        }
        if (player2 != null) {
            player2.setKeepWatchId(index2);
            count++;
        }
        if (player3 != null) {
            player3.setKeepWatchId(index3);
            count++;
        }
        AudioConfig liveConfig = new AudioConfig(audioRate);
        MultiViewCallback callback = new MultiViewCallback(this, count, player0, index0, player1, index1, player2, player3,
                activity, liveConfig);
        if (player0 != null) {
            player0.addCallback(callback);
        }
        if (player1 != null) {
            player1.addCallback(callback);
        }
        if (player2 != null) {
            player2.addCallback(callback);
        }
        if (player3 != null) {
            player3.addCallback(callback);
        }
        if (!streamListMap.containsKey(BusinessIndexUtils.getIndex("loopback"))) {
            streamListMap.put(BusinessIndexUtils.getIndex("loopback"), new ArrayList<>());
        }
        LiveSlot liveSlot0 = new LiveSlot();
        liveSlot0.streamId = userId;
        liveSlot0.slotIndex = index0;
        liveSlot0.player = player0;
        ((List) streamListMap.get(BusinessIndexUtils.getIndex("loopback"))).add(liveSlot0);
        LiveSlot liveSlot1 = new LiveSlot();
        liveSlot1.streamId = userId;
        liveSlot1.slotIndex = index1;
        liveSlot1.player = player1;
        ((List) streamListMap.get(BusinessIndexUtils.getIndex("loopback"))).add(liveSlot1);
    }

    /**
     * sendGroupMessage and sendGroupPushMessage build the same message and differ only in the
     * socket call that sends it.
     */
    public ChatMessage sendGroupMessage(String atUsers, String groupId, String msgString) {
        ChatMessage chatMessage = MessageFactory.createAtMessage(userId, groupId, atUsers, msgString);
        LogHelper.logInfo(logTag, "sendGroupMessage:" + groupId + " msg:" + chatMessage.toJson());
        socket.sendGroupMsgTyped(groupId, chatMessage);
        return chatMessage;
    }

    public void stopCodec(int type, int watchId) {
        socket.stopCodec(type, watchId);
    }

    public void stopStarVoipDirectLink() {
        LogHelper.logInfo("VOIP P2P", "=====VOIP P2P:stopStarVoipDirectLink=====");
        socket.stopVoipDirectLink();
    }

    /**
     * Starting side of a P2P video call: marks the call active, records FALSE for the videoId,
     * starts VoIP data transfer, then sends CODE_VOIP over the direct link. The message is
     * discarded unless p2pConnected is already true.
     */
    public void startP2PVideoCall(int videoId, String lineId) {
        callActive.set(true);
        callerFlagMap.put(videoId, Boolean.FALSE);
        startTransVoipData();
        String json = MessageFactory.createCodeMessage(userId, lineId, MessageCodes.CODE_VOIP, null).toJson();
        LogHelper.logInfo(logTag, "sendVoipP2PMessage:" + json);
        sendMsgDataToFar(json, json.length());
    }

    public void setServerUser(String serverUser) {
        RtcCore.serverUser = serverUser;
    }

    public ChatMessage sendChatRoomIntMessage(String msgString, int timeToDelete) {
        ChatMessage chatMessage = MessageFactory.createMessage(userId, msgString, timeToDelete);
        LogHelper.logInfo(logTag, "sendChatRoomMessage:" + chatMessage.toJson());
        socket.sendChatMsg(chatMessage);
        return chatMessage;
    }

    /**
     * Sends the refusal through the server, then stops the call locally as the active side.
     */
    public void refuseCall(int videoId, String lineId, VideoPusherImpl stream) {
        sendVoipMessage(lineId, MessageCodes.CODE_VOIP_REFUSE, null);
        stopVoipCall(videoId, true, stream);
    }

    /**
     * Fixed value -1 used as the watch id and slot index of the local preview player.
     */
    public int getPreviewId() {
        return -1;
    }

    public ChatMessage sendOnlineMessage(String msgString, String userId) {
        ChatMessage chatMessage = MessageFactory.createTypedMessage(this.userId, userId, msgString);
        LogHelper.logInfo(logTag, "sendOnlineMessage:" + chatMessage.toJson());
        socket.sendOnlineMessage(chatMessage);
        return chatMessage;
    }

    /**
     * Runs StopVoipTask on a new thread, so this returns before the far-side stop has happened.
     */
    public void closeFarVoip() {
        LogHelper.logInfo("VOIP P2P", "=====VOIP P2P:closeFarVoip=====");
        new Thread(new StopVoipTask(this)).start();
    }

    public ChatMessage sendGroupPushMessage(String atUsers, String groupId, String msgString) {
        ChatMessage chatMessage = MessageFactory.createAtMessage(userId, groupId, atUsers, msgString);
        LogHelper.logInfo(logTag, "sendGroupMessage:" + groupId + " msg:" + chatMessage.toJson());
        socket.sendGroupChatMsg(groupId, chatMessage);
        return chatMessage;
    }

    public void quitGroup(String groupId) {
        socket.writeLogd(groupId);
    }

    public void setAppId(String appId) {
        RtcCore.appId = appId;
    }

    public void deleteUserFromGroup(String groupId, String userIds) {
        LogHelper.logInfo(logTag, "deleteUserFromGroup:" + groupId + " userIds:" + userIds);
        socket.removeUserFromGroup(groupId, userIds);
    }

    public void groupPushUnIgnore(String groupId) {
        LogHelper.logInfo(logTag, "groupPushUnIgnore:" + groupId);
        socket.unsetGroupPushIgnore(groupId);
    }

    /**
     * Same as initAndLogin without the audio-effect probes, so the *NativeSuport prefs keep the
     * values from earlier runs.
     */
    public void initAndLoginNoAudioCheck(String loginName, String userId, ValueCallback callback, Handler handler) {
        SdkBootstrap.getInstance().init(appContext);
        this.handler = handler;
        setLoginInfo(loginName, userId, callback);
        loadSettings();
        StarSocket.setServerHosts(appId, appKey, userToken, deviceToken, appSecret);
        applyCropType(cropType);
        logSettings();
    }

    public boolean setOpenslEnable(boolean enable) {
        openslEnable = enable;
        saveBooleanPref("OpenslEnable", enable);
        return true;
    }

    public void startTransVoipData() {
        LogHelper.logInfo("VOIP P2P", "=====VOIP P2P:startTransVoipData=====");
        socket.interface_startTransVoipData();
    }

    public void setDefaultCameraIndex(int index) {
        defaultCameraIndex = index;
    }

    /**
     * Starts UploadLogTask on a new thread only when setLiveRoomId has stored a non-empty room id.
     */
    public void quitChatRoom() {
        String roomId = chatRoomId;
        if (roomId != null && roomId.length() != 0) {
            new Thread(new UploadLogTask(this)).start();
        }
    }

    public void setHardEncodeFlag(boolean enable) {
        hardEncode = enable;
    }

    public void setDeviceToken(String deviceToken) {
        RtcCore.deviceToken = deviceToken;
    }

    /**
     * Marks one slot (0..6) of the video's layout as 2 and sends the whole seven-byte layout; an
     * index outside the array leaves it unchanged but it is still sent. Peer-download streams use
     * the peer config call, all others the VDN one. Example: a first call with index 3 sends
     * {1,1,1,2,1,1,1}.
     */
    public void setBigVideo(int videoId, int index) {
        LogHelper.logInfo("", "setBigVideo:" + videoId + "|" + index);
        if (!streamConfigMap.containsKey(videoId)) {
            streamConfigMap.put(videoId, new byte[]{1, 1, 1, 1, 1, 1, 1});
        }
        byte[] streamConfig = (byte[]) streamConfigMap.get(videoId);
        if (index >= 0 && index < streamConfig.length) {
            streamConfig[index] = 2;
        }
        if (peerDownloadMap.containsKey(videoId) && (Boolean) peerDownloadMap.get(videoId)) {
            socket.interface_setPeerStreamDownloadConfig(streamConfig, streamConfig.length);
        } else {
            socket.interface_setVdnDownloadStreamConfig(streamConfig, streamConfig.length);
        }
    }

    public void setMirrorMode(int mirror) {
        mirrorMode = mirror;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Takes effect only when the current crop type is the no-crop preset; otherwise every argument
     * is ignored. It sets camera and big sizes, fps, bitrate, audio rate and GOP and mirrors them
     * into the cached fields with the small stream zeroed; nothing is persisted or reprobed here.
     */
    public void setCustomVideoConfig(int cameraW, int cameraH, int videoW, int videoH, int fps, int videoRate, int gop,
            int audioBitrate) {
        LogHelper.logInfo("CustormDefaultSetting:",
                "cameraW " + cameraW + ",cameraH " + cameraH + ",videoW " + videoW + ",videoH " + videoH + ",fps " + fps
                + ",videoRate " + videoRate + ",gop " + gop + ",audioRate " + audioBitrate);
        if (cropType == XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE) {
            cameraPreviewW = cameraW;
            cameraPreviewH = cameraH;
            bigVideoW = videoW;
            bigVideoH = videoH;
            cachedBigW = videoW;
            cachedBigH = videoH;
            cachedSmallW = 0;
            cachedSmallH = 0;
            fpsBig = fps;
            bitrateBig = videoRate;
            audioRate = audioBitrate;
            cachedFpsBig = fps;
            cachedBitrateBig = videoRate;
            cachedFpsSmall = 0;
            cachedBitrateSmall = 0;
            gopBig = gop;
        }
    }

    /**
     * Counterpart of setBigVideo that puts the slot back to 1, then sends the layout the same way.
     */
    public void setSmallVideo(int videoId, int index) {
        LogHelper.logInfo("", "setSmallVideo:" + videoId + "|" + index);
        if (!streamConfigMap.containsKey(videoId)) {
            streamConfigMap.put(videoId, new byte[]{1, 1, 1, 1, 1, 1, 1});
        }
        byte[] streamConfig = (byte[]) streamConfigMap.get(videoId);
        if (index >= 0 && index < streamConfig.length) {
            streamConfig[index] = 1;
        }
        if (peerDownloadMap.containsKey(videoId) && (Boolean) peerDownloadMap.get(videoId)) {
            socket.interface_setPeerStreamDownloadConfig(streamConfig, streamConfig.length);
        } else {
            socket.interface_setVdnDownloadStreamConfig(streamConfig, streamConfig.length);
        }
    }

    public void saveFile(int timesMillis) {
        socket.interface_saveFile(timesMillis);
    }

    /**
     * The player's surface must match openglEnable: a MediaGLSurfaceView when it is on, a
     * TextureVideoView otherwise, or the cast throws. The listener installed on the surface
     * handles later surface events for this videoId and index.
     */
    public void setVideoView(int videoId, int index, StarPlayer player) {
        LogHelper.logInfo("StarPlayer", "setVideoView  oid " + videoId + " | " + index);
        if (openglEnable) {
            socket.setGLSurfaceView(videoId, index, (MediaGLSurfaceView) player.videoSurface);
            ((MediaGLSurfaceView) player.videoSurface).setSurfaceListener(new GlSurfaceRenderTask(this, videoId, index, player));
        } else {
            socket.setSurfaceView(videoId, index, ((TextureVideoView) player.videoSurface).getSurface());
            ((TextureVideoView) player.videoSurface).setSurfaceListener(new TextureRenderTask(this, videoId, index, player));
        }
    }

    public ChatMessage sendChatRoomMessageWithTag(String msgString, String className) {
        ChatMessage chatMessage = MessageFactory.createContentMessage(userId, msgString, className);
        LogHelper.logInfo(logTag, "sendChatRoomMessage:" + chatMessage.toJson());
        socket.sendChatMsg(chatMessage);
        return chatMessage;
    }

    public void joinChatRoom(String roomId) {
        LogHelper.logInfo(logTag, "joinChatRoom");
        socket.joinRoomAsync(roomId);
    }

    /**
     * Forwards an externally produced frame to the socket unchanged.
     */
    public void insertFrame(int isVideoFrame, int type, int offset, byte[] frame, int frameLen) {
        socket.pushVideoPreview(isVideoFrame, type, offset, frame, frameLen);
    }

    /**
     * Counts the given players and attaches one PlayerCreateListener to each; when both are null
     * it calls onReady at once, so watching begins without views. playerElse is stored in
     * watchViews even when null, and the listener is kept in watchCallback.
     */
    public void startWatch(int oid, StarPlayer playerUser, StarPlayer playerElse) {
        int len;
        if (playerUser != null) {
            len = 1;
        } else {
            len = 0;
        }
        if (playerElse != null) {
            len++;
        }
        callActive.set(true);
        watchViews.put(oid, playerElse);
        PlayerCallback listener = new PlayerCreateListener(this, len, playerUser, oid, playerElse);
        watchCallback = listener;
        if (len == 0) {
            listener.onReady();
        } else {
            if (playerUser != null) {
                playerUser.addCallback(listener);
            }
            if (playerElse != null) {
                playerElse.addCallback(listener);
            }
        }
    }

    /**
     * Stores 1 or 0 in videoEnableFlag and the VideoEnable pref; the videoEnable field itself is
     * not changed until loadSettings rereads that pref.
     */
    public void setVideoEnableFlag(boolean enable) {
        int flag;
        if (enable) {
            flag = 1;
        } else {
            flag = 0;
        }
        videoEnableFlag = flag;
        saveIntPref("VideoEnable", flag);
    }

    /**
     * Probes echo cancellation on a temporary recorder session: support needs a recorder, API 16
     * or later, a created effect, isAvailable and a microphone, and the effect must accept being
     * switched on and off. The result is stored as AECNativeSuport 1 or 0. The finally block
     * releases effect and recorder on both success and failure; the return inside try still runs
     * it, so the trailing 0 write is reached only after the exception.
     */
    public void checkAecSupport() {
        AudioRecord ar = createAudioRecord();
        if (ar == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            LogHelper.logInfo(logTag, "无法初始化AudioRecord,不能判断回声消除AEC是否可用");
            saveIntPref("AECNativeSuport", 0);
            if (ar != null) {
                ar.release();
            }
            return;
        }
        AcousticEchoCanceler aec = AcousticEchoCanceler.create(ar.getAudioSessionId());
        boolean isSupportAEC = AcousticEchoCanceler.isAvailable();
        LogHelper.logInfo(logTag, "是否支持回声消除(AEC) ========== " + isSupportAEC);
        boolean isPhone = hasMicrophone();
        LogHelper.logInfo(logTag, "是否支持麦克风 ========== " + isPhone);
        if (aec != null && isSupportAEC && hasMicrophone()) {
            try {
                aec.setEnabled(true);
                LogHelper.logInfo(logTag, "AEC is Enable");
                aec.setEnabled(false);
                LogHelper.logInfo(logTag, "AEC is Disable");
                saveIntPref("AECNativeSuport", 1);
                return;
            } catch (IllegalStateException e) {
                LogHelper.logWarning(logTag, "setEnabled() in wrong state");
            } finally {
                aec.release();
                ar.release();
            }
        } else {
            if (aec != null) {
                aec.release();
            }
            ar.release();
        }
        saveIntPref("AECNativeSuport", 0);
    }

    /**
     * Index 0 stores the player in playerViews, other indexes in previewViews, both keyed by oId;
     * the surface type must match openglEnable as in setVideoView.
     */
    public void setPreviewVideoView(int oId, int index, StarPlayer player) {
        LogHelper.logInfo("StarPlayer", "setPreviewVideoView " + index);
        (index == 0 ? playerViews : previewViews).put(oId, player);
        if (openglEnable) {
            socket.setPreviewGLSurfaceView(oId, index, (MediaGLSurfaceView) player.videoSurface);
            ((MediaGLSurfaceView) player.videoSurface).setSurfaceListener(new PreviewSurfaceGlCallback(this, oId, index, player));
        } else {
            socket.setPreviewSurfaceView(oId, index, ((TextureVideoView) player.videoSurface).getSurface());
            ((TextureVideoView) player.videoSurface).setSurfaceListener(new PreviewSurfaceTextureCallback(this, oId, index, player));
        }
    }

    /**
     * Sends the refusal over the direct link (discarded if not connected), stops the P2P call as
     * the active side and cancels the accept timeout.
     */
    public void refuseP2PCall(int videoId, String lineId) {
        String json = MessageFactory.createCodeMessage(userId, lineId, MessageCodes.CODE_VOIP_REFUSE, null).toJson();
        LogHelper.logInfo(logTag, "sendVoipP2PMessage:" + json);
        sendMsgDataToFar(json, json.length());
        stopP2PCall(videoId, true);
        cancelTimeout();
    }

    /**
     * Empties both listener lists but keeps the single-slot listeners, unlike logout.
     */
    public void removeLiveAndChatroomListener() {
        LogHelper.logInfo(logTag, "removeLiveAndChatroomListener: ");
        if (liveListeners != null) {
            LogHelper.logInfo(logTag, "liveListeners.clear()");
            liveListeners.clear();
        }
        if (chatroomListeners != null) {
            LogHelper.logInfo(logTag, "chatroomListeners.clear()");
            chatroomListeners.clear();
        }
    }

    public void setAppSecretValue(String appSecret) {
        RtcCore.appSecret = appSecret;
    }

    public void queryRoomListByType(int roomType, ResultCallback callback) {
        this.roomCallback = callback;
        socket.queryAllUserList(roomType);
    }

    /**
     * Connecting side of a P2P link: records TRUE for the videoId, remembers the peer, sets
     * callFlag and registers the stream before scheduling the connection; connectP2PLink does the
     * same without setting callFlag.
     */
    public void connectP2PCall(int videoId, String peerId, VideoPusherImpl stream) {
        callActive.set(true);
        callerFlagMap.put(videoId, Boolean.TRUE);
        callerId = peerId;
        callFlag.set(true);
        callStream = stream;
        addStream(stream);
        startP2PConnect(peerId);
    }

    public void setRuntimeAudioEnable(int flag) {
        socket.interface_setRuntimeAudioEnable(flag);
    }

    public void stopPushRtmp() {
        LogHelper.logInfo(logTag, "stopPushRtmp");
        socket.interface_stopPushRtmp();
    }

    /**
     * Same as startWatch but with SecondaryPlayerCreateListener, which is not stored in
     * watchCallback.
     */
    public void startPeerWatch(int oid, StarPlayer playerUser, StarPlayer playerElse) {
        int len;
        if (playerUser != null) {
            len = 1;
        } else {
            len = 0;
        }
        if (playerElse != null) {
            len++;
        }
        callActive.set(true);
        watchViews.put(oid, playerElse);
        PlayerCallback listener = new SecondaryPlayerCreateListener(this, len, playerUser, oid, playerElse);
        if (len == 0) {
            listener.onReady();
        } else {
            if (playerUser != null) {
                playerUser.addCallback(listener);
            }
            if (playerElse != null) {
                playerElse.addCallback(listener);
            }
        }
    }

    /**
     * Sets every slot to 0 when isNull is true and to 1 otherwise, then sends the layout with the
     * same peer or VDN choice as setBigVideo; a slot set to 2 earlier is reset to 1 when isNull is
     * false.
     */
    public void setNullVideo(int videoId, boolean isNull) {
        LogHelper.logInfo("", "setNullVideo:!!!!" + videoId);
        if (!streamConfigMap.containsKey(videoId)) {
            streamConfigMap.put(videoId, new byte[]{1, 1, 1, 1, 1, 1, 1});
        }
        byte[] streamConfig = (byte[]) streamConfigMap.get(videoId);
        for (int i = 0; i < streamConfig.length; i++) {
            if (isNull) {
                streamConfig[i] = 0;
            } else {
                streamConfig[i] = 1;
            }
        }
        if (peerDownloadMap.containsKey(videoId) && (Boolean) peerDownloadMap.get(videoId)) {
            socket.interface_setPeerStreamDownloadConfig(streamConfig, streamConfig.length);
        } else {
            socket.interface_setVdnDownloadStreamConfig(streamConfig, streamConfig.length);
        }
    }

    /**
     * Clamps fps to 1..30 and bitrate to 1..2000 before storing and persisting, so (0, 5000)
     * becomes (1, 2000); the new values reach the encoder at the next initVideoSize or
     * doGlobalSetting.
     */
    public void setBigVideoConfig(int fps, int bitrate) {
        if (fps <= 0) {
            fps = 1;
        }
        if (fps > 30) {
            fps = 30;
        }
        if (bitrate <= 0) {
            bitrate = 1;
        }
        if (bitrate > 2000) {
            bitrate = 2000;
        }
        RtcCore.fpsBig = fps;
        saveIntPref("FpsBig", fps);
        RtcCore.bitrateBig = bitrate;
        saveIntPref("BitrateBig", bitrate);
    }

    /**
     * Same probe as checkAecSupport for automatic gain control; here each branch writes
     * AGCNativeSuport itself instead of sharing a trailing write.
     */
    public void checkAgcSupport() {
        AudioRecord ar = createAudioRecord();
        if (ar == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            LogHelper.logInfo(logTag, "无法初始化AudioRecord,不能判断自动增益控制(AGC)是否可用");
            saveIntPref("AGCNativeSuport", 0);
            return;
        }
        AutomaticGainControl agc = AutomaticGainControl.create(ar.getAudioSessionId());
        boolean isSupportAGC = AutomaticGainControl.isAvailable();
        LogHelper.logInfo(logTag, "是否支持自动增益控制(AGC) ========== " + isSupportAGC);
        if (agc != null && isSupportAGC && hasMicrophone()) {
            try {
                agc.setEnabled(true);
                LogHelper.logInfo(logTag, "AGC is Enable");
                agc.setEnabled(false);
                LogHelper.logInfo(logTag, "AGC is Disable");
                saveIntPref("AGCNativeSuport", 1);
            } catch (IllegalStateException e) {
                LogHelper.logWarning(logTag, "setEnabled() in wrong state");
                saveIntPref("AGCNativeSuport", 0);
            } finally {
                agc.release();
                ar.release();
            }
        } else {
            if (agc != null) {
                agc.release();
            }
            ar.release();
            saveIntPref("AGCNativeSuport", 0);
        }
    }

    /**
     * Records which stream id is shown in which slot of videoId's layout, creating the slot list
     * on first use, and attaches a PlayerStartTask carrying the slot index, videoId and player.
     */
    public void addLiveSlot(int videoId, StarPlayer player, String streamId, int slotIndex) {
        LiveSlot liveSlot = new LiveSlot();
        liveSlot.streamId = streamId;
        liveSlot.slotIndex = slotIndex;
        liveSlot.player = player;
        if (!streamListMap.containsKey(videoId)) {
            streamListMap.put(videoId, new ArrayList<>());
        }
        ((List) streamListMap.get(videoId)).add(liveSlot);
        player.addCallback(new PlayerStartTask(this, slotIndex, videoId, player));
    }

    /**
     * Audio-only twin of startP2PVideoCall: it sends CODE_VOIP_EXT instead of CODE_VOIP, which the
     * receiving handleP2PControlMessage reports as an incoming audio call.
     */
    public void startP2PAudioCall(int videoId, String lineId) {
        callActive.set(true);
        callerFlagMap.put(videoId, Boolean.FALSE);
        startTransVoipData();
        String json = MessageFactory.createCodeMessage(userId, lineId, MessageCodes.CODE_VOIP_EXT, null).toJson();
        LogHelper.logInfo(logTag, "sendVoipP2PMessage:" + json);
        sendMsgDataToFar(json, json.length());
    }

    public void kickOutUser(String userId) {
        LogHelper.logInfo(logTag, "kickOutUser:" + userId);
        socket.kickOutUser(userId);
    }

    public void setAppKey(String appKey) {
        RtcCore.appKey = appKey;
    }

    /**
     * Two teardown paths: a stream attached for peer download drops its three map entries, stops
     * codec and download and the live pusher; any other videoId stops the live push. Both then
     * stop the codec and the views for the videoId.
     */
    public void stopLive(int videoId, VideoPusherImpl stream) {
        if (stream != null) {
            removeStream(stream);
        }
        if (peerDownloadMap.containsKey(videoId) && (Boolean) peerDownloadMap.get(videoId)) {
            peerDownloadMap.remove(Integer.valueOf(videoId));
            streamListMap.remove(Integer.valueOf(videoId));
            streamConfigMap.remove(Integer.valueOf(videoId));
            socket.stopCodec(1, videoId);
            socket.stopLiveDownload();
            VideoPusherImpl current = liveStream;
            if (current != null) {
                current.stop();
                liveStream = null;
            }
        } else {
            socket.stopLivePush();
        }
        stopCodec(1, videoId);
        stopStream(videoId);
    }

    /**
     * Server-relayed accept: marks the call active, stores the call stream, responds on the
     * socket, then notifies the peer with CODE_VOIP_ACCEPT; unlike acceptP2PCall, the stream is
     * not added to allStreamObj.
     */
    public void acceptCall(int videoId, String lineId, VideoPusherImpl stream) {
        callActive.set(true);
        callerFlagMap.put(videoId, Boolean.FALSE);
        callStream = stream;
        socket.doVoipResponse(lineId);
        sendVoipMessage(lineId, MessageCodes.CODE_VOIP_ACCEPT, null);
    }

    /**
     * Sends the cancel over the direct link, then stops the P2P call as the active side.
     */
    public void cancelP2PCall(int videoId, String lineId) {
        String json = MessageFactory.createCodeMessage(userId, lineId, MessageCodes.CODE_VOIP_CANCEL, null).toJson();
        LogHelper.logInfo(logTag, "sendVoipP2PMessage:" + json);
        sendMsgDataToFar(json, json.length());
        stopP2PCall(videoId, true);
    }

    public void removeC2CListener(SignalListener l) {
        LogHelper.logInfo(logTag, "removeC2CListener: " + l);
        c2cListener = null;
    }

    /**
     * Connects with the name and id stored by an init method, so an init method must run first.
     */
    public void login(String password) {
        LogHelper.logInfo(logTag, "login: " + loginName + "||" + userId);
        loginPassword = password;
        socket.startConnect(appContext, loginName, userId, password);
    }

    /**
     * Third probe, for noise suppression; the code sits inside the API check so the fallback 0
     * write at the bottom runs only when the API level is below 16 or no recorder could be built.
     * doGlobalSetting enables NS only when nsEnable is set and rnnEnable is not.
     */
    public void checkNsSupport() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            boolean isSupportNS = NoiseSuppressor.isAvailable();
            LogHelper.logInfo(logTag, "是否支持噪声抑制器(NS) ========== " + isSupportNS);
            AudioRecord ar = createAudioRecord();
            if (ar != null) {
                NoiseSuppressor ns = NoiseSuppressor.create(ar.getAudioSessionId());
                if (ns != null && isSupportNS && hasMicrophone()) {
                    try {
                        ns.setEnabled(true);
                        LogHelper.logInfo(logTag, "AGC is Enable");
                        ns.setEnabled(false);
                        LogHelper.logInfo(logTag, "AGC is Disable");
                        saveIntPref("NSNativeSuport", 1);
                    } catch (IllegalStateException e) {
                        LogHelper.logWarning(logTag, "setEnabled() in wrong state");
                        saveIntPref("NSNativeSuport", 0);
                    } finally {
                        ns.release();
                        ar.release();
                    }
                } else {
                    if (ns != null) {
                        ns.release();
                    }
                    ar.release();
                    saveIntPref("NSNativeSuport", 0);
                }
                return;
            }
        }
        LogHelper.logInfo(logTag, "无法初始化AudioRecord,不能判断噪声抑制器（NS）是否可用");
        saveIntPref("NSNativeSuport", 0);
    }

    /**
     * Removes every slot matching both slot index and stream id through the iterator, which
     * permits removal during iteration, and resets that slot in the layout to 1 without resending
     * it. A layout must exist for videoId when a slot matches, or the array lookup throws.
     */
    public void liveRemoveUploader(int videoId, String uid, int slotIndex) {
        LogHelper.logInfo(logTag, "liveRemoveUploader:" + uid + ":" + slotIndex);
        if (streamListMap.containsKey(videoId)) {
            List streamList = (List) streamListMap.get(videoId);
            if (streamList.size() > 0) {
                Iterator iterator = streamList.iterator();
                while (iterator.hasNext()) {
                    LiveSlot liveSlot = (LiveSlot) iterator.next();
                    if (liveSlot.slotIndex == slotIndex && liveSlot.streamId.equals(uid)) {
                        ((byte[]) streamConfigMap.get(videoId))[liveSlot.slotIndex] = 1;
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Removes the first entry identical to l and returns, so one call undoes one registration.
     */
    public void removeChatroomListener(ChannelListener l) {
        LogHelper.logInfo(logTag, "removeChatroomListener: " + l);
        if (chatroomListeners != null) {
            for (int i = 0; i < chatroomListeners.size(); i++) {
                if (chatroomListeners.get(i) == l) {
                    chatroomListeners.remove(l);
                    return;
                }
            }
        }
    }

    public void destroy() {
    }

    public void setUserToken(String userToken) {
        RtcCore.userToken = userToken;
    }

    /**
     * Same as connectP2PCall except that callFlag is left unchanged.
     */
    public void connectP2PLink(int videoId, String peerId, VideoPusherImpl stream) {
        callActive.set(true);
        callerFlagMap.put(videoId, Boolean.TRUE);
        callerId = peerId;
        callStream = stream;
        addStream(stream);
        startP2PConnect(peerId);
    }

    public void removeGroupListener(JsonListener l) {
        LogHelper.logInfo(logTag, "removeGroupListener: " + l);
        groupListener = null;
    }

    public void setAudioEnable(boolean audioEnable) {
        RtcCore.audioEnable = audioEnable;
        saveIntPref("AudioEnable", audioEnable ? 1 : 0);
    }

    public void queryRoomOnlineNumber(String roomId) {
        LogHelper.logInfo(logTag, "queryRoomOnlineNumber:" + roomId);
        socket.queryRoomOnlineNumber(roomId);
    }

    /**
     * Notifies the app of the stop (posted to the handler when present, otherwise called
     * directly), clears call state, starts the far-side stop on a thread, drops the link flag and
     * timeout, then stops codec and views for the videoId.
     */
    public void stopP2PCall(int videoId, boolean isActive) {
        Handler current = handler;
        if (current != null) {
            current.post(new P2pErrorNotifyTask(this));
        } else if (voipP2PListener != null) {
            voipP2PListener.onCallStopped("");
        }
        callActive.set(false);
        callerId = "";
        watchViews.remove(Integer.valueOf(videoId));
        closeFarVoip();
        p2pConnected = false;
        cancelTimeout();
        stopCodec(1, videoId);
        stopStream(videoId);
    }

    public void removeLiveMessageListener(StreamListener l) {
        LogHelper.logInfo(logTag, "removeLiveMessageListener: " + l);
        if (liveListeners != null) {
            for (int i = 0; i < liveListeners.size(); i++) {
                if (liveListeners.get(i) == l) {
                    liveListeners.remove(l);
                    return;
                }
            }
        }
    }

    /**
     * Server-path teardown: stops the passed stream, tells the socket with 1 or 0 whether this
     * side ended the call, stops the stored call stream, then stops the codec, watch view and
     * views for the videoId.
     */
    public void stopVoipCall(int videoId, boolean isActive, VideoPusherImpl stream) {
        if (stream != null) {
            removeStream(stream);
        }
        socket.stopVoip(isActive ? 1 : 0);
        VideoPusherImpl current = callStream;
        if (current != null) {
            current.stop();
            callStream = null;
        }
        getInstance().stopCodec(1, videoId);
        watchViews.remove(Integer.valueOf(videoId));
        stopStream(videoId);
    }

    public void removeUserStatusListener(StateListener l) {
        LogHelper.logInfo(logTag, "removeUserStatusListener: " + l);
        userStatusListener = null;
    }

    public void applyGetGroupList() {
        LogHelper.logInfo(logTag, "applyGetGroupList");
        socket.getGroupList();
    }

    public void readPendingFlag() {
        boolean flag = pendingFlag;
    }

    public void updateState(String state) {
        socket.setVoipScheduleConfig(state);
    }

    /**
     * Logs the payload decoded as text in the platform charset before handing the raw bytes to the
     * socket.
     */
    public void sendRealtimeData(int streamIndex, byte[] data, int len) {
        LogHelper.logInfo("SelroBexCore", " sendRealtimeData " + new String(data));
        socket.interface_insertRealtimeData(streamIndex, data, len);
    }

    public void removeVoipMessageListener(EventListener l) {
        LogHelper.logInfo(logTag, "removeVoipMessageListener: " + l);
        voipListener = null;
    }

    public void setRuntimeVideoEnable(int flag) {
        socket.interface_setRuntimeVideoEnable(flag);
    }

    /**
     * Server-relayed busy reply, used when a new request arrives during another call.
     */
    public void sendCallBusy(String lineId) {
        sendVoipMessage(lineId, MessageCodes.CODE_VOIP_BUSY, null);
    }

    /**
     * Local preview: the player is tagged with getPreviewId, one PreviewStartCallback is attached
     * and kept in previewCallback, and a slot for this user is added to the preview index's list.
     * With a null player the callback is created with count 0 but not invoked here, unlike
     * startWatch.
     */
    public void startPreview(Context context, StarPlayer previewView) {
        AudioConfig liveConfig = new AudioConfig(audioRate);
        int len;
        if (previewView != null) {
            previewView.setKeepWatchId(getPreviewId());
            len = 1;
        } else {
            len = 0;
        }
        PreviewStartCallback listener = new PreviewStartCallback(this, len, previewView, context, liveConfig);
        previewCallback = listener;
        if (previewView != null) {
            previewView.addCallback(listener);
        }
        if (!streamListMap.containsKey(BusinessIndexUtils.getIndex("preview"))) {
            streamListMap.put(BusinessIndexUtils.getIndex("preview"), new ArrayList<>());
        }
        LiveSlot liveSlot = new LiveSlot();
        liveSlot.streamId = userId;
        liveSlot.slotIndex = getPreviewId();
        liveSlot.player = previewView;
        ((List) streamListMap.get(BusinessIndexUtils.getIndex("preview"))).add(liveSlot);
    }

    /**
     * Same clamps as setBigVideoConfig except the bitrate cap is 200, so (45, 300) becomes (30,
     * 200).
     */
    public void setSmallVideoConfig(int fps, int bitrate) {
        if (fps <= 0) {
            fps = 1;
        }
        if (fps > 30) {
            fps = 30;
        }
        if (bitrate <= 0) {
            bitrate = 1;
        }
        if (bitrate > 200) {
            bitrate = 200;
        }
        RtcCore.fpsSmall = fps;
        saveIntPref("FpsSmall", fps);
        RtcCore.bitrateSmall = bitrate;
        saveIntPref("BitrateSmall", bitrate);
    }

    public void setPushMode(XHConstants.PushModeType type) {
        socket.setPushMode(type.toString());
    }

    public void joinGroup(String groupId) {
        socket.writeErrorLog(groupId);
    }

    public void startPlayRtmp(int oid, String rtmpServer) {
        socket.startSrcChannelTask(oid, rtmpServer, 1);
    }

    public void closeCamera() {
        CameraManager2.getInstance().closeCamera();
    }

    public void connectFarVoip(String peerId) {
        LogHelper.logInfo("VOIP P2P", "=====VOIP P2P:connectFarVoip=====");
        socket.interface_connectFarVoip(peerId);
    }

    /**
     * Persists the new source, then sends the pair built from it and the current stream type: MIC
     * and CAMCORDER get their own source codes, any other source a fallback code; STREAM_MUSIC
     * keeps the initial stream value and any other type sends 0. audioStreamType must already be
     * set, or its switch throws.
     */
    public void setAudioSource(XHConstants.XHAudioSourceEnum source) {
        LogHelper.logInfo(logTag, "interface_setAudioType:" + source);
        RtcCore.audioSource = source;
        audioSourceName = XHConstants.AUDIO_SOURCE_NAMES[source.ordinal()];
        saveIntPref("AudioSource", source.ordinal());
        int streamType = 3;
        int sourceType = 7;
        switch (source) {
            case MIC:
                sourceType = 1;
                break;
            case CAMCORDER:
                sourceType = 5;
                break;
            default:
                break;
        }
        switch (audioStreamType) {
            case STREAM_MUSIC:
                break;
            default:
                streamType = 0;
                break;
        }
        socket.interface_setAudioType(sourceType, streamType);
    }

    /**
     * Server-style bookkeeping as in connectP2PCall, but the link is made with connectFarVoip
     * instead of the scheduled connection.
     */
    public void connectFarVoipCall(int videoId, String peerId, VideoPusherImpl stream) {
        callActive.set(true);
        callerFlagMap.put(videoId, Boolean.TRUE);
        callerId = peerId;
        callStream = stream;
        addStream(stream);
        connectFarVoip(peerId);
    }

    public void sendVoipRaw(String json) {
        sendMsgDataToFar(json, json.length());
    }

    /**
     * Mirror of setAudioSource with the roles swapped: persists the new stream type and sends the
     * same pair, computed from the current source and the new type. loadSettings calls it, so
     * audioSource must be loaded before that call.
     */
    public void setAudioStreamType(XHConstants.XHAudioStreamTypeEnum streamTypeNew) {
        LogHelper.logInfo(logTag, "interface_setAudioType:" + audioSource + "," + streamTypeNew);
        RtcCore.audioStreamType = streamTypeNew;
        audioStreamTypeName = XHConstants.AUDIO_STREAM_TYPE_NAMES[streamTypeNew.ordinal()];
        saveIntPref("AudioStreamType", streamTypeNew.ordinal());
        int streamType = 3;
        int sourceType = 7;
        switch (audioSource) {
            case MIC:
                sourceType = 1;
                break;
            case CAMCORDER:
                sourceType = 5;
                break;
            default:
                break;
        }
        switch (streamTypeNew) {
            case STREAM_MUSIC:
                break;
            default:
                streamType = 0;
                break;
        }
        socket.interface_setAudioType(sourceType, streamType);
    }

    /**
     * Custom-server init without the audio-effect probes; otherwise the same order as
     * initAndLoginCustomServer.
     */
    public void initAndLoginCustomServerNoAudioCheck(String loginName, String userId, ValueCallback callback, Handler handler) {
        SdkBootstrap.getInstance().init(appContext);
        this.handler = handler;
        setLoginInfo(loginName, userId, callback);
        loadSettings();
        StarSocket.setScheduleHosts(serverHost, serverPort, serverPath, serverUser, serverPassword, appSecret);
        applyCropType(cropType);
        logSettings();
    }

    public void createGroup(String userIdStr) {
        LogHelper.logInfo(logTag, "createGroup:" + userIdStr);
        socket.createGroup(userIdStr);
    }

    /**
     * Combines the requested media type with the global audioEnable and videoEnable switches,
     * where a switch that is off always wins, and sends the full encode configuration followed by
     * the Android audio-processing flags. Example: VIDEO_ONLY with videoEnable false sends video 0
     * and audio 0. Both codec enums must be non-null.
     */
    public void doGlobalSetting(XHConstants.XHRtcMediaTypeEnum mediaType) {
        lastCallTime = 0L;
        int audio_enable;
        int video_enable;
        switch (mediaType) {
            case STAR_RTC_MEDIA_TYPE_AUDIO_ONLY:
                video_enable = 0;
                audio_enable = 1;
                break;
            case STAR_RTC_MEDIA_TYPE_VIDEO_ONLY:
                video_enable = 1;
                audio_enable = 0;
                break;
            default:
                video_enable = 1;
                audio_enable = 1;
                break;
        }
        if (!audioEnable) {
            audio_enable = 0;
        }
        if (!videoEnable) {
            video_enable = 0;
        }
        LogHelper.logInfo(logTag, "interface_doGlobalSetting:" +
                "videoEnable=" + video_enable +
                " audioEnable=" + audio_enable +
                " hardEncode=" + hardEncode +
                " bigVideoW=" + bigVideoW +
                " bigVideoH=" + bigVideoH +
                " fpsBig=" + fpsBig +
                " bitRateBig=" + bitrateBig +
                " smallVideoW=" + smallVideoW +
                " smallVideoH=" + smallVideoH +
                " fpsSmall=" + fpsSmall +
                " bitRateSmall=" + bitrateSmall +
                " openGLESEnable=" + openglEnable +
                " dynamicBitrateAndFpsEnable=" + dynamicBitrateEnable +
                " VoipP2PEnable=" + voipP2PEnable +
                " AudioCodecType=" + audioCodecConfig +
                " VideoCodecType=" + videoCodecConfig +
                " RnnEnable=" + rnnEnable);
        socket.interface_doGlobalSetting(video_enable, audio_enable, hardEncode ? 1 : 0, bigVideoW, bigVideoH, fpsBig, bitrateBig,
                smallVideoW, smallVideoH, fpsSmall, bitrateSmall, openglEnable ? 1 : 0, dynamicBitrateEnable ? 1 : 0,
                voipP2PEnable ? 1 : 0, audioCodecConfig.ordinal(), videoCodecConfig.ordinal(), rnnEnable ? 1 : 0);

        LogHelper.logInfo(logTag, "interface_doAndroidConfig: AECConfigQulity=" + aecConfigQuality
                + " AECNativeSuport=" + aecEnable
                + " AGCNativeSuport=" + agcEnable
                + " NSNativeSuport=" + ((!rnnEnable && nsEnable) ? 1 : 0)
                + " AECConfigDelay=" + aecConfigDelay
                + " OpenslEnable=" + openslEnable);
        socket.interface_doAndroidConfig(aecConfigQuality, aecEnable ? 1 : 0, agcEnable ? 1 : 0,
                (!rnnEnable && nsEnable) ? 1 : 0, aecConfigDelay, openslEnable ? 1 : 0);
    }

    public void setIotDevice(boolean isIot) {
        isIotDevice = isIot;
    }

    public void sendRoomCommand(String roomId, int type) {
        socket.testSendDataToFar(roomId, type);
    }

    /**
     * Clears the slot list under the pusher's push id, stops and removes the pusher, then stops
     * codec and views for the preview index and releases that index last; a slot list must exist
     * under the push id.
     */
    public void stopPreview() {
        VideoPusherImpl stream = previewStream;
        if (stream != null) {
            ((List) streamListMap.get(stream.getPushId())).clear();
            removeStream(previewStream);
            previewStream.stop();
            previewStream = null;
        }
        stopCodec(1, BusinessIndexUtils.getIndex("preview"));
        stopStream(BusinessIndexUtils.getIndex("preview"));
        BusinessIndexUtils.removeIndex("preview");
    }

    /**
     * Stores the callback, requests the count and schedules SessionTimeoutTask once after 5000 ms
     * on a new Timer each call.
     */
    public void queryOnline(ResultCallback callback) {
        this.onlineCallback = callback;
        socket.getALiveUserNum();
        new Timer().schedule(new SessionTimeoutTask(this), 5000L);
    }

    public void setVideoEnable(boolean videoEnable) {
        RtcCore.videoEnable = videoEnable;
        saveIntPref("VideoEnable", videoEnable ? 1 : 0);
    }

    public void setUploader(String uploader) {
        socket.interface_setUploader(uploader);
    }

    public void queryUserStatus(ResultCallback callback, StringPairCallback publicStatesCallback) {
        socket.startDirectLink(callback, publicStatesCallback);
    }

    public XHConstants.PushModeType getPushMode() {
        socket.getPushMode();
        return null;
    }

    public int getRelativeTime() {
        return socket.interface_getRelativeTime();
    }

    public void quitChatRoomRequest() {
        LogHelper.logInfo(logTag, "quitChatRoom");
        socket.stopChatRoomConnection2();
    }

    public void clearGLSurfaceView(int videoId) {
        socket.clearGLSurfaceView(videoId);
    }

    public void pushRtmp(String rtmpServerAddr) {
        LogHelper.logInfo(logTag, "pushRtmp:" + rtmpServerAddr);
        socket.interface_pushRtmp(rtmpServerAddr);
    }

    public void fetchConfig(StringPairCallback callback) {
        configCallback = callback;
        socket.voipEchoTest();
    }

    public ChatMessage sendChatRoomMessageAlt(String chatroomId, String msgString, String className) {
        ChatMessage chatMessage = MessageFactory.createContentMessage(userId, msgString, className);
        LogHelper.logInfo(logTag, "sendChatRoomMessage");
        socket.sendPrivateChatMsg(chatroomId, chatMessage);
        return chatMessage;
    }

    public void startPlayVoip(int oid, String lineId) {
        socket.startSrcChannelTask(oid, lineId, 1);
    }

    /**
     * Requires a stream attached by attachLiveStream; while liveStream is null this throws.
     */
    public void setPusher(VideoPusher pusher) {
        liveStream.setPusher(pusher);
    }

    /**
     * P2P accept: sends the accept over the direct link, registers the stream, remembers the peer
     * and starts the five-minute timeout, which refuseP2PCall and stopP2PCall cancel.
     */
    public void acceptP2PCall(int videoId, String lineId, VideoPusherImpl stream) {
        callActive.set(true);
        callerFlagMap.put(videoId, Boolean.FALSE);
        String json = MessageFactory.createCodeMessage(userId, lineId, MessageCodes.CODE_VOIP_ACCEPT, null).toJson();
        LogHelper.logInfo(logTag, "sendVoipP2PMessage:" + json);
        sendMsgDataToFar(json, json.length());
        callStream = stream;
        addStream(stream);
        pendingPeerId = lineId;
        startCallTimeout();
    }

    public Boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Marks the pusher's id for peer download (see setBigVideo and stopLive), keeps it as
     * liveStream, registers it and tells every live listener that initialisation completed.
     */
    public void attachLiveStream(VideoPusherImpl stream) {
        peerDownloadMap.put(stream.getPushId(), Boolean.TRUE);
        liveStream = stream;
        addStream(stream);
        if (liveListeners != null) {
            for (int i = 0; i < liveListeners.size(); i++) {
                liveListeners.get(i).onInitComplete(true, "");
            }
        }
    }

    /**
     * Download-side teardown: clears the surface, stops the download, forgets the peer flag and
     * the live pusher, then stops the codec with type 0 where the other stop paths pass 1.
     */
    public void stopCallById(int videoId) {
        socket.clearGLSurfaceView(videoId);
        socket.stopLiveDownload();
        if (peerDownloadMap.containsKey(videoId)) {
            peerDownloadMap.remove(Integer.valueOf(videoId));
        }
        VideoPusherImpl current = liveStream;
        if (current != null) {
            current.stop();
            liveStream = null;
        }
        stopCodec(0, videoId);
        stopStream(videoId);
    }

    public void deleteGroup(String groupId) {
        LogHelper.logInfo(logTag, "deleteGroup:" + groupId);
        socket.deleteGroup(groupId);
    }

    public void sendFrame(Boolean isVideoFrame, byte[] frame, int frameLen, int index) {
        socket.pushVideoRaw(isVideoFrame, frame, frameLen, index);
    }

    /**
     * Forwards the two values to setSize on each of the four pushers that currently exists.
     */
    public void notifyStreamsConfig(int value1, int value2) {
        VideoPusherImpl preview = previewStream;
        if (preview != null) {
            preview.setSize(value1, value2);
        }
        VideoPusherImpl loopback = loopbackStream;
        if (loopback != null) {
            loopback.setSize(value1, value2);
        }
        VideoPusherImpl live = liveStream;
        if (live != null) {
            live.setSize(value1, value2);
        }
        VideoPusherImpl call = callStream;
        if (call != null) {
            call.setSize(value1, value2);
        }
    }

    /**
     * Sends only while p2pConnected is true; otherwise the message is logged and discarded without
     * any error, and every P2P signalling method funnels through here.
     */
    public void sendMsgDataToFar(String msg, int len) {
        LogHelper.logInfo("VOIP P2P", "=====VOIP P2P:sendMsgDataToFar=====" + msg);
        LogHelper.logInfo("VOIP P2P", "=====VOIP P2P:isP2PConnected=====" + p2pConnected);
        if (p2pConnected) {
            socket.interface_sendMsgDataToFar(msg, len);
        }
    }

    public int rotateAndCropToNv12(int srcWidth, int srcHeight, byte[] src, int srcLen, byte[] dst, int dstLen,
            byte[] dstU, int dstULen, byte[] dstV, int width, int height, int dstWidth, int dstHeight) {
        return socket.interface_rotateAndCropToNV12(srcWidth, srcHeight, src, srcLen, dst, dstLen, dstU, dstULen, dstV,
                width, height, dstWidth, dstHeight);
    }

    /**
     * Stores the room id that quitChatRoom checks and passes it to the socket's setLogFile.
     */
    public void setLiveRoomId(String id) {
        chatRoomId = id;
        socket.setLogFile(id);
    }

    public void sendP2PBusy(int videoId, String lineId) {
        String json = MessageFactory.createCodeMessage(userId, lineId, MessageCodes.CODE_VOIP_BUSY, null).toJson();
        LogHelper.logInfo(logTag, "sendVoipP2PMessage:" + json);
        sendMsgDataToFar(json, json.length());
    }

    public void setOpenglFlag(boolean enable) {
        openglEnable = enable;
    }

    /**
     * Receives every socket event; each callback either posts a task to the handler or, when none
     * was set, handles the message inline on the calling thread. It also remembers the last
     * message index per sender so a repeated call request is not handled twice.
     */
    class SocketCallback implements MessageListener {
        final RtcCore owner = RtcCore.this;
        Timer timer;
        TimerTask timerTask;
        // last message index per sender, used to detect repeated call requests
        private Map callTimes = new HashMap<>();

        /**
         * Starts a new thread running SocketWorkTask bound to this callback.
         */
        final void startWorkThread() {
            new Thread(new SocketWorkTask(this)).start();
        }

        final void cancelTimer() {
            Timer currentTimer = timer;
            if (currentTimer != null) {
                currentTimer.cancel();
                timer = null;
            }
            TimerTask currentTask = timerTask;
            if (currentTask != null) {
                currentTask.cancel();
                timerTask = null;
            }
        }

        /**
         * Overwrites the stored index for the sender, so only the sender's latest request is
         * remembered.
         */
        final void recordCall(ChatMessage message) {
            callTimes.put(message.fromId, message.msgIndex);
        }

        /**
         * TRUE when the sender's recorded index equals this message's, meaning the request was
         * already seen; equals is needed because the map holds boxed values.
         */
        final Boolean checkExpiredCall(ChatMessage message) {
            if (callTimes.containsKey(message.fromId) && callTimes.get(message.fromId).equals(message.msgIndex)) {
                LogHelper.logInfo(logTag, "checkExpriedCall true");
                return Boolean.TRUE;
            }
            LogHelper.logInfo(logTag, "checkExpriedCall false");
            return Boolean.FALSE;
        }

        @Override
        public void onCode(int code) {
            LogHelper.logWarning(logTag, "onError " + code);
        }

        @Override
        public void onMessageReceived(ChatMessage message) {
            // Posting to the handler moves both the handling and the listener callbacks onto the
            // handler's thread.
            LogHelper.logInfo(logTag, "getP2PControlMessage " + message.toJson());
            if (handler != null) {
                handler.post(new P2PControlMessageTask(this, message));
                return;
            }
            handleP2PControlMessage(message);
        }

        /**
         * Call requests (CODE_VOIP and CODE_VOIP_EXT) fall through to the code below the switch.
         * Cancel, refuse and busy clear call state, notify the P2P listener and stop the P2P call
         * for the sender's index; accept marks the call active with the sender as peer; any other
         * code is ignored.
         */
        final void handleP2PControlMessage(ChatMessage message) {
            {
                int code = message.code;
                if (code != MessageCodes.CODE_VOIP_EXT) {
                    switch (code) {
                        case MessageCodes.CODE_VOIP:
                            // break leaves the switch and reaches the incoming-call handling
                            // below, the same place CODE_VOIP_EXT goes.
                            break;
                        case MessageCodes.CODE_VOIP_CANCEL: {
                            callActive.set(false);
                            callFlag.set(false);
                            callerId = "";
                            if (voipP2PListener != null) {
                                voipP2PListener.onCallCancelled(message.fromId);
                            }
                            stopP2PCall(BusinessIndexUtils.getIndex(message.fromId), false);
                            return;
                        }
                        case MessageCodes.CODE_VOIP_REFUSE: {
                            callActive.set(false);
                            callFlag.set(false);
                            callerId = "";
                            if (voipP2PListener != null) {
                                voipP2PListener.onCallRefused(message.fromId);
                            }
                            stopP2PCall(BusinessIndexUtils.getIndex(message.fromId), false);
                            return;
                        }
                        case MessageCodes.CODE_VOIP_BUSY: {
                            callActive.set(false);
                            callFlag.set(false);
                            callerId = "";
                            if (voipP2PListener != null) {
                                voipP2PListener.onPeerBusy(message.fromId);
                            }
                            stopP2PCall(BusinessIndexUtils.getIndex(message.fromId), false);
                            return;
                        }
                        case MessageCodes.CODE_VOIP_ACCEPT: {
                            callActive.set(true);
                            callerId = message.fromId;
                            if (voipP2PListener != null) {
                                voipP2PListener.onCallAccepted(message.fromId);
                            }
                            return;
                        }
                        default:
                            return;
                    }
                }
                // incoming call request: 1000 video, 1100 audio
                callActive.set(true);
                callerId = message.fromId;
                // VoIP data transfer starts only when a P2P listener exists to be told about the
                // call.
                if (voipP2PListener != null) {
                    startTransVoipData();
                    if (message.code == MessageCodes.CODE_VOIP) {
                        voipP2PListener.onIncomingVideoCall(message.fromId);
                    } else {
                        voipP2PListener.onIncomingAudioCall(message.fromId);
                    }
                }
                return;
            }
        }

        @Override
        public void onMessageSent(ChatMessage message) {
            LogHelper.logInfo(logTag, "getControlMessage " + message.toJson());
            if (handler != null) {
                handler.post(new ControlMessageTask(this, message));
            } else {
                handleControlMessage(message);
            }
        }

        /**
         * First hands the listed room control codes to every chatroom listener. Call signalling is
         * then handled only when no call is active or the sender is the current peer: cancel,
         * refuse and busy end the call, accept records the peer, and a new request starts
         * IncomingCallTask unless the same request index was seen before. During a call with
         * someone else, new requests get a busy reply and a missed-call notice.
         */
        final void handleControlMessage(ChatMessage message) {
            {
                if (chatroomListeners != null) {
                    // The code test sits inside the loop, so each listener receives only the
                    // listed codes, in list order.
                    for (int i = 0; i < chatroomListeners.size(); i++) {
                        int code = message.code;
                        if (code == 2000 || code == 2002 || code == 2004 || code == 2100 || code == 2102 || code == 2104
                                || code == 2106 || code == 2200) {
                            chatroomListeners.get(i).onControlMessage(message.fromId, message.code);
                        }
                    }
                }
                if (!callActive.get() || message.fromId.equals(callerId)) {
                    int code = message.code;
                    if (code != MessageCodes.CODE_VOIP_EXT) {
                        switch (code) {
                            case MessageCodes.CODE_VOIP:
                                break;
                            case MessageCodes.CODE_VOIP_CANCEL: {
                                callActive.set(false);
                                callFlag.set(false);
                                callerId = "";
                                if (voipListener != null) {
                                    voipListener.onCallCancelled(message);
                                }
                                stopVoipCall(BusinessIndexUtils.getIndex(message.fromId), false, callStream);
                                return;
                            }
                            case MessageCodes.CODE_VOIP_REFUSE: {
                                callActive.set(false);
                                callFlag.set(false);
                                callerId = "";
                                if (voipListener != null) {
                                    voipListener.onCallRefused(message);
                                }
                                stopVoipCall(BusinessIndexUtils.getIndex(message.fromId), false, callStream);
                                return;
                            }
                            case MessageCodes.CODE_VOIP_BUSY: {
                                callActive.set(false);
                                callFlag.set(false);
                                callerId = "";
                                if (voipListener != null) {
                                    voipListener.onPeerBusy(message);
                                }
                                stopVoipCall(BusinessIndexUtils.getIndex(message.fromId), false, callStream);
                                return;
                            }
                            case MessageCodes.CODE_VOIP_ACCEPT: {
                                callActive.set(true);
                                callerId = message.fromId;
                                if (voipListener != null) {
                                    voipListener.onCallAccepted(message);
                                }
                                return;
                            }
                            default:
                                return;
                        }
                    }
                    if (callActive.get()) {
                        if (!message.fromId.equals(callerId)) {
                            sendCallBusy(message.fromId);
                            if (voipListener != null) {
                                voipListener.onMissedCall(message);
                            }
                        }
                    } else if (!checkExpiredCall(message)) {
                        // The call is claimed before the thread starts, so a second request from
                        // another user arriving meanwhile takes the busy branch below.
                        callActive.set(true);
                        callerId = message.fromId;
                        new Thread(new IncomingCallTask(this, message)).start();
                    }
                    // Recorded even when the request was ignored as a repeat, so the same index
                    // from this sender is skipped again next time.
                    recordCall(message);
                    return;
                }
                // already in a call with someone else: answer new call requests as busy
                if (callActive.get()) {
                    int code = message.code;
                    if (code == MessageCodes.CODE_VOIP || code == MessageCodes.CODE_VOIP_EXT) {
                        sendCallBusy(message.fromId);
                        if (voipListener != null) {
                            voipListener.onMissedCall(message);
                        }
                        return;
                    }
                }
            }
        }

        @Override
        public void onMessageAck(ChatMessage message) {
            // Group messages reach groupListener directly only without a handler; with one,
            // GroupMessageTask does the delivery on the handler's thread.
            LogHelper.logInfo(logTag, "getGroupMessage " + message.toJson());
            if (handler != null) {
                handler.post(new GroupMessageTask(this, message));
            } else if (groupListener != null) {
                groupListener.onReceivedMessage(message);
            }
        }

        @Override
        public void onMessageRead(ChatMessage message) {
            // Same dispatch rule as group messages, delivered to c2cListener.
            LogHelper.logInfo(logTag, "getC2CMessage " + message.toJson());
            if (handler != null) {
                handler.post(new C2CMessageTask(this, message));
            } else if (c2cListener != null) {
                c2cListener.onReceivedMessage(message);
            }
        }

        @Override
        public void onMessageFailed(ChatMessage message) {
            // System messages also go to c2cListener, through its system-message callback.
            LogHelper.logInfo(logTag, "getSystemMessage " + message.toJson());
            if (handler != null) {
                handler.post(new SystemMessageTask(this, message));
            } else if (c2cListener != null) {
                c2cListener.onReceivedSystemMessage(message);
            }
        }

        @Override
        public void onEvent(String event, Object data) {
            // Events are delivered only when a handler exists; without one they are logged and
            // dropped.
            LogHelper.logInfo(logTag, "socketCallback " + event + " data:" + data);
            if (handler != null) {
                handler.post(new EventTask(this, event, data));
            }
        }
    }
}
