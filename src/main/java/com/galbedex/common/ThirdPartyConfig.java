package com.galbedex.common;

import android.content.Context;
import android.text.TextUtils;

import com.galbedex.lib.common.util.AppUtil;

/**
 * Reads the third-party ids from application meta-data on first use and keeps them in static
 * fields.
 */
public class ThirdPartyConfig {
    private static final String WX_APP_ID_META = "WX_APPID";
    private static final String WX_KEY_META = "WX_KEY";
    private static final String QQ_APP_ID_META = "QQ_APPID";
    private static final String QQ_KEY_META = "QQ_KEY";
    private static String wxAppId;
    private static String wxKey;
    private static String qqAppId;
    private static String qqKey;

    /**
     * A null or empty result is not kept, so a missing meta-data entry is looked up again on every
     * call. No locking guards the lazy fill.
     */
    public static String getQqAppId(Context context) {
        if (TextUtils.isEmpty(qqAppId)) {
            qqAppId = AppUtil.getAppMetaData(context, QQ_APP_ID_META);
        }
        return qqAppId;
    }

    public static String getQqKey(Context context) {
        if (TextUtils.isEmpty(qqKey)) {
            qqKey = AppUtil.getAppMetaData(context, QQ_KEY_META);
        }
        return qqKey;
    }

    public static String getWxAppId(Context context) {
        if (TextUtils.isEmpty(wxAppId)) {
            wxAppId = AppUtil.getAppMetaData(context, WX_APP_ID_META);
        }
        return wxAppId;
    }

    public static String getWxKey(Context context) {
        if (TextUtils.isEmpty(wxKey)) {
            wxKey = AppUtil.getAppMetaData(context, WX_KEY_META);
        }
        return wxKey;
    }

    private static final String DEFAULT_APP_ID = "YOUR_APP_ID";

    private static final String DEFAULT_APP_KEY = "YOUR_APP_KEY";

    /**
     * Returns a fixed constant; context is not used.
     */
    public static String getDefaultAppId(Context context){
        return DEFAULT_APP_ID;
    }

    public static String getDefaultAppKey(Context context){
        return DEFAULT_APP_KEY;
    }

}
