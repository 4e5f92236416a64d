/*
 * Holds the settings for publishing a stream: server, app, stream, room and user identifiers,
 * video size, frame rate and bitrate, audio rate and channels, codecs, camera and crop choices,
 * push mode and URLs, and recording and pushing flags. Getters and setters are declared
 * independently and some overlap: setVideoWidth, setVideoSize and setVideoResolution all take
 * dimensions, and setVideoParams and setEncodeParams also take width and height.
 */
package app.callback;

import com.selrobex.starrtcsdk.api.XHConstants;
import androidx.annotation.Keep;

@Keep
public interface StreamConfig {
    String getServerUrl();
    String getAppId();
    String getStreamId();
    String getStreamName();

    /**
     * Width and height are plain ints; no units or bounds are declared.
     */
    int getVideoWidth();
    int getVideoHeight();

    int getAudioSampleRate();
    int getAudioChannels();

    int getFps();
    int getVideoBitrate();
    int getEncodeOption();

    boolean isAudioEnabled();
    boolean isVideoEnabled();
    boolean isMirror();

    String getFilePath();
    boolean isRecording();

    String getToken();
    String getExtraInfo();
    String getUserId();
    String getRtmpUrl();
    XHConstants.PushModeType getPushMode();
    String getPushUrl();
    boolean isPushing();
    boolean isEchoCancel();
    boolean isFrontCamera();
    boolean isAutoRotate();
    String getSessionId();
    String getDeviceId();
    boolean isStatsEnabled();
    boolean isUsingRtmp();

    boolean isCropEnabled();
    XHConstants.XHCropTypeEnum getCropType();
    /**
     * Returns a boxed Boolean, unlike the other boolean getters, so null is possible in the type
     * and unboxing it would throw.
     */
    Boolean isCropSupported(XHConstants.XHCropTypeEnum type);

    String getRoomId();
    XHConstants.XHAudioSourceEnum getAudioSource();
    String getCameraId();
    boolean isHardwareEncode();
    boolean isAutoFocus();
    /**
     * Uses a get prefix for a boolean, unlike isAudioEnabled and the other is-getters.
     */
    boolean getMuteAudio();
    XHConstants.XHAudioCodecConfigEnum getAudioCodec();
    XHConstants.XHVideoCodecConfigEnum getVideoCodec();
    XHConstants.XHAudioStreamTypeEnum getAudioStreamType();
    String getDeviceName();
    String getCameraName();
    XHConstants.XHAudioAECQulityEnum getAecQuality();

    /**
     * Five booleans and two ints are positional, so a swapped pair compiles silently; the
     * rear-camera choice here overlaps setFrontCamera.
     */
    void setVideoParams(boolean audioEnabled, boolean videoEnabled, int width, int height, boolean autoRotate, boolean mirror, boolean useRear, XHConstants.XHCropTypeEnum cropType);

    void setVideoWidth(int width);
    void setVideoHeight(int height);
    void setVideoSize(int width, int height);
    void setVideoResolution(int width, int height);

    void setFps(int fps);
    /**
     * Eight ints in a row: width, height, fps, bitrate, audioSampleRate, audioChannels, frameStep,
     * encodeOption; frameStep has no getter in this interface.
     */
    void setEncodeParams(int width, int height, int fps, int bitrate, int audioSampleRate, int audioChannels, int frameStep, int encodeOption);

    void setAudioEnabled(boolean enabled);
    void setVideoEnabled(boolean enabled);

    void setMirror(boolean mirror);
    void setFilePath(String path);
    void setRecording(boolean recording);
    void setPushing(boolean pushing);
    void setAppId(String appId);
    void setStreamId(String streamId);
    void setToken(String token);
    void setExtraInfo(String info);
    /**
     * No getter named getUserData is declared.
     */
    void setUserData(String data);
    void setPushMode(XHConstants.PushModeType pushMode);
    void setPushUrl(String pushUrl);
    void setServerUrl(String serverUrl);
    void setEchoCancel(boolean enabled);
    void setFrontCamera(boolean front);
    void setAutoRotate(boolean autoRotate);
    void setStatsEnabled(boolean enabled);
    /**
     * The only setter-like method here that returns a boolean; setMuteAudio is a separate void
     * setter.
     */
    boolean applyMute(boolean muted);

    void setCropEnabled(boolean enabled);

    void setRoomId(String roomId);
    void setCameraId(String cameraId);
    /**
     * setHardwareAcc, setNoiseSuppress and setVoiceEnhance have no getter of the same name.
     */
    void setHardwareAcc(boolean enabled);
    void setMuteAudio(boolean enabled);
    void setAutoFocus(boolean enabled);
    void setNoiseSuppress(boolean enabled);
    void setVoiceEnhance(boolean enabled);
    void setAudioSource(XHConstants.XHAudioSourceEnum source);
    void setAudioCodec(XHConstants.XHAudioCodecConfigEnum codec);
    void setVideoCodec(XHConstants.XHVideoCodecConfigEnum codec);
    void setAudioStreamType(XHConstants.XHAudioStreamTypeEnum type);
    void setDeviceName(String name);
    void setCameraName(String name);
    void setAecQuality(XHConstants.XHAudioAECQulityEnum quality);

    void resetCamera();
    void switchCamera();
    void release();
}
