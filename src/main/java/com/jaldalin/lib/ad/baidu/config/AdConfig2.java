/*
 * Holds one process-wide map from ad slot names to settings such as app name, app id and placement
 * ids, filled by loadConfig according to package name and channel. Readers use getValue for one
 * key or getConfig for the whole map, so loadConfig has to run first or lookups return null.
 * loadConfig only adds or overwrites entries and never removes any.
 */
package com.jaldalin.lib.ad.baidu.config;

import java.util.Map;

public class AdConfig2 {

    /**
     * Static and shared by every caller; getConfig returns this same instance, so changes made
     * through it show up in getValue.
     */
    private static Map<String, String> config = new androidx.collection.ArrayMap<>();



    public static String getValue(String key) {
        return config.get(key);
    }

    public static  Map<String, String> getConfig(){
        return config;
    }

    public static void loadConfig(String packageName,String channel) {

        if("com.galbedex.calendar".equals(packageName)) {
            config.put("app_name", "易学万年历");
            config.put("app_id", "APP_ID_PLACEHOLDER_1");
            // 启动页
            config.put("key_splash", "7230655");
            // 弹窗广告
            config.put("KET_DIALOG_1_1", "7229428");
            config.put("KEY_BEAUTY_AD", "7229428");
            // 横幅广告
            config.put("KEY_BANNER_600_90","7229417");
            config.put("KEY_BANNER_600_300", "7229419");
            config.put("KEY_BANNER_600_150", "7229420");
            config.put("KEY_BANNER_600_260", "7229420");
            // 信息流
            config.put("Express_1_52", "7229433");
            config.put("express_1_78", "7229433");
            // Keys stored with an empty string, here and key_short_video, make getValue return ""
            // rather than null.
            config.put("FEED_IMAGE_16_9", "");
            //  奖励视频
            config.put("REWORD_VIDEO_SHOP", "7230654");
            config.put("WEB_VIDEO", "7230654");
            //  全屏视频广告位
            config.put("full_screen_video", "7229424");
            config.put("key_sm_tool_main_banner", "7229417");
            config.put("key_short_video", ""); //  短剧视频广告位

        }else if("com.jaldalin.calendar.cw".equals(packageName)){
            // 此包不配置广告
        }else{
            // The channel is tested before the package name, so com.yzsm.chinacc gets its entries
            // only when the channel is not calendar_channel_01; any other pairing adds nothing.
            if("calendar_channel_01".equals(channel)) {
                config.put("app_name", "易学万年历");
                config.put("app_id", "APP_ID_PLACEHOLDER_2");
                config.put("key_splash", "887326165");
                // 横幅
                config.put("KEY_BANNER_600_90","945188109");
                config.put("KEY_BANNER_600_300", "945188113");
                config.put("KEY_BEAUTY_AD", "945188125");
                config.put("KEY_BANNER_600_260", "945188119");
                config.put("WEB_VIDEO", "945188131");
                // 短剧视频广告位
                config.put("key_short_video","945188133");
            }else if("com.yzsm.chinacc".equals(packageName)){
                config.put("app_name", "华夏日历");
                config.put("app_id", "APP_ID_PLACEHOLDER_3");
                config.put("key_splash", "1001125993342208");
            }
        }

    }

}
