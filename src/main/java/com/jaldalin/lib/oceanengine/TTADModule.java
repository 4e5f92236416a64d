/*
 * Connects the app's ad interface (IAdHolder) to the TTAdSdk ad SDK: it starts the SDK, resolves
 * ad unit ids, requests each ad format and passes the loaded ad objects back through the app's
 * listener types. Ad unit ids come from the server config list when a path and sort entry match,
 * and otherwise from TTConfig by key name. Each load method first checks ApiManager's audit mode
 * and a non-null AdConfig, then builds an AdSlot and asks createAdNative for a loader, which
 * starts the SDK on first use. Callers then hand the loaded ad object to the matching bind method,
 * which checks its runtime type, installs SDK listeners that forward to the app listener, and
 * shows or renders it. The static fields sInit, netAdConfigs and defaultKind are shared by every
 * instance of this module.
 */
package com.jaldalin.lib.oceanengine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTLocation;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;
import com.galbedex.base.UserDataManager;
import com.galbedex.base.model.net.SmHttpClient;
import com.galbedex.base.presenter.CommonModeImpl;
import com.galbedex.base.presenter.ICommonMode;
import com.galbedex.base.views.widget.dialog.SmDefaultDialog;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IAdHolder;
import com.galbedex.common.apis.IStatisticsHolder;
import com.galbedex.common.entity.AdConfig;
import com.galbedex.common.modules.BaseClient;
import com.galbedex.common.modules.ModuleManager;
import com.galbedex.lib.common.permission.PermissionUtil;
import com.galbedex.lib.common.util.AppUtil;
import com.galbedex.lib.common.util.DeviceIdUtil;
import com.galbedex.lib.common.util.ScreenUtils;
import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.db.entity.SmLocationJson;
import com.galbedex.lib.net.loader.ImageLoader;
import com.jaldalin.lib.oceanengine.config.TTADBannerBean;
import com.jaldalin.lib.oceanengine.config.TTConfig;
import com.jaldalin.lib.oceanengine.dislike.DislikeDialog;
import app.map.location.core.OnFindLocationListener;
import app.map.location.core.LocationManager;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Module registered with ModuleManager; getInstance looks it up there and AdCustomController
 * depends on that lookup. Results reach callers only through listener callbacks, and many SDK
 * callbacks are left empty on purpose.
 */
public class TTADModule extends BaseClient<ICommonMode> implements IAdHolder {
    /**
     * Set to true only at the end of initSDK and never reset; createAdNative reads it to decide
     * whether the SDK still needs initialising.
     */
    private static boolean sInit;
    /*default ad kind*/
    private static int defaultKind = 1;
    /**
     * Server ad configs, null until setAdConfigs is called; getAdId and getAdIds treat null as "no
     * server config" and fall back or return null.
     */
    private static List<AdConfig> netAdConfigs;


    /**
     * Passed to loadSplashAd as its timeout argument; when it runs out, the SDK's onTimeout
     * reaches the listener.
     */
    private final int AD_TIME_OUT = 3_000;

