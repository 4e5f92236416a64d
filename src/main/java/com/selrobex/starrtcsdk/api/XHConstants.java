package com.selrobex.starrtcsdk.api;

import androidx.annotation.Keep;

/**
 * SDK enums. Ordinals are persisted to prefs and sent to the socket, so constants keep their order.
 * The string arrays hold display names indexed by ordinal.
 */
@Keep
public class XHConstants {
    // audio codec names
    public static final String[] AUDIO_CODEC_NAMES = {"OPUS", "AAC"};
    // video codec names
    public static final String[] VIDEO_CODEC_NAMES = {"H264", "H265"};
    // crop type descriptions
    public static final String[] CROP_TYPE_DESCRIPTIONS = {
            "大图：176*320 | 小图：无", "大图：176*320 | 小图：88*160",
            "大图：240*320 | 小图：无", "大图：240*320 | 小图：120*160",
            "大图：480*480 | 小图：无", "大图：480*480 | 小图：120*120", "大图：480*480 | 小图：240*240",
            "大图：360*640 | 小图：无", "大图：360*640 | 小图：90*160", "大图：360*640 | 小图：180*320",
            "大图：480*640 | 小图：无", "大图：480*640 | 小图：120*160", "大图：480*640 | 小图：240*320",
            "大图：640*640 | 小图：无", "大图：640*640 | 小图：160*160", "大图：640*640 | 小图：320*320",
            "大图：720*1280 | 小图：无", "大图：720*1280 | 小图：90*160", "大图：720*1280 | 小图：180*320",
            "大图：720*1280 | 小图：360*640",
            "大图：1080*1920 | 小图：无", "大图：1080*1920 | 小图：135*240", "大图：1080*1920 | 小图：270*480",
            "大图：1080*1920 | 小图：540*960",
            "大图：不裁剪 | 小图：无"};
    // audio source names
    public static final String[] AUDIO_SOURCE_NAMES = {"MIC", "CAMCORDER", "VOICE_COMMUNICATION"};
    // audio stream type names
    public static final String[] AUDIO_STREAM_TYPE_NAMES = {"STREAM_MUSIC", "STREAM_VOICE_CALL"};
    // default audio and video codec ordinals
    public static final int DEFAULT_AUDIO_CODEC = 0;
    public static final int DEFAULT_VIDEO_CODEC = 0;

    public enum XHCropTypeEnum {
        STAR_VIDEO_CONFIG_176BW_320BH_SMALL_NONE,
        STAR_VIDEO_CONFIG_176BW_320BH_88SW_160SH,
        STAR_VIDEO_CONFIG_240BW_320BH_SMALL_NONE,
        STAR_VIDEO_CONFIG_240BW_320BH_120SW_160SH,
        STAR_VIDEO_CONFIG_480BW_480BH_SMALL_NONE,
        STAR_VIDEO_CONFIG_480BW_480BH_120SW_120SH,
        STAR_VIDEO_CONFIG_480BW_480BH_240SW_240SH,
        STAR_VIDEO_CONFIG_360BW_640BH_SMALL_NONE,
        STAR_VIDEO_CONFIG_360BW_640BH_90SW_160SH,
        STAR_VIDEO_CONFIG_360BW_640BH_180SW_320SH,
        STAR_VIDEO_CONFIG_480BW_640BH_SMALL_NONE,
        STAR_VIDEO_CONFIG_480BW_640BH_120SW_160SH,
        STAR_VIDEO_CONFIG_480BW_640BH_240SW_320SH,
        STAR_VIDEO_CONFIG_640BW_640BH_SMALL_NONE,
        STAR_VIDEO_CONFIG_640BW_640BH_160SW_160SH,
        STAR_VIDEO_CONFIG_640BW_640BH_320SW_320SH,
        STAR_VIDEO_CONFIG_720BW_1280BH_SMALL_NONE,
        STAR_VIDEO_CONFIG_720BW_1280BH_90SW_160SH,
        STAR_VIDEO_CONFIG_720BW_1280BH_180SW_320SH,
        STAR_VIDEO_CONFIG_720BW_1280BH_360SW_640SH,
        STAR_VIDEO_CONFIG_1080BW_1920BH_SMALL_NONE,
        STAR_VIDEO_CONFIG_1080BW_1920BH_135SW_240SH,
        STAR_VIDEO_CONFIG_1080BW_1920BH_270SW_480SH,
        STAR_VIDEO_CONFIG_1080BW_1920BH_540SW_960SH,
        STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE
    }

    public enum XHRtcMediaTypeEnum {STAR_RTC_MEDIA_TYPE_AUDIO_ONLY, STAR_RTC_MEDIA_TYPE_VIDEO_ONLY, STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO}

    public enum XHAudioSourceEnum {MIC, CAMCORDER, VOICE_COMMUNICATION}

    public enum XHAudioStreamTypeEnum {STREAM_MUSIC, STREAM_VOICE_CALL}

    public enum XHAudioCodecConfigEnum {STREAM_AUDIO_CODEC_OPUS, STREAM_AUDIO_CODEC_AAC}

    public enum XHVideoCodecConfigEnum {STREAM_VIDEO_CODEC_H264, STREAM_VIDEO_CODEC_H265}

    public enum XHCodecTypeEnum {STAR_VIDEO_ENC_CONFIG_NOT_USE}

    public enum XHAudioAECQulityEnum {AEC_QUALITY_LOW, AEC_QUALITY_MIDDLE, AEC_QUALITY_HIGH}

    public enum PushModeType {PUSH_MODE_NORMAL, PUSH_MODE_IGNORE}

    public enum XHChatroomType {XHChatroomTypePublic, XHChatroomTypeLogin}

    public enum XHLiveType {XHLiveTypeLoginPublic, XHLiveTypeLoginSpecify, XHLiveTypeGlobalPublic}

    public enum XHMeetingType {XHMeetingTypeLoginPublic, XHMeetingTypeLoginSpecify}

    public enum XHSuperRoomType {XHSuperRoomTypeLoginPublic, XHSuperRoomTypeLoginSpecify}

    public enum XHLiveJoinResult {XHLiveJoinResult_accept, XHLiveJoinResult_refuse}

    public enum XHSDKConnectionState {SDKConnectionStateReconnect, SDKConnectionStateDisconnect, SDKConnectionDeath}
}
