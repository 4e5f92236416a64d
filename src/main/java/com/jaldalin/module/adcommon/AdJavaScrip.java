/*
 * Bridges page calls to video ads. showAdNormalVideo passes its work to FullScreenVideoRunnable.
 * showAdVideo parses a SmWebAdvertJson and looks up an SmAdTip row by name and mid. If that row
 * shows an unlock within the last 24 hours, it runs the page callback and result URL at once;
 * otherwise showTTVideo plays a reward video. The unlock time is stored only after that video
 * finishes, by RewardVideoCallback and RewardFinishCallback. The web view set through
 * setWebViewWarp is shared state that those callbacks read later through this object.
 */
package com.jaldalin.module.adcommon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.collection.ArrayMap;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.galbedex.base.SmApplication;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.base.views.wb.IJavaScript;
import com.galbedex.base.views.wb.ISmWebView;
import com.galbedex.base.views.wb.OnWebViewJavascriptInterfaceCallback;
import com.galbedex.base.views.wb.WebViewDelegate;
import com.galbedex.common.GsonSingleton;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IAdHolder;
import com.galbedex.common.entity.AdConfig;
import com.galbedex.lib.common.util.ActivityManagerUtil;
import com.galbedex.lib.common.util.AppUtil;
import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.entity.SmAdTip;
import com.galbedex.lib.db.entity.SmWebAdvertJson;
import com.galbedex.lib.net.analyze.SmClickAgent;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Bridge object for pages in the web view. Every JavascriptInterface method posts its work to the
 * main looper before touching the web view or showing an ad, and does it only for the app's own
 * pages (WebViewDelegate.isAppPage).
 */
public class AdJavaScrip implements IJavaScript {
    /**
     * Only a plain or dotted identifier can become a callback script: "app.onDone" gives
     * "javascript:app.onDone()", while "alert(1)" or "a b" gives an empty script.
     */
    private static final Pattern JS_FUNCTION_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    /**
     * JavascriptInterface methods are called off the UI thread, so work that touches the web view
     * or shows an ad is posted to this main-looper handler.
     */
    private Handler mHandler;
    /**
     * Package-private so FullScreenVideoRunnable and the ad callbacks can reach the current web
     * view through this object when they fire.
     */
    ISmWebView iSmWebView;

    public AdJavaScrip() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void setWebViewWarp(ISmWebView iSmWebView) {
        this.iSmWebView = iSmWebView;
    }

    @Override
    public void setCallback(OnWebViewJavascriptInterfaceCallback callback) {

    }


    /**
     * 普通视频广告
     */
    @JavascriptInterface
    public void showAdNormalVideo(String ad_json, String js_callback_fun) {
        // The runnable holds this bridge and reads iSmWebView when it runs on the main thread, not
        // when the page made the call.
        mHandler.post(new FullScreenVideoRunnable(this, ad_json, js_callback_fun));
    }

    @JavascriptInterface
    public void showAdVideo(String json, final String js_callback_fun) {
        // 广告解锁
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!WebViewDelegate.isAppPage(iSmWebView)) {
                    return;
                }
                // Malformed JSON, or input that Gson maps to null, ends the call with no page
                // callback and no ad.
                SmWebAdvertJson webAdvertJson;
                try {
                    webAdvertJson = GsonSingleton.getInstance().fromJson(json, new TypeToken<SmWebAdvertJson>() {

                    }.getType());
                } catch (JsonParseException e) {
                    webAdvertJson = null;
                }
                if (webAdvertJson == null) {
                    return;
                }

                // A null or empty name or zid becomes "" so the database lookup and the event ids
                // always get a string.
                String name = webAdvertJson.getName();
                if (TextUtils.isEmpty(name)) {
                    name = "";
                }
                String mid = webAdvertJson.getZid();
                if (TextUtils.isEmpty(mid)) {
                    mid = "";
                }
                //点击次数统计
                SmClickAgent.onEvent(SmApplication.getBaseContext(), "test_need_ad_" + name, name + "_测试_激励视频_弹窗");

                // Built only when the callback name matches JS_FUNCTION_NAME; in every other case
                // the script is "".
                final String script = TextUtils.isEmpty(js_callback_fun) || !JS_FUNCTION_NAME.matcher(js_callback_fun).matches() ? "" : "javascript:" + js_callback_fun + "()";

                // Declared outside the try so the catch block can release it if a later step
                // throws.
                DBCommonSession<SmAdTip> adTipSession = null;