    /*是否达到广告显示条件*/
    private boolean checkTTNativeExpressAd(TTNativeExpressAd nativeExpressAd) {
        // Returns false only when the express view is a NativeExpressView with no children,
        // meaning nothing was rendered into it; any other view type passes the check.
        if (nativeExpressAd.getExpressAdView() instanceof NativeExpressView) {
            NativeExpressView expressView = (NativeExpressView) nativeExpressAd.getExpressAdView();
            if (expressView.getChildCount() == 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every load method goes through here, so the first load also initialises the SDK with debug
     * off when onCreate has not done so yet.
     */
    private TTAdNative createAdNative(Context context) {
        if (!sInit) {
            initSDK(context, false);
        }
        SmLogger.i("穿山甲广告APPID：" + TTConfig.getConfig("app_id"));
        // Uses the application context, so the loader does not hold the calling activity.
        return TTAdSdk.getAdManager().createAdNative(context.getApplicationContext());
    }

    /**
     * Returns whatever ModuleManager has registered for this class; the custom controller calls it
     * to get an application context.
     */
    public static TTADModule getInstance() {
        return ModuleManager.getInstance().getModule(TTADModule.class);
    }

    @Nullable
    public static List<AdConfig> getNetAdConfigs() {
        return netAdConfigs;
    }

    /**
     * Must run before TTAdSdk.init in initSDK, because the app_id and app_name values that init
     * reads come from TTConfig after this call.
     */
    private static void initSDKConfig(Context context) {
        TTConfig.setConfig(context.getPackageName(), SmHttpClient.getChannel(context));
    }

    /**
     * Binds a loaded express ad: installs a listener that forwards render results, attaches a
     * dislike dialog when filter words exist, and starts rendering. A null context, an activity
     * that is no longer running or a null ad is reported as onRenderFail with code 0. A non-null
     * object of any other type gets no callback at all.
     */
    @Override
    public void bindAdListener(@Nullable final Activity context, @Nullable Object adObj, Integer kind, @Nullable final AdListener listener) {
        if (context == null || AppUtil.isActivityNotRun(context) || adObj == null) {
            if (listener != null) listener.onRenderFail(null, "no ad", 0);
            return;
        }
        /*模板渲染*/
        if (adObj instanceof TTNativeExpressAd) {
            final TTNativeExpressAd nativeExpressAd = (TTNativeExpressAd) adObj;
            // A failed check is reported as a render failure with code 0.
            if (!checkTTNativeExpressAd(nativeExpressAd)) {
                if (listener != null) listener.onRenderFail(null, "no ad", 0);
                return;
            }
            // The interaction listener is installed before render() so that the render result
            // callbacks reach it.
            nativeExpressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    // callback when ad clicked
                }

                @Override
                public void onAdShow(View view, int type) {
                    SmLogger.d("广告展示");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    // Logs the failure message and code, then forwards the same view, message and
                    // code.
                    SmLogger.i("广告加载失败：" + msg + "，code：" + code);
                    if (listener != null) listener.onRenderFail(view, msg, code);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    SmLogger.i("广告onRenderSuccess");
                    if (listener != null)
                        listener.onRenderSuccess(nativeExpressAd.getExpressAdView(), width, height);
                }
            });
            //dislike设置
            List<FilterWord> words = nativeExpressAd.getFilterWords();
            // The dislike dialog is created only when the SDK supplies filter words; with none, no
            // dialog is attached.
            if (words != null && !words.isEmpty()) {
                final DislikeDialog dislikeDialog = new DislikeDialog(context, words);
                dislikeDialog.setCallback(new DislikeDialog.DislikeCallback() {

                    @Override
                    public void onWordSelected(FilterWord selectedWord) {
                        // The selected word is not forwarded; the listener only learns that a
                        // dislike happened.
                        if (listener != null) listener.onDislike();
                    }
                });
                nativeExpressAd.setDislikeDialog(dislikeDialog);
            }
            // Rendering is started last, once both the interaction listener and the dislike dialog
            // are in place.
            nativeExpressAd.render();
        }
    }

