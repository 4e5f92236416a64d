/*
 * Keeps one process-wide table of ad settings, keyed by names such as the app id and the splash
 * and banner slots. setConfig fills it from the app's package name and channel, and getConfig
 * reads it back by key. setConfig tests its branches in a fixed order and applies only the first
 * match. It adds to the table without clearing it, so a later call overwrites only the keys its
 * branch sets and leaves the rest in place.
 */
package com.jaldalin.lib.oceanengine.config;

import androidx.collection.ArrayMap;

import java.util.Map;

/** 头条广告配置 */
public class TTConfig {

    /**
     * Static and shared by every caller. ArrayMap does no locking of its own, so callers that fill
     * and read it from several threads must order those calls themselves.
     */
    private static Map<String, String> idConfigs = new ArrayMap<>();

    /**
     * Returns null for any key that no branch has put, and for every key when setConfig has not
     * run or matched nothing.
     */
    public static String getConfig(String keyName) {
        return idConfigs.get(keyName);
    }

    /**
     * Hands out the live map itself, so any change the caller makes to it also changes what
     * getConfig returns.
     */
    public static Map<String, String> getIdConfigs() {
        return idConfigs;
    }

    /**
     * Branches are tried top to bottom and only the first match writes. All of them test
     * packageName except the channel branch, which runs only when packageName matched neither of
     * the first two.
     */
    public static void setConfig(String packageName, String channel) {
        if ("com.galbedex.calendar".equals(packageName)) {
            idConfigs.put("app_name", "易学万年历");
            // channel is dereferenced only in this branch, so a null channel throws
            // NullPointerException for this package alone. Any channel that contains the text
            // toutiao takes the first arm.
            if (channel.contains("toutiao")) {
                idConfigs.put("key_splash", "YOUR_AD_SLOT_ID");
            } else {
                idConfigs.put("key_splash", "YOUR_AD_SLOT_ID");
            }
            idConfigs.put("app_id", "YOUR_APP_ID");
            idConfigs.put("KEY_BANNER_600_90", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_300", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_150", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_260", "YOUR_AD_SLOT_ID");
            idConfigs.put("KET_DIALOG_1_1", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BEAUTY_AD", "YOUR_AD_SLOT_ID");
            idConfigs.put("Express_1_52", "YOUR_AD_SLOT_ID");
            idConfigs.put("express_1_78", "YOUR_AD_SLOT_ID");
            idConfigs.put("FEED_IMAGE_16_9", "");
            idConfigs.put("full_screen_video", "YOUR_AD_SLOT_ID");
            idConfigs.put("key_sm_tool_main_banner", "YOUR_AD_SLOT_ID");
            idConfigs.put("REWORD_VIDEO_SHOP", "YOUR_AD_SLOT_ID");
            idConfigs.put("WEB_VIDEO", "YOUR_AD_SLOT_ID");
            idConfigs.put("key_short_video", "YOUR_AD_SLOT_ID");
        } else if ("com.jaldalin.calendar.cw".equals(packageName)) {
            idConfigs.put("app_name", "日历天气");
            idConfigs.put("app_id", "YOUR_APP_ID");
            idConfigs.put("key_splash", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_90", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_300", "YOUR_AD_SLOT_ID");
            idConfigs.put("key_sm_tool_main_banner", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BEAUTY_AD", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_260", "YOUR_AD_SLOT_ID");
            idConfigs.put("WEB_VIDEO", "YOUR_AD_SLOT_ID");
            idConfigs.put("key_short_video", "YOUR_AD_SLOT_ID");
        }
        // 各种不同渠道包
        else if ("calendar_channel_01".equals(channel)) {
            // Reached for a channel equal to calendar_channel_01 only when the package failed the
            // two earlier tests. It therefore takes precedence over the package branches below: a
            // package that matches a later branch but was built with this channel gets these keys,
            // not that branch's.
            idConfigs.put("app_name", "易学万年历");
            idConfigs.put("app_id", "YOUR_APP_ID");
            idConfigs.put("key_splash", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_90", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_300", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BEAUTY_AD", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_260", "YOUR_AD_SLOT_ID");
            idConfigs.put("WEB_VIDEO", "YOUR_AD_SLOT_ID");
            idConfigs.put("key_short_video", "YOUR_AD_SLOT_ID");
        } else if ("com.yzsm.chinacc".equals(packageName)) {
            // This branch and the next two put the same set of keys. A package that matches no
            // branch at all leaves the map exactly as it was.
            idConfigs.put("app_name", "华夏日历");
            idConfigs.put("app_id", "YOUR_APP_ID");
            idConfigs.put("key_splash", "YOUR_AD_SLOT_ID");
            idConfigs.put("express_1_78", "YOUR_AD_SLOT_ID");
            idConfigs.put("Express_1_52", "YOUR_AD_SLOT_ID");
            idConfigs.put("WEB_VIDEO", "YOUR_AD_SLOT_ID");
            idConfigs.put("full_screen_video", "YOUR_AD_SLOT_ID");
            idConfigs.put("KET_DIALOG_1_1", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BEAUTY_AD", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_90", "YOUR_AD_SLOT_ID");
        } else if ("com.yzsm.zycc".equals(packageName)) {
            idConfigs.put("app_name", "华夏日历");
            idConfigs.put("app_id", "YOUR_APP_ID");
            idConfigs.put("key_splash", "YOUR_AD_SLOT_ID");
            idConfigs.put("express_1_78", "YOUR_AD_SLOT_ID");
            idConfigs.put("Express_1_52", "YOUR_AD_SLOT_ID");
            idConfigs.put("WEB_VIDEO", "YOUR_AD_SLOT_ID");
            idConfigs.put("full_screen_video", "YOUR_AD_SLOT_ID");
            idConfigs.put("KET_DIALOG_1_1", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BEAUTY_AD", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_90", "YOUR_AD_SLOT_ID");
        } else if ("com.mr.zmcalendar".equals(packageName)) {
            idConfigs.put("app_name", "华夏日历");
            idConfigs.put("app_id", "YOUR_APP_ID");
            idConfigs.put("key_splash", "YOUR_AD_SLOT_ID");
            idConfigs.put("express_1_78", "YOUR_AD_SLOT_ID");
            idConfigs.put("Express_1_52", "YOUR_AD_SLOT_ID");
            idConfigs.put("WEB_VIDEO", "YOUR_AD_SLOT_ID");
            idConfigs.put("full_screen_video", "YOUR_AD_SLOT_ID");
            idConfigs.put("KET_DIALOG_1_1", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BEAUTY_AD", "YOUR_AD_SLOT_ID");
            idConfigs.put("KEY_BANNER_600_90", "YOUR_AD_SLOT_ID");
        }
    }
}
