/*
 * Fills, once when the class is initialized, one int array per XHConstants enum. Each array maps a
 * constant's ordinal to a small case number starting at 1. Each array is sized from values() of
 * the enum actually loaded, so every ordinal is a valid index. Each store sits in its own try
 * block: if the loaded enum lacks a constant, NoSuchFieldError is swallowed and that slot keeps
 * its default 0, which matches no case number.
 */
package app.media;

import com.selrobex.starrtcsdk.api.XHConstants;

// Ordinal lookup tables for switches over the XHConstants enums.
class SwitchMapHolder {

    /**
     * The only array created at its declaration; the four below are created inside the static
     * block, each just before its own entries are written.
     */
    static final int[] $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHAudioStreamTypeEnum = new int[XHConstants.XHAudioStreamTypeEnum.values().length];
    /**
     * Each of these fields is assigned exactly once, in the static block.
     */
    static final int[] $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHAudioSourceEnum;
    static final int[] $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHRtcMediaTypeEnum;
    static final int[] $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum;
    static final int[] $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHVideoCodecConfigEnum;

    static {
        try {
            // STREAM_MUSIC maps to 1. If STREAM_MUSIC sat at ordinal 0, slot 0 would hold 1.
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHAudioStreamTypeEnum[XHConstants.XHAudioStreamTypeEnum.STREAM_MUSIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // STREAM_VOICE_CALL maps to 2; any other stream type constant stays 0.
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHAudioStreamTypeEnum[XHConstants.XHAudioStreamTypeEnum.STREAM_VOICE_CALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        // The array must exist before its try blocks. A store into a null array would throw
        // NullPointerException, which the NoSuchFieldError catch does not handle, so class
        // initialization would fail.
        $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHAudioSourceEnum = new int[XHConstants.XHAudioSourceEnum.values().length];
        try {
            // MIC maps to 1, CAMCORDER to 2 and VOICE_COMMUNICATION to 3; other source constants
            // read 0.
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHAudioSourceEnum[XHConstants.XHAudioSourceEnum.MIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHAudioSourceEnum[XHConstants.XHAudioSourceEnum.CAMCORDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHAudioSourceEnum[XHConstants.XHAudioSourceEnum.VOICE_COMMUNICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // Audio only maps to 1, video only to 2, and video and audio to 3.
        $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHRtcMediaTypeEnum = new int[XHConstants.XHRtcMediaTypeEnum.values().length];
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHRtcMediaTypeEnum[XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_AUDIO_ONLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHRtcMediaTypeEnum[XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHRtcMediaTypeEnum[XHConstants.XHRtcMediaTypeEnum.STAR_RTC_MEDIA_TYPE_VIDEO_AND_AUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The crop constants receive 1 through 25 in the order they are listed here. These numbers
        // follow this listing, not the enum's ordinals, and any unlisted constant reads 0.
        $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum = new int[XHConstants.XHCropTypeEnum.values().length];
        try {
            // Ordinals are unique within an enum, so no two stores in this array can land on the
            // same slot.
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_176BW_320BH_SMALL_NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_176BW_320BH_88SW_160SH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_240BW_320BH_SMALL_NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_240BW_320BH_120SW_160SH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_480BH_SMALL_NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_480BH_120SW_120SH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_480BH_240SW_240SH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_360BW_640BH_SMALL_NONE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_360BW_640BH_90SW_160SH.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_360BW_640BH_180SW_320SH.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_640BH_SMALL_NONE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_640BH_120SW_160SH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_480BW_640BH_240SW_320SH.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_640BW_640BH_SMALL_NONE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_640BW_640BH_160SW_160SH.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_640BW_640BH_320SW_320SH.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_720BW_1280BH_SMALL_NONE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_720BW_1280BH_90SW_160SH.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_720BW_1280BH_180SW_320SH.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_720BW_1280BH_360SW_640SH.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_1080BW_1920BH_SMALL_NONE.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_1080BW_1920BH_135SW_240SH.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_1080BW_1920BH_270SW_480SH.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_1080BW_1920BH_540SW_960SH.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            // BIG_NOCROP_SMALL_NONE takes the last number, 25.
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHCropTypeEnum[XHConstants.XHCropTypeEnum.STAR_VIDEO_CONFIG_BIG_NOCROP_SMALL_NONE.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        // H264 maps to 1 and H265 to 2; a constant missing from the loaded enum leaves its slot at
        // 0 without stopping the rest.
        $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHVideoCodecConfigEnum = new int[XHConstants.XHVideoCodecConfigEnum.values().length];
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHVideoCodecConfigEnum[XHConstants.XHVideoCodecConfigEnum.STREAM_VIDEO_CODEC_H264.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$selrobex$starrtcsdk$api$XHConstants$XHVideoCodecConfigEnum[XHConstants.XHVideoCodecConfigEnum.STREAM_VIDEO_CODEC_H265.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }

}