    /**
     * Shows a draw-feed ad inside container. Objects that are not TTDrawFeedAd are ignored without
     * a callback. For a TTDrawFeedAd, activity, container, actionBtn and message are dereferenced
     * without null checks.
     */
    @Override
    public void bindDrawFeedAds(@Nullable final Activity activity, Integer kind, @Nullable FrameLayout container, @Nullable Object adObj, @Nullable TextView actionBtn, @Nullable TextView message) {
        if (!(adObj instanceof TTDrawFeedAd)) return;
        TTDrawFeedAd ad = (TTDrawFeedAd) adObj;
        ad.setActivityForDownloadApp(activity);
        ad.setDrawVideoListener(new TTDrawFeedAd.DrawVideoListener() {
            @Override
            public void onClick() {
            }

            @Override
            public void onClickRetry() {
            }
        });
        // Lets the video be interrupted and sets a pause icon taken from the module's drawable
        // resources.
        ad.setCanInterruptVideoPlay(true);
        ad.setPauseIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_video_item_play), 60);
        // The ad view is added without clearing container first, so any existing children stay.
        container.addView(ad.getAdView());
        actionBtn.setText(ad.getButtonText());
        message.setText(ad.getTitle());
        // actionBtn is registered as the click view and message as the creative view for the
        // interaction registration below.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(actionBtn);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(message);
        // All interaction callbacks below are left empty, so shows and clicks are not reported to
        // the caller.
        ad.registerViewForInteraction(container, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdShow(TTNativeAd ad) {

            }

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {

            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {

            }
        });
    }

    /**
     * Fills child views of container, found by id (logo, title, image), from a TTFeedAd. Success
     * triggers no callback; only a non-TTFeedAd object is reported, as onRenderFail with code 0.
     * container is dereferenced without a null check.
     */
    @Override
    public void bindFeedAd(@Nullable final Activity activity, @Nullable Integer kind, @Nullable FrameLayout container, View adView, @Nullable Object adObj, @Nullable AdListener listener) {
        if (adObj instanceof TTFeedAd) {
            TTFeedAd ad = (TTFeedAd) adObj;
            ImageView logoView = container.findViewById(R.id.ad_logo);
            logoView.setImageBitmap(ad.getAdLogo());
            TextView titleView = container.findViewById(R.id.ad_title);
            titleView.setText(ad.getTitle());
            ImageView imageView = container.findViewById(R.id.ad_image);
            // The image view is loaded from the ad's video cover image URL, with 0 passed for both
            // size arguments.
            ImageLoader.getInstance().load(SmContextWrap.obtain(activity),
                    ad.getVideoCoverImage().getImageUrl(), imageView, 0, 0);
        } else {
            if (listener != null) listener.onRenderFail(null, "no TTFeedAd", 0);
            return;
        }
    }

    /**
     * Shows a full-screen video ad. An object of the wrong type is reported as onSkippedVideo, so
     * the caller continues as if the video had been skipped.
     */
    @Override
    public void bindFullScreenVideoAd(@NotNull Activity context, Object adObj, Integer kind, final FullScreenVideoListener listener) {
        if (!(adObj instanceof TTFullScreenVideoAd)) {
            if(listener !=null) listener.onSkippedVideo();
            return;
        }
        TTFullScreenVideoAd ad = (TTFullScreenVideoAd) adObj;
        // Only close and skip are forwarded to the listener; show, bar click and completion are
        // ignored.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                if (listener != null) listener.onAdClose();
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
                if(listener !=null) listener.onSkippedVideo();
            }
        });
        // Called after the interaction listener is set, so close and skip events from this showing
        // reach it.
        ad.showFullScreenVideoAd(context);
    }

    /**
     * Renders an interstitial express ad and, unless the listener takes over, shows it once
     * rendering succeeds. A wrong type or a failed render check is reported as onAdDismiss.
     */
    @Override
    public void bindInteractionExpressAd(@NotNull final Activity context, @NotNull final Object adObj, Integer kind, @Nullable final InteractionExpressAdListener listener) {
        if (adObj instanceof TTNativeExpressAd) {
            TTNativeExpressAd ad = (TTNativeExpressAd) adObj;
            if (!checkTTNativeExpressAd(ad)) {
                if(listener !=null) listener.onAdDismiss();
                return ;
            }
            ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int type) {
                    SmLogger.d("InteractionExpressAd广告点击");
                }

                @Override
                public void onAdDismiss() {
                    SmLogger.d("InteractionExpressAd广告关闭");
                    if (listener != null) listener.onAdDismiss();
                }

                @Override
                public void onAdShow(View view, int type) {
                    SmLogger.d("InteractionExpressAd广告展示");
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    SmLogger.d("InteractionExpressAd广告渲染失败");
                    if (listener != null) listener.onRenderFail(view, msg, code);
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    SmLogger.d("InteractionExpressAd广告渲染成功");
                    // When the listener returns true it has handled the display itself. When it
                    // returns false, or there is no listener, this module shows the ad as an
                    // interaction ad on the given activity.
                    if (listener == null || !listener.onRenderSuccess(view, width, height))
                        ((TTNativeExpressAd) adObj).showInteractionExpressAd(context);
                }
            });
            //调用render开始进行渲染，必须调用
            ad.render();
        } else {
            if(listener !=null) listener.onAdDismiss();
        }
    }

    /**
     * Shows a rewarded video ad. A wrong object type is reported as onVideoError; the download
     * listener installed below does nothing.
     */
    @Override
    public void bindRewardVideo(@NotNull Activity activity, @Nullable Object obj, Integer kind, @Nullable final RewardVideoListener listener) {
        if (!(obj instanceof TTRewardVideoAd)) {
            if (listener != null) listener.onVideoError();
            return;
        }
        TTRewardVideoAd ad = (TTRewardVideoAd) obj;
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // Per-show flag. Each call creates a new listener, so the flag starts false for every
            // showing.
            private boolean rewarded;

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {
                // The caller hears only about a rewarded close. Closing before any onRewardVerify
                // call produces no callback at all.
                if (rewarded && listener != null) listener.onRewardFinished();
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Any onRewardVerify call sets the flag; its verify result, amount and error
                // arguments are not examined.
                rewarded = true;
            }

            @Override
            public void onSkippedVideo() {

            }
        });
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });
        // Called after both listeners are installed so that reward and close events from this
        // showing are captured.
        ad.showRewardVideoAd(activity);
    }

    /**
     * Places a loaded splash ad into container and maps its end events to onAdDismiss. A wrong
     * type is reported as onAdDismiss. container is dereferenced without a null check.
     */
    @Override
    public void bindSplashAd(@NotNull final Activity activity, FrameLayout container, @NotNull Object adObj, Integer kind, @Nullable final SplashAdInteractionListener listener) {
        if (!(adObj instanceof TTSplashAd)) {
            if (listener != null) listener.onAdDismiss();
            return;
        }
        TTSplashAd ad = (TTSplashAd) adObj;
        View splashView = ad.getSplashView();
        // If the splash view is already attached somewhere, for example after a second bind of the
        // same ad, the method returns with no callback. This avoids adding a view that already has
        // a parent, which Android rejects.
        if (splashView.getParent() != null) return;
        // For a finishing activity, the listener gets onAdDismiss, yet the interaction listener below
        // is still installed.
        if (activity.isFinishing()) {
            if (listener != null) listener.onAdDismiss();
        } else {
            // Turns off the SDK's own countdown, then clears container so the splash view is its
            // only child before onAdShow fires.
            ad.setNotAllowSdkCountdown();
            container.removeAllViews();
            container.addView(splashView);
            if (listener != null) listener.onAdShow();
        }
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            // Skip and time-over both end the splash through onAdDismiss.
            @Override
            public void onAdSkip() {
                if (listener != null) listener.onAdDismiss();
            }

            @Override
            public void onAdTimeOver() {
                if (listener != null) listener.onAdDismiss();
            }
        });
        // 4: download interaction type
        if (ad.getInteractionType() == 4) {
            // A download listener is attached only for that interaction type; all of its callbacks
            // are empty.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onInstalled(String fileName, String appName) {

                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                }
            });
        }
    }

    /**
     * Only express ads are destroyed; splash ads and all other types are left as they are.
     */
    @Override
    public void destroyAd(Object adObj) {
        if (adObj instanceof TTNativeExpressAd) {
            ((TTNativeExpressAd) adObj).destroy();
        } else if (adObj instanceof TTSplashAd) {
        }
    }

    /**
     * Picks the first server config whose path equals path and whose sort, turned into a string,
     * equals dot; for example, dot "2" matches sort 2. An empty path or dot never matches. With no
     * match, it builds a config whose advertcode is the TTConfig value under the key defVal and
     * whose kind is defaultKind (1). It never returns null.
     */
    @Override
    @NotNull
    public AdConfig getAdId(@Nullable String path, @Nullable String dot, @NotNull String defVal) {
        AdConfig adConfig = null;
        if (getNetAdConfigs() != null)
            for (AdConfig item : getNetAdConfigs()) {
                if (!TextUtils.isEmpty(path) && path.equals(item.getPath())
                        && !TextUtils.isEmpty(dot) && dot.equals(item.getSort() + "")) {
                    adConfig = item;
                    break;
                }
            }
        // The fallback is used both when no server configs are set and when none of them match.
        if (adConfig == null) {
            adConfig = new AdConfig();
            adConfig.setAdvertcode(getAdId(defVal, defaultKind));
            adConfig.setKind(defaultKind);
        }
        return adConfig;
    }

    @Override
    public List<AdConfig> getAdIds(String path) {
        // Returns every server config with exactly this path, in list order. Returns null, never
        // an empty list, when path is empty, no configs are set or nothing matches.
        if (TextUtils.isEmpty(path) || netAdConfigs == null) return null;
        List<AdConfig> temp = new ArrayList<>();
        for (AdConfig item : netAdConfigs) {
            if (path.equals(item.getPath())) temp.add(item);
        }
        return !temp.isEmpty() ? temp : null;
    }

    @Override
    protected Class<? extends ICommonMode> getModelIMPLClass() {
        return CommonModeImpl.class;
    }

    /**
     * Writes package and channel into TTConfig, then starts the SDK with the custom HTTP stack and
     * AdCustomController. onCreate calls this directly, so it runs again even if sInit is already
     * true. sInit is set only after TTAdSdk.init returns.
     */
    public void initSDK(Context context, boolean debug) {
        initSDKConfig(context);
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId(TTConfig.getConfig("app_id"))
                        .useTextureView(false) //使用TextureView控件播放视频,默认为SurfaceView
                        .appName(TTConfig.getConfig("app_name"))
                        .titleBarTheme(1)//落地页主题
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(false)
                        .directDownloadNetworkType(4, 5) //允许直接下载的网络状态集合
                        .supportMultiProcess(false)//将多进程支持开关关闭
                        .httpStack(new OceanHttpStack()) //自定义网络库
                        .supportMultiProcess(true)
                        .debug(debug)
                        .customController(new AdCustomController(context))
                        .build());
        sInit = true;
    }

    @Override
    public void loadBannerAd(@Nullable final Context context, @Nullable AdConfig AdConfig, float atLeastWidthPx, float atLeastheightPx, @Nullable ExpressAdLoadListener listener) {
        // When ApiManager.consumeAuditMode(false) returns true, no request is sent and the
        // listener gets onError with code 0.
        if (ApiManager.consumeAuditMode(false)) {
            if (listener != null) listener.onError(0, "first time no ad ");
            return;
        }
        if (AdConfig == null) {
            if (listener != null) listener.onError(0, "adConfig is null");
            return;
        }

        // One banner per request. A width of 0 or less falls back to 320 dp; any other width is
        // treated as pixels and converted to dp. The height is passed as 0.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdvertcode())
                .setSupportDeepLink(true)
                .setAdCount(1)
                //模板广告需要设置期望个性化模板广告的大小,单位dp
                .setExpressViewAcceptedSize(atLeastWidthPx <= 0f ? 320 : ScreenUtils.px2dip(context, atLeastWidthPx), 0);
        AdSlot adSlot = builder.setImageAcceptedSize(600, 260).build();

        createAdNative(context).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // Callbacks are dropped once an activity context is no longer running, so the
                // caller gets nothing in that case.
                if (context instanceof Activity && AppUtil.isActivityNotRun((Activity) context))
                    return;
                if (listener != null) listener.onError(i, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (context instanceof Activity && AppUtil.isActivityNotRun((Activity) context)) return;
                // resultBean only receives the list; the listener is given the list itself.
                TTADBannerBean resultBean = new TTADBannerBean();
                // An empty or null result becomes onError with code 60001.
                if (list == null || list.size() == 0) {
                    if (listener != null) listener.onError(60001, "广告空");
                    return;
                }
                resultBean.setAds(list);
                if (listener != null) listener.onNativeExpressAdLoad(list);
            }
        });
    }

    @Override
    public void loadDrawFeedAd(@Nullable final Context context, @Nullable AdConfig adConfig, @Nullable final DrawFeedAdLoadListener listener) {
        if (ApiManager.consumeAuditMode(false)) {
            if (listener != null) listener.onError(0, "first time no ad ");
            return;
        }
        if (adConfig == null) {
            if (listener != null) listener.onError(0, "adConfig is null");
            return;
        }
        // Requests up to 3 draw-feed ads; an empty or null result is reported as onError with code
        // 60000.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adConfig.getAdvertcode())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setAdCount(3)
                .build();

        createAdNative(context).loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int code, String message) {
                if (context instanceof Activity && AppUtil.isActivityNotRun((Activity) context))
                    return;
                if (listener != null) listener.onError(code, message);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                if (context instanceof Activity && AppUtil.isActivityNotRun((Activity) context))
                    return;
                if (ads == null || ads.isEmpty()) {
                    if (listener != null) listener.onError(60000, "广告空");
                    return;
                }
                if (listener != null) listener.onDrawFeedAdLoad(ads);
            }
        });
    }

    /**
     * Requests native express ads. A null context is reported with the same "adConfig is null"
     * message as a null config.
     */
    @Override
    public void loadExpressAd(@Nullable Context context, @Nullable AdConfig AdConfig, float atLeastWidthDp, float atLeastheightPx, int count, @Nullable final ExpressAdLoadListener listener) {
        if (ApiManager.consumeAuditMode(false)) {
            if (listener != null) listener.onError(0, "first time no ad ");
            return;
        }
        if (context == null || AdConfig == null) {
            if (listener != null) listener.onError(0, "adConfig is null");
            return;
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdvertcode())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(Math.min(count, 3))
                .setExpressViewAcceptedSize(ScreenUtils.px2dip(context, atLeastWidthDp), 0);
        AdSlot adSlot = builder.build();
        createAdNative(context).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // As in the other loaders, results are dropped once an activity context has
                // stopped running.
                if (context instanceof Activity && AppUtil.isActivityNotRun((Activity) context))
                    return;
                if (listener != null) listener.onError(i, s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (context instanceof Activity && AppUtil.isActivityNotRun((Activity) context))
                    return;
                if (list == null || list.size() == 0) {
                    if (listener != null) listener.onError(60001, "广告空");
                    return;
                }
                if (listener != null) listener.onNativeExpressAdLoad(list);
            }
        });
    }

    /**
     * Requests feed ads. Unlike most other loaders, its callbacks are delivered whatever state the
     * context is in.
     */
    @Override
    public void loadFeedAd(@Nullable Context context, @Nullable AdConfig AdConfig, float atLeastWidthPx, float atLeastheightPx, int count, @Nullable final ExpressAdLoadListener listerer) {
        if (ApiManager.consumeAuditMode(false)) {
            if (listerer != null) listerer.onError(0, "first time no ad ");
            return;
        }
        if (AdConfig == null) {
            if (listerer != null) listerer.onError(0, "adConfig is null");
            return;
        }
        // The count is capped at 3, the same way as in loadExpressAd.
        count = count > 3 ? 3 : count;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdvertcode())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(640, 320)
                .setAdCount(count)
                .build();
        createAdNative(context).loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                SmLogger.d(s);
                if (listerer != null) listerer.onError(i, s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list == null || list.isEmpty()) {
                    // An empty result goes to onError, which logs it and passes it to the
                    // listener.
                    onError(404, "empty ads");
                    return;
                }
                // Feed ads are delivered through the express-ad listener's onNativeExpressAdLoad.
                if (listerer != null) listerer.onNativeExpressAdLoad(list);
            }
        });
    }

    /**
     * force skips the audit-mode check but not the null-config check; both refusals use code
     * 40001. Callbacks are not filtered by activity state, and the cached event is ignored.
     */
    @Override
    public void loadFullScreenVideoAd(@NotNull final Activity activity, AdConfig AdConfig, boolean force, int orientation, final FullScreenVideoLoadListener listener) {
        if (ApiManager.consumeAuditMode(false) && !force) {
            if (listener != null) listener.onError(40001, "no ad");
            return;
        }
        if (AdConfig == null) {
            if (listener != null) listener.onError(40001, "adConfig is null");
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdvertcode())
                .setSupportDeepLink(true)
                //模板广告需要设置期望个性化模板广告的大小,单位dp
                .setExpressViewAcceptedSize(500, 500)
                .setOrientation(orientation) //期望视频的播放方向
                .build();
        createAdNative(activity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Load errors are forwarded with the SDK's own code and message.
                if (listener != null) listener.onError(i, s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The caller gets the ad as soon as it loads and later passes it to
                // bindFullScreenVideoAd to show it.
                if (listener != null) listener.onAdLoaded(ad);
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    /**
     * Requests one interstitial express ad; force skips the audit-mode check.
     */
    @Override
    public void loadInteractionExpressAd(@Nullable final Activity activity, @Nullable AdConfig AdConfig, boolean force, float atLeastWidthDp, float atLeastheightPx, @Nullable final InteractionExpressAdLoadListener listener) {
        if (ApiManager.consumeAuditMode(false) && !force) {
            if (listener != null) listener.onError(0, "first time no ad ");
            return;
        }
        if (AdConfig == null) {
            if (listener != null) listener.onError(0, "AdConfig is null");
            return;
        }
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                //广告位id
                .setCodeId(AdConfig.getAdvertcode())
                .setSupportDeepLink(true)
                .setAdCount(1);
        // A positive width passes both values as dp; otherwise the requested size falls back to
        // 300 by 300.
        if (atLeastWidthDp > 0) adSlotBuilder.setExpressViewAcceptedSize(atLeastWidthDp, atLeastheightPx);//单位是dp
        else adSlotBuilder.setExpressViewAcceptedSize(300, 300);
        createAdNative(activity).loadInteractionExpressAd(adSlotBuilder.build(), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The activity is checked directly, so results arriving after it stops running are
                // dropped.
                if (AppUtil.isActivityNotRun(activity)) return;
                if (listener != null) listener.onError(code, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (AppUtil.isActivityNotRun(activity)) return;
                if (list == null || list.size() == 0) {
                    // An empty or null list is reported as onError with code 0 and the message
                    // "empty".
                    if (listener != null) listener.onError(0, "empty");
                    return;
                }
                if (listener != null) listener.onAdLoaded(list);
            }

        });
    }

    /**
     * Builds the reward-video request as a deferred task. If the listener's interceptLoad accepts
     * the task, the listener decides when to run it. Otherwise a confirmation dialog showing
     * message runs the task only when the positive button is pressed; cancelling produces no
     * callback. force skips the audit-mode check.
     */
    @Override
    public void loadRewardVideoAd(@Nullable final Context context, @Nullable final String userId, @Nullable final AdConfig AdConfig, @Nullable final String message, boolean force, @Nullable final RewardVideoLoadListener listener) {
        if (ApiManager.consumeAuditMode(false) && !force) {
            if (listener != null) listener.onError(0, "first time no ad ");
            return;
        }
        if (AdConfig == null) {
            if (listener != null) listener.onError(0, "adConfig is null");
            return;
        }
        Runnable task = new Runnable() {
            @Override
            public void run() {
                // The slot is built only when the task runs, using the captured userId and config.
                // It asks for one ad with reward amount 1 and orientation 1.
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(AdConfig.getAdvertcode())
                        .setSupportDeepLink(true)
                        .setAdCount(1)
                        .setExpressViewAcceptedSize(1080, 1920)
                        .setImageAcceptedSize(1080, 1920)
                        //设置激励奖励名称
                        .setRewardName("金币")
                        //设置激励奖励数量
                        .setRewardAmount(1)
                        //透传的用户id
                        .setUserID(userId)
                        //竖屏
                        .setOrientation(1).build();
                createAdNative(context).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        // Results are dropped once an activity context has stopped running.
                        if (context instanceof Activity && AppUtil.isActivityNotRun((Activity) context))
                            return;
                        if (listener != null) listener.onError(code, message);
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                        if (context instanceof Activity && AppUtil.isActivityNotRun((Activity) context))
                            return;
                        if (listener != null) listener.onAdLoaded(rewardVideoAd);
                    }

                    @Override
                    public void onRewardVideoCached() {

                    }
                });
            }
        };

        // When interceptLoad returns true, no dialog is shown and this module never runs the task
        // itself.
        if (listener != null && listener.interceptLoad(task)) return;
        // The dialog needs a non-null context; the positive button dismisses it before loading, so
        // the request starts after the dialog is gone.
        new SmDefaultDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.msg_watch), new SmDefaultDialog.OnClickListener() {
                    @Override
                    public void onClick(Dialog dialog, int which) {
                        dialog.dismiss();
                        task.run();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Requests a splash ad with a timeout of AD_TIME_OUT. Only onError is dropped for an activity
     * that is no longer running; a loaded ad and a timeout are still forwarded.
     */
    @Override
    public void loadSplashAd(@NotNull final Activity activity, @Nullable AdConfig AdConfig, float widthDp, float heightDp, @Nullable final SplashAdLoadListener listener) {
        if (ApiManager.consumeAuditMode(false)) {
            if (listener != null) listener.onError(0, "first time no ad ");
            return;
        }
        if (AdConfig == null) {
            if (listener != null) listener.onError(0, "adConfig is null");
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AdConfig.getAdvertcode())
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // 请求开屏广告
        createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                if (AppUtil.isActivityNotRun(activity)) return;
                if (listener != null) listener.onError(i, s);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (listener != null) listener.onSplashAdLoad(ad);
            }

            /**
             * 开屏超时保护
             */
            @Override
            public void onTimeout() {
                // A timeout is forwarded as its own event, separate from onError.
                if (listener != null) listener.onTimeout();
            }
        }, AD_TIME_OUT);
    }

    @Override
    public boolean notInterceptActivityBack(@NotNull Activity activity) {
        // Returns false when ApiManager has no interceptor; otherwise the interceptor decides.
        return ApiManager.getInterceptor() != null ? ApiManager.getInterceptor().notInterceptActivityBack(activity) : false;
    }

    @Override
    public void onCreate(@NotNull Context context) {
        // Initialises the SDK as soon as the module is created, before any load request.
        super.onCreate(context);
        initSDK(context, false);
    }

    /*load remote ids*/
    @Override
    public void setAdConfigs(@NotNull List<AdConfig> netAdConfigs) {
        // Stores the caller's list itself, not a copy, in the static field, so later changes to
        // that list affect lookups.
        TTADModule.netAdConfigs = netAdConfigs;
    }

    @Override
    public void setConfig(@Nullable String name, @Nullable String value, Integer kind) {
        // kind is ignored; the pair is written into TTConfig's id map.
        TTConfig.getIdConfigs().put(name, value);
    }

    @Override
    public String getAdId(String name, Integer kind) {
        // A null or empty lookup is turned into "", so callers never receive null.
        String adId = TTConfig.getConfig(name);
        adId = TextUtils.isEmpty(adId) ? "" : adId;
        return adId;
    }

    @Override
    public void check(@NotNull View view) {

    }

    @Override
    public void initApi(@NotNull Context context) {

    }

    @Override
    public void injectPageRouter(@NotNull Map<String, Class<?>> pageRouters) {
    }

    @Override
    public void onDestroy(@NotNull Context context) {

    }

    @Override
    public void onPause(@NotNull Context context) {

    }

    @Override
    public void onResume(@NotNull Context context) {

    }

    /**
     * Answers the SDK's questions about device data. It refuses Wi-Fi state, external storage
     * writes, phone state and location access. It still supplies a device id, an OAID and a
     * location object.
     */
    static class AdCustomController extends TTCustomController {
        Context context;
        /**
         * A single location object is shared by every getTTLocation call and updated in place; it
         * starts at coordinates (0, 0).
         */
        TTLocation location = new TTLocation(0, 0);

        public AdCustomController(Context context) {
            this.context = context;
        }

        @Override
        public boolean isCanUseWifiState() {
            return false;
        }

        @Override
        public String getDevImei() {
            // Uses the module's application context obtained through getInstance, not the context
            // field.
            return DeviceIdUtil.getDeviceId(TTADModule.getInstance().getApplicationContext(), true);
        }

        @Override
        public String getDevOaid() {
            IStatisticsHolder api = ApiManager.getInstance().getApi(TTADModule.getInstance().getApplicationContext(), IStatisticsHolder.class);
            // Returns "" when no statistics API is registered.
            return api == null ? "" : api.getDeviceOAID();
        }

        @Override
        public boolean isCanUseWriteExternal() {
            return false;
        }

        @Override
        public TTLocation getTTLocation() {
            // Prefers the location already held in LocationManager's live data, copied into the
            // shared object.
            if (LocationManager.locationLiveData.getValue() != null && LocationManager.locationLiveData.getValue().getData() != null) {
                SmLocationJson ld = LocationManager.locationLiveData.getValue().getData();
                location.setLatitude(ld.getLatitude());
                location.setLongitude(ld.getLongitude());
                return location;
            }
            // With fine-location permission, it starts a lookup whose result updates the shared
            // object later. The object returned now still holds the earlier or initial
            // coordinates; lookup failures are ignored.
            if (PermissionUtil.hasPermissions(TTADModule.getInstance().getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION))
                UserDataManager.getInstance().findMyLocation(new OnFindLocationListener() {
                    @Override
                    public void onFind(SmLocationJson smLocationJson) {
                        location.setLatitude(smLocationJson.getLatitude());
                        location.setLongitude(smLocationJson.getLongitude());
                    }

                    @Override
                    public void onFailed(Throwable throwable) {

                    }
                });
            return location;
        }

        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        @Override
        public boolean isCanUseLocation() {
            // Reports location as not usable to the SDK, even though getTTLocation above supplies
            // coordinates.
            return false;
        }
    }
}