                try {
                    adTipSession = new DBCommonSession<SmAdTip>(SmApplication.getBaseContext(), SmAdTip.class);


                    // The unlock record is keyed on the name and mid pair.
                    Map<String, Object> params = new ArrayMap<>();
                    params.put("name", name);
                    params.put("mid", mid);
                    List<SmAdTip> select = adTipSession.select(params);
                    // A new tip has no id yet, so RewardFinishCallback inserts it rather than
                    // updating it.
                    if (select.isEmpty()) {

                        SmAdTip smAdTip = new SmAdTip();
                        smAdTip.setName(name);
                        smAdTip.setMid(mid);
                        smAdTip.setTitle(name);
                        showTTVideo(webAdvertJson, script, adTipSession, smAdTip);
                    } else {

                        // Only the first matching row is used; any further duplicates are ignored.
                        SmAdTip smAdTip = select.get(0);
                        // The window is 86,400,000 ms. A tip created 10 hours ago (36,000,000 ms)
                        // is still inside it, so the callback runs without a video. At 25 hours
                        // the video is shown again and this same row is updated.
                        if (System.currentTimeMillis() - smAdTip.getCreattime() < 24 * 60 * 60 * 1000) {
                            if (iSmWebView != null) {
                                iSmWebView.evaluateJavascript(script);
                            }
                            //通过url方式回调
                            if (isLoadableUrl(webAdvertJson.getResultUrl())) {
                                if (iSmWebView != null) {
                                    iSmWebView.loadUrl(webAdvertJson.getResultUrl());
                                }
                            }
                            // Released here, and by showTTVideo when no activity runs; otherwise it hands the session
                            // to the reward callback, which writes to it after the video finishes.
                            adTipSession.releaseHelper();
                        } else {
                            showTTVideo(webAdvertJson, script, adTipSession, smAdTip);
                        }
                    }
                } catch (SQLException e) {
                    // A database failure unlocks without a video: the page callback and result URL
                    // still run, and the session is released if it was opened.
                    e.printStackTrace();

                    if (iSmWebView != null) {
                        iSmWebView.evaluateJavascript(script);
                    }
                    //通过url方式回调
                    if (isLoadableUrl(webAdvertJson.getResultUrl())) {
                        if (iSmWebView != null) {
                            iSmWebView.loadUrl(webAdvertJson.getResultUrl());
                        }
                    }

                    // Null when the DBCommonSession constructor itself threw.
                    if (adTipSession != null) {
                        adTipSession.releaseHelper();
                    }
                }
            }
        });

    }

    /**
     * Rejects an empty URL or one with the javascript: scheme before it is loaded.
     */
    private static boolean isLoadableUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Control characters and spaces are stripped and the text is lowercased first, so "
        // JavaScript:x" is caught as "javascript:x".
        String normalized = url.replaceAll("[\\x00-\\x20]", "").toLowerCase(Locale.ROOT);
        return !normalized.startsWith("javascript:");
    }

    private void showTTVideo(SmWebAdvertJson webAdvertJson, String script, final DBCommonSession<SmAdTip> adTipSession, final SmAdTip smAdTip) {
        // The ad is shown over whatever activity is in front, not over one tied to the web view.
        final Activity currentActivity = ActivityManagerUtil.getScreenManager().currentActivity();
        if (!AppUtil.isActivityNotRun(currentActivity)) {

            final String name = webAdvertJson.getName();
            // On this path RewardVideoCallback takes ownership of adTipSession and the tip until
            // the reward finishes.
            final IAdHolder api = ApiManager.getInstance().getApi(currentActivity, IAdHolder.class);
            final AdConfig adId = api.getAdId(RouterUrl.get().ACTIVITY_BROWSER, "1", "WEB_VIDEO");
            api.loadRewardVideoAd(currentActivity, "0", adId, "观看视频广告，即可解锁解梦内容。", true, new RewardVideoCallback(this, currentActivity, api, adId, smAdTip, adTipSession, name, script, webAdvertJson));

        } else {
            // With no running activity the session is released here and the page is unlocked at
            // once, without a video.
            adTipSession.releaseHelper();
            if (iSmWebView != null) {
                iSmWebView.evaluateJavascript(script);
            }
            //通过url方式回调
            if (isLoadableUrl(webAdvertJson.getResultUrl())) {
                if (iSmWebView != null) {
                    iSmWebView.loadUrl(webAdvertJson.getResultUrl());
                }
            }
        }
    }
}
