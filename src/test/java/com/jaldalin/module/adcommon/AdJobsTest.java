package com.jaldalin.module.adcommon;

import static com.galbedex.module.ModuleTestSupport.findText;
import static com.galbedex.module.ModuleTestSupport.waitFor;
import static com.galbedex.module.ModuleTestSupport.waitForDialog;
import static com.galbedex.module.ModuleTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.galbedex.base.router.RouterUrl;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IAdHolder;
import com.galbedex.common.apis.INewsLoadHolder;
import com.galbedex.common.apis.IShareHolder;
import com.galbedex.common.entity.AdConfig;
import com.galbedex.common.entity.ShareMedia;
import com.galbedex.common.entity.SmShare;
import com.galbedex.base.views.wb.ISmWebView;
import com.galbedex.lib.common.util.ActivityManagerUtil;
import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.entity.MainInfoJson;
import com.galbedex.lib.db.entity.SmAdTip;
import com.galbedex.module.ModuleTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.LocalServer;

/**
 * The ad, news-feed and share jobs as the app joins them: IAdHolder, INewsLoadHolder and IShareHolder
 * are what the modules from the manifest registered at start; the ad SDKs deliver no ad.
 */
@RunWith(RobolectricTestRunner.class)
public class AdJobsTest {
    private LocalServer server;
    private AppCompatActivity activity;
    private IAdHolder ads;

    @Before
    public void start() throws Exception {
        server = ModuleTestSupport.startApp();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityManagerUtil.getScreenManager().pushActivity(activity, false);
        ads = ApiManager.getInstance().getApi(activity, IAdHolder.class);
    }

    @After
    public void stop() {
        ApiManager.setAuditMode(false, "");
        ModuleTestSupport.stopApp(server);
    }

    @Test
    public void bannerAndWeatherListRequestsAreAnsweredNoAd() {
        AdConfig config = ads.getAdId(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, "1", "banner");
        List<String> errors = new ArrayList<>();
        IAdHolder.ExpressAdLoadListener listener = new IAdHolder.ExpressAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                errors.add(message);
            }

            @Override
            public void onNativeExpressAdLoad(List ads) {
                throw new AssertionError("no ad expected");
            }
        };
        ads.loadBannerAd(activity, config, 320, 50, listener);
        waitFor("no ad", () -> errors.size() == 1);
        // the weather list's express ads, by the kind the server gives its slot
        ads.loadExpressAd(activity, ads.getAdId(RouterUrl.get().ROUTER_MAIN_WEATHER_FRAGMENT, "1", "express_1_78"),
                320, 0, 3, listener);
        waitFor("no express ad", () -> errors.size() == 2);
    }

    @Test
    public void resultsForAFinishedPageAreDropped() {
        AdConfig config = ads.getAdId(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, "1", "banner");
        activity.finish();
        boolean[] told = new boolean[1];
        ads.loadBannerAd(activity, config, 320, 50, new IAdHolder.ExpressAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                told[0] = true;
            }

            @Override
            public void onNativeExpressAdLoad(List ads) {
                told[0] = true;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(told[0]);
    }

    @Test
    public void aKindWithoutHolderStillGivesAConfig() {
        ApiManager.getInstance().setMode(4);
        try {
            assertEquals(Integer.valueOf(4), ads.getAdId("none", "1", "banner").getKind());
        } finally {
            ApiManager.getInstance().setMode(1);
        }
    }

    @Test
    public void rewardVideoIsRefusedInAuditModeAndConfirmedOtherwise() {
        AdConfig config = ads.getAdId(RouterUrl.get().ACTIVITY_BROWSER, "1", "WEB_VIDEO");
        List<String> errors = new ArrayList<>();
        IAdHolder.RewardVideoLoadListener listener = new IAdHolder.RewardVideoLoadListener() {
            @Override
            public void onError(int code, String message) {
                errors.add(message);
            }

            @Override
            public void onAdLoaded(Object ad) {
                throw new AssertionError("no ad expected");
            }

            @Override
            public boolean interceptLoad(Runnable load) {
                return false;
            }
        };
        ApiManager.setAuditMode(true, "");
        ads.loadRewardVideoAd(activity, "0", config, "看视频解锁？", false, listener);
        assertEquals("first time no ad ", errors.get(0));

        ApiManager.setAuditMode(false, "");
        ads.loadRewardVideoAd(activity, "0", config, "看视频解锁？", false, listener);
        Dialog dialog = waitForDialog("看视频解锁？");
        findText(dialog.getWindow().getDecorView(), "观看视频").performClick();
        waitFor("the load after confirming", () -> errors.size() == 2);
    }

    @Test
    public void webUnlockIsRememberedFor24Hours() throws Exception {
        WebView web = new WebView();
        DBCommonSession<SmAdTip> session = new DBCommonSession<>(activity, SmAdTip.class);
        SmAdTip tip = new SmAdTip();
        tip.setName("dream");
        tip.setMid("7");
        tip.setCreattime(System.currentTimeMillis() - 23 * 3600 * 1000L);
        session.insert(tip);
        AdJavaScrip bridge = new AdJavaScrip();
        bridge.setWebViewWarp(web);
        String json = "{\"name\":\"dream\",\"zid\":\"7\",\"dialog\":\"0\",\"resultUrl\":\"http://page.example/r\"}";

        bridge.showAdVideo(json, "onUnlock");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onUnlock()", web.scripts.get(0));
        assertEquals("http://page.example/r", web.urls.get(0));

        // After 24 hours the page asks for the video again, which brings no ad here.
        tip.setCreattime(System.currentTimeMillis() - 25 * 3600 * 1000L);
        session.insertOrUpdate(tip);
        session.releaseHelper();
        bridge.showAdVideo(json, "onUnlock");
        waitForToast("视频加载失败，请稍后重试");
        assertEquals(1, web.scripts.size());
    }

    @Test
    public void newsFeedLoadsAPageFromTheServer() {
        List<Object> rows = new ArrayList<>();
        INewsLoadHolder loader = ApiManager.getInstance().getApi(activity, INewsLoadHolder.class);
        loader.loadData(activity, "1", 1, new INewsLoadHolder.LoadListener() {
            @Override
            public void onSuccess(List<?> list) {
                rows.addAll(list);
            }

            @Override
            public void onFailure(int code, String msg) {
                throw new AssertionError(msg);
            }
        });
        waitFor("news", () -> !rows.isEmpty());
        assertNotNull(((MainInfoJson) rows.get(0)).getTitle());
    }

    @Test
    public void shareOfAWebPageReportsItsResult() {
        SmShare share = new SmShare();
        share.setTitle("今日黄历");
        share.setUrl("http://page.example/a.html");
        Throwable[] failed = new Throwable[1];
        ApiManager.getInstance().getApi(activity, IShareHolder.class).share(activity, share, share.getUrl(), ShareMedia.SINA,
                new IShareHolder.ShareCallback() {
                    @Override
                    public void onShareSuccess(ShareMedia media, Object data) {
                        throw new AssertionError("the stand-in shares nothing");
                    }

                    @Override
                    public void onShareFailed(Throwable throwable) {
                        failed[0] = throwable;
                    }
                });
        waitFor("share result", () -> failed[0] != null);
        assertTrue(failed[0].getMessage() != null);
    }

    private static class WebView implements ISmWebView {
        final List<String> scripts = new ArrayList<>();
        final List<String> urls = new ArrayList<>();

        @Override
        public void evaluateJavascript(String script) {
            scripts.add(script);
        }

        @Override
        public void loadUrl(String url) {
            urls.add(url);
        }
    }
}
