/*
 * Parses the page's ad options into a map and takes the adId from it, falling back to the holder's
 * full_screen_video id when it is missing or empty. It then loads a full-screen video whose
 * callbacks run the page script after close or skip; with no running activity it runs the script
 * at once.
 */
package com.jaldalin.module.adcommon;

import android.app.Activity;
import android.text.TextUtils;

import com.galbedex.base.views.wb.WebViewDelegate;
import com.galbedex.common.GsonSingleton;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IAdHolder;
import com.galbedex.common.entity.AdConfig;
import com.galbedex.lib.common.util.ActivityManagerUtil;
import com.galbedex.lib.common.util.AppUtil;
import com.google.gson.JsonParseException;

import java.math.BigDecimal;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Runs on the main thread. It parses the ad options from the page and loads a full-screen video,
 * for the app's own pages only (WebViewDelegate.isAppPage).
 */
class FullScreenVideoRunnable implements Runnable {
    /**
     * The same identifier rule the bridge uses; "cb" gives "javascript:cb()", and anything else
     * gives an empty script.
     */
    private static final Pattern JS_FUNCTION_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    final AdJavaScrip scrip;
    final String adJson;
    final String callbackName;

    public FullScreenVideoRunnable(AdJavaScrip scrip, String json, String callback) {
        this.scrip = scrip;
        adJson = json;
        callbackName = callback;
    }

    @Override
    public void run() {
        if (!WebViewDelegate.isAppPage(scrip.iSmWebView)) {
            return;
        }
        //广告参数
        Map<String, Object> data;
        try {
            // MapTypeToken supplies the Map<String, Object> type for Gson; on a parse failure data
            // is null and adId stays empty.
            data = GsonSingleton.getInstance().fromJson(adJson, new MapTypeToken(this).getType());
        } catch (JsonParseException e) {
            data = null;
        }

        Activity currentActivity = ActivityManagerUtil.getScreenManager().currentActivity();
        String script = callbackName != null && JS_FUNCTION_NAME.matcher(callbackName).matches() ? "javascript:" + callbackName + "()" : "";

        String adId = "";
        // Gson reads numbers in an Object map as Double, so a numeric adId is written out as a plain integer string.
        if (data != null && data.get("adId") != null) {
            Object rawAdId = data.get("adId");
            // Examples: 123.0 gives "123", and 1.5E10 gives "15000000000" instead of "1.5E10". A
            // string value is kept as it is.
            adId = rawAdId instanceof Number ? new BigDecimal(rawAdId.toString()).stripTrailingZeros().toPlainString() : rawAdId + "";
        }

        if (!AppUtil.isActivityNotRun(currentActivity)) {
            IAdHolder api = ApiManager.getInstance().getApi(currentActivity, IAdHolder.class);
            // Runs both when the JSON had no adId and when the value converted to an empty string.
            if (TextUtils.isEmpty(adId)) {
                adId = api.getAdId("full_screen_video", 1);
            }

            AdConfig adConfig = new AdConfig();
            // Kind 1 is later passed to bindFullScreenVideoAd by FullScreenLoadCallback.
            adConfig.setKind(1);
            adConfig.setAdvertcode(adId);
            api.loadFullScreenVideoAd(currentActivity, adConfig, true, 2, new FullScreenLoadCallback(this, api, currentActivity, adConfig, script));

        } else {
            // With no running activity the page callback runs straight away, without an ad.
            if (scrip.iSmWebView != null) {
                scrip.iSmWebView.evaluateJavascript(script);
            }
        }
    }
}
