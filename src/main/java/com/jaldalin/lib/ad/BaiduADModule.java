/*
 * Adapts the com.baidu.mobads SDK to the app's IAdHolder ad interface, as a module looked up
 * through ModuleManager. Most ad kinds follow a load-then-bind pattern: a load method wraps the
 * SDK ad in a holder (BannerAd, InteractionAd, RewardVideoAd2, SplashAdHolder) that keeps the load
 * listener, and the matching bind method attaches an interaction listener and shows the ad. SDK
 * callbacks read the holder's listeners when each event fires, so binding after loading still
 * routes events. Ad unit codes come from network configurations kept in a static list, with local
 * values from AdConfig2 as the fallback. Most load methods first refuse when
 * ApiManager.consumeAuditMode(false) returns true, and the draw-feed, feed and express paths
 * report an error past that check.
 */
package com.jaldalin.lib.ad;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;


import com.baidu.mobads.AdSize;
import com.baidu.mobads.AdView;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.MobadsPermissionSettings;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.galbedex.base.model.net.SmHttpClient;
import com.galbedex.base.presenter.CommonModeImpl;
import com.galbedex.base.presenter.ICommonMode;
import com.galbedex.base.views.widget.dialog.SmDefaultDialog;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.BaseApiHolder;
import com.galbedex.common.apis.IAdHolder;
import com.galbedex.common.apis.INewsLoadHolder;
import com.galbedex.common.entity.AdConfig;
import com.galbedex.common.modules.BaseClient;
import com.galbedex.common.modules.ModuleManager;
import com.galbedex.lib.common.permission.PermissionUtil;
import com.galbedex.lib.common.util.AppUtil;
import com.galbedex.lib.common.util.SmLogger;
import com.jaldalin.lib.ad.baidu.BannerAd;
import com.jaldalin.lib.ad.baidu.ExpressAd;
import com.jaldalin.lib.ad.baidu.listener.BannerAdCallback;
import com.jaldalin.lib.ad.baidu.listener.InterstitialCallback;
import com.jaldalin.lib.ad.baidu.listener.RewardVideoCallback;
import com.jaldalin.lib.ad.baidu.listener.SplashListener;
import com.jaldalin.lib.baiduad.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BaiduADModule extends BaseClient<ICommonMode> implements IAdHolder {
    /**
     * Shared by every instance because it is static; stays null until setAdConfigs runs, and both
     * getAdId(path, appKey, key) and getAdIds treat null as having no network configs.
     */
    private static List<AdConfig> netAdConfigs;
    private static boolean sInit;
    private final int AD_TIME_OUT = 3000;
    private static final int defaultKind = 4;

    /**
     * Returns whatever instance ModuleManager holds for this class rather than building a new one.
     */
    public static BaiduADModule getInstance() {
        return ModuleManager.getInstance().getModule(BaiduADModule.class);
    }

    /**
     * Only stores the listener on the holder; the BannerAdCallback made in loadBannerAd reads it
     * when onAdShow and onAdClose fire, which is how render success and close reach this listener.
     */
    private void bindBannerView(Activity activity, BannerAd ad, IAdHolder.AdListener listener) {
        ad.setAdListener(listener);
    }

    /**
     * Reports a render failure at once; no express view is rendered.
     */
    private void bindExpressView(Activity activity, ExpressAd ad, IAdHolder.AdListener listener) {
        if (listener != null) {
            listener.onRenderFail(null, "no ad ", 0);
        }
    }

    /**
     * A null or no longer running activity gives a render failure, a BannerAd or ExpressAd goes to
     * its binder, and any other view type gets no callback at all.
     */
    @Override
    public void bindAdListener(@androidx.annotation.Nullable Activity activity, @androidx.annotation.Nullable Object view, Integer kind, @androidx.annotation.Nullable IAdHolder.AdListener listener) {
        if (activity != null && !AppUtil.isActivityNotRun(activity)) {
            if (view instanceof BannerAd) {
                bindBannerView(activity, (BannerAd) view, listener);
            } else if (view instanceof ExpressAd) {
                bindExpressView(activity, (ExpressAd) view, listener);
            }
        } else {
            if (listener != null) {
                listener.onRenderFail(null, "no ad", 0);
            }
        }
    }

    /**
     * Does nothing and makes no callback, so a caller waiting on this path hears nothing.
     */
    @Override
    public void bindDrawFeedAds(@androidx.annotation.Nullable Activity activity, Integer kind, @androidx.annotation.Nullable FrameLayout adContainer, @androidx.annotation.Nullable Object view, @androidx.annotation.Nullable TextView titleView, @androidx.annotation.Nullable TextView descView) {
    }

    /**
     * Every call reports a render failure to a non-null listener; the container and ad are not
     * touched.
     */
    @Override
    public void bindFeedAd(@androidx.annotation.Nullable Activity activity, @androidx.annotation.Nullable Integer kind, @androidx.annotation.Nullable FrameLayout adContainer, View view, @androidx.annotation.Nullable Object ad, @androidx.annotation.Nullable IAdHolder.AdListener listener) {
        if (listener != null) {
            listener.onRenderFail(null, "no ad ", 0);
        }
    }


    /**
     * Full-screen video is served as an interstitial: dismissal becomes onAdClose and a render
     * failure becomes onSkippedVideo, while render success is accepted without notifying the
     * caller.
     */
    @Override
    public void bindFullScreenVideoAd(@NotNull final Activity activity, final Object fullVideoAd, final Integer kind, final IAdHolder.FullScreenVideoListener listener) {
        bindInteractionExpressAd(activity, fullVideoAd, kind, new IAdHolder.InteractionExpressAdListener() {
            @Override
            public void onAdDismiss() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onRenderFail(@Nullable View view, @Nullable String msg, int code) {
                if (listener != null) {
                    listener.onSkippedVideo();
                }
            }

            @Override
            public boolean onRenderSuccess(@Nullable View view, float width, float height) {
                return true;
            }
        });
    }

    @Override
    public void bindInteractionExpressAd(@NotNull Activity activity, @NotNull Object interactionAd, Integer kind, @androidx.annotation.Nullable final IAdHolder.InteractionExpressAdListener listener) {
        // An object that is not an InteractionAd is ignored with no callback to the listener.
        if (interactionAd instanceof com.jaldalin.lib.ad.baidu.InteractionAd) {
            com.jaldalin.lib.ad.baidu.InteractionAd ad = (com.jaldalin.lib.ad.baidu.InteractionAd) interactionAd;
            InterstitialAd inad = ad.getInterstitialAd();
            // The wrapper replaces any earlier interaction listener on the holder; the
            // InterstitialCallback from loadInteractionExpressAd forwards dismiss and present
            // events to it, and render success is swallowed here by returning true.
            ad.setInteractionListener(new IAdHolder.InteractionExpressAdListener() {
                @Override
                public void onAdDismiss() {
                    if (listener != null) {
                        listener.onAdDismiss();
                    }
                }

                @Override
                public void onRenderFail(@androidx.annotation.Nullable View view, @androidx.annotation.Nullable String msg, int code) {
                    if (listener != null) {
                        listener.onRenderFail(null, msg, code);
                    }
                }

                @Override
                public boolean onRenderSuccess(@androidx.annotation.Nullable View view, float width, float height) {
                    return true;
                }
            });

            // The ad is shown only when the holder carries an interstitial; otherwise the listener
            // is never called.
            if (inad != null) inad.showAd(activity);
        }
    }

    @Override
    public void bindRewardVideo(@NotNull Activity activity, @androidx.annotation.Nullable Object ad, Integer kind, @androidx.annotation.Nullable IAdHolder.RewardVideoListener listener) {

        // Anything other than a RewardVideoAd2, null included, is reported as a video error.
        if (!(ad instanceof com.jaldalin.lib.ad.baidu.RewardVideoAd2)) {
            if (listener != null) listener.onVideoError();
            return;
        }
        com.jaldalin.lib.ad.baidu.RewardVideoAd2 ad2 = (com.jaldalin.lib.ad.baidu.RewardVideoAd2) ad;
        // Set before showing so that the RewardVideoCallback made in loadRewardVideoAd can pass
        // video errors and closes to this listener.
        ad2.setInteractionListener(listener);
        if (ad2.getRewardVideoAd() == null) {
            if (listener != null) listener.onVideoError();
        } else {
            if (ad2.getRewardVideoAd() != null) ad2.getRewardVideoAd().show();
        }

    }

    /**
     * Load failures go to the load listener stored by loadSplashAd, while click, dismiss and
     * present go to the interaction listener. A non-holder object is reported as dismissed right
     * away.
     */
    @Override
    public void bindSplashAd(@NotNull final Activity activity, @NotNull FrameLayout container, @NotNull Object splashAd, Integer kind, @androidx.annotation.Nullable final IAdHolder.SplashAdInteractionListener listener) {
        if (splashAd instanceof com.jaldalin.lib.ad.baidu.SplashAdHolder) {
            com.jaldalin.lib.ad.baidu.SplashAdHolder spAd = (com.jaldalin.lib.ad.baidu.SplashAdHolder) splashAd;
            final String adCode = spAd.getAdCode();
            SmLogger.i("gdt_ad_mob bindSplash，广告id：" + adCode);
            spAd.setInteractionListener(listener);
            final SplashAdLoadListener iListener = spAd.getLoadListener();
            // The SDK splash ad is created here rather than in loadSplashAd because it needs the
            // container, so the network request for a splash happens only when it is bound.
            SplashAd sp2 = new SplashAd(activity, container, new SplashListener() {
                @Override
                public void onADLoaded() {
                    super.onADLoaded();
                    // Shows through the holder, which holds this SplashAd once setSplashAd below
                    // has run.
                    spAd.getSplashAd().show();
                }

                @Override
                public void onAdClick() {
                    super.onAdClick();
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }

                @Override
                public void onAdDismissed() {
                    super.onAdDismissed();
                    if (listener != null) {
                        listener.onAdDismiss();
                    }
                }

                @Override
                public void onAdFailed(String s) {
                    super.onAdFailed(s);

                    if (iListener != null) {
                        iListener.onError(0, s);
                    }
                }

                @Override
                public void onAdPresent() {
                    super.onAdPresent();
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }
            }, adCode);
            // Stored before load() so that getSplashAd() in onADLoaded returns this ad rather than
            // null.
            spAd.setSplashAd(sp2);
            sp2.load();
        } else {
            if (listener != null) {
                listener.onAdDismiss();
            }
        }

    }

    /**
     * Turns on the app-list permission flag on every call, and the location, device-ID and storage
     * flags only for permissions already granted; flags that are not granted are left as they
     * were.
     */
    private void commonset() {
        MobadsPermissionSettings.setPermissionAppList(true);
        boolean p = PermissionUtil.hasPermissions(getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        if (p) {
            MobadsPermissionSettings.setPermissionLocation(true);
        }
        p = PermissionUtil.hasPermissions(getApplicationContext(), Manifest.permission.READ_PHONE_STATE);
        if (p) {
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
        }
        p = PermissionUtil.hasPermissions(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (p) {
            MobadsPermissionSettings.setPermissionStorage(true);
        }
    }

    @Override
    public void destroyAd(Object ad) {
        // Only the three SDK ad types are destroyed; any other object is ignored.
        if (ad instanceof AdView) {
            ((AdView) ad).destroy();
        } else if (ad instanceof SplashAd) {
            ((SplashAd) ad).destroy();
        } else if (ad instanceof InterstitialAd) {
            ((InterstitialAd) ad).destroy();
        }
    }

    @Override
    public void check(@NotNull View view) {

    }

    @NotNull
    @Override
    public AdConfig getAdId(@Nullable String path, @Nullable String appKey, @NotNull String key) {
        // Runs the SDK permission setup each time an ad id is resolved.
        commonset();
        AdConfig adConfig = null;
        if (getNetAdConfigs() != null) {
            for (AdConfig ad : getNetAdConfigs()) {
                // Both path and appKey must be non-empty and match; appKey is compared with the
                // sort number as text, so a config with sort 2 matches appKey "2". The first match
                // wins.
                if (!TextUtils.isEmpty(path) && path.equals(ad.getPath())
                        && !TextUtils.isEmpty(appKey) && appKey.equals(ad.getSort() + "")) {
                    adConfig = ad;
                    break;
                }
            }
        }
        //没有匹配的网络配置时，使用本地广告id
        if (adConfig == null) {
            // Fallback config with kind 4 and the local code stored under key, which is an empty
            // string when the key is missing.
            adConfig = new AdConfig();
            adConfig.setKind(4);
            adConfig.setAdvertcode(getAdId(key, 4));
        }
        return adConfig;
    }

    @Override
    protected Class<? extends ICommonMode> getModelIMPLClass() {
        return CommonModeImpl.class;
    }

    @Nullable
    @Override
    public List<AdConfig> getAdIds(@Nullable String path) {
        // Returns null for an empty path or when no network configs were set.
        if (TextUtils.isEmpty(path) || netAdConfigs == null) {
            return null;
        }

        List<AdConfig> retsult = new ArrayList<>();
        for (AdConfig ad : netAdConfigs) {
            if (path.equals(ad.getPath())) {
                retsult.add(ad);
            }
        }

        // An empty result is also turned into null, so callers never receive an empty list.
        if (!retsult.isEmpty()) {
            return retsult;
        }
        return null;
    }

    @androidx.annotation.Nullable
    public static List<AdConfig> getNetAdConfigs() {
        return netAdConfigs;
    }

    /**
     * Loads the local ad config for this package and channel, then registers the app id read from
     * the "app_id" key (empty string if absent). An exception from setAppSid is printed and
     * swallowed, and sInit is set true either way.
     */
    public void initSDK(Context context, boolean isDebug) {
        //1.初始化配置
        com.jaldalin.lib.ad.baidu.config.AdConfig2.loadConfig(context.getPackageName(), SmHttpClient.getChannel(context));
        //2.初始化
        try {
            AdView.setAppSid(context, getAdId("app_id", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        sInit = true;
    }

    /**
     * Creates the banner view synchronously and hands the holder to the listener; the audit check
     * and a null config each end with onError instead.
     */
    @Override
    public void loadBannerAd(@androidx.annotation.Nullable Context context, @androidx.annotation.Nullable AdConfig ad, float width, float height, @androidx.annotation.Nullable IAdHolder.ExpressAdLoadListener listener) {
        //1.判断状态
        if (ApiManager.consumeAuditMode(false)) {
            if (listener != null) {
                listener.onError(0, "first time no ad ");
            }
            return;
        }
        //1.判断参数
        if (ad == null) {
            if (listener != null) {
                listener.onError(0, "adConfig is null.");
            }
            return;
        }
        //1.加载banner广告

        final BannerAd adHolder = new BannerAd();
        adHolder.setAdCode(ad.getAdvertcode());
        adHolder.setLoadListener(listener);
        // The banner uses the configured advert code directly; an empty code is passed through
        // unchanged.
        AdView view = new AdView(context, AdSize.Banner, ad.getAdvertcode());
        //设置 listener
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Load failures and readiness go to the load listener, while show and close go to whatever
        // listener bindAdListener later stored on the holder.
        view.setListener(new BannerAdCallback() {

            @Override
            public void onAdShow(JSONObject jsonObject) {
                super.onAdShow(jsonObject);
                if (adHolder.getAdListener() != null) {
                    // Width and height are the view's measured size when the SDK reports the show;
                    // an unmeasured view reports 0 for both.
                    adHolder.getAdListener().onRenderSuccess(adHolder.getAdView(), adHolder.getAdView().getMeasuredWidth(), adHolder.getAdView().getMeasuredHeight());
                }
            }

            @Override
            public void onAdFailed(String s) {
                super.onAdFailed(s);
                if (listener != null) {
                    listener.onError(0, s);
                }
            }


            @Override
            public void onAdReady(AdView adView) {
                super.onAdReady(adView);
                if (listener != null) {
                    // Reports the same single holder again once the SDK says the banner is ready.
                    listener.onNativeExpressAdLoad(Collections.singletonList(adHolder));
                }
            }

            @Override
            public void onAdClose(JSONObject jsonObject) {
                super.onAdClose(jsonObject);
                if (adHolder.getAdListener() != null) {
                    adHolder.getAdListener().onAdClosed();
                }
            }
        });
        adHolder.setAdView(view);
        // The holder is delivered right away, before onAdReady, so the caller can place the view
        // in its layout at once.
        if (listener != null) {
            listener.onNativeExpressAdLoad(Collections.singletonList(adHolder));
        }
    }


    @Override
    public void loadDrawFeedAd(@androidx.annotation.Nullable Context context, @androidx.annotation.Nullable AdConfig ad, @androidx.annotation.Nullable IAdHolder.DrawFeedAdLoadListener listener) {
        //1.判断状态
        if (ApiManager.consumeAuditMode(false)) {
            if (listener != null) {
                listener.onError(0, "first time no ad ");
            }
            return;
        }
        // Baidu serves no draw-feed ads.
        if (listener != null) {
            listener.onError(0, "no ad");
        }
    }

    /**
     * Past the audit check every call ends in onError; no express ad is requested from the SDK.
     */
    @Override
    public void loadExpressAd(@androidx.annotation.Nullable Context context, @androidx.annotation.Nullable AdConfig ad, float width, float height, int count, @androidx.annotation.Nullable IAdHolder.ExpressAdLoadListener listener) {
        //1.判断状态
        if (ApiManager.consumeAuditMode(false)) {
            if (listener != null) {
                listener.onError(0, "first time no ad ");
            }
            return;
        }
        //1.判断参数

        if (listener != null) {
            listener.onError(0, "adConfig is null.");
        }
    }

    /**
     * No audit check here; every call reports "no ad" to a non-null listener.
     */
    @Override
    public void loadFeedAd(@androidx.annotation.Nullable Context context, @androidx.annotation.Nullable AdConfig ad, float width, float height, int count, @androidx.annotation.Nullable IAdHolder.ExpressAdLoadListener listener) {
        if (listener != null) {
            listener.onError(0, "no ad");
        }
    }

    /**
     * isForce skips the audit refusal, here and in the interstitial load. Errors raised in this method use code 40001,
     * while errors from the interstitial pass through with their own code.
     */
    @Override
    public void loadFullScreenVideoAd(@NotNull Activity activity, final AdConfig fullscreenVideoConfig, boolean isForce, int expectedTime, final IAdHolder.FullScreenVideoLoadListener listener) {
        if (ApiManager.consumeAuditMode(false) && !isForce) {
            if (listener != null) {
                listener.onError(40001, "no ad");
            }
            return;
        }
        if (fullscreenVideoConfig == null) {
            if (listener != null) {
                listener.onError(40001, "adConfig is null");
            }
            return;
        }
        // isForce is passed as isUseExpressView, which is the flag that skips the audit refusal
        // there, and the size is 0 by 0.
        loadInteractionExpressAd(activity, fullscreenVideoConfig, isForce, 0, 0, new IAdHolder.InteractionExpressAdLoadListener() {
            @Override
            public void onAdLoaded(@Nullable List<?> ads) {
                if (listener != null) {
                    // Only the first ad is passed on; a null or empty list becomes an error with
                    // code 0.
                    if (ads != null && !ads.isEmpty()) {
                        listener.onAdLoaded(ads.get(0));
                    } else {
                        listener.onError(0, "no ad ");
                    }
                }
            }

            @Override
            public void onError(int code, @Nullable String error) {
                if (listener != null) {
                    listener.onError(code, error);
                }
            }
        });


    }

    @Override
    public void loadInteractionExpressAd(@androidx.annotation.Nullable Activity activity, @androidx.annotation.Nullable AdConfig interactionAd, boolean isUseExpressView, float width, float height, @androidx.annotation.Nullable final IAdHolder.InteractionExpressAdLoadListener listener) {
        // The audit refusal applies only when isUseExpressView is false; the null-config check
        // applies in every case.
        if (ApiManager.consumeAuditMode(false) && !isUseExpressView) {
            if (listener != null) {
                listener.onError(0, "first time no ad ");
            }
            return;
        } else if (interactionAd == null) {
            if (listener != null) {
                listener.onError(0, "adConfig is null");
            }
            return;
        }

        final com.jaldalin.lib.ad.baidu.InteractionAd interactionAd2 = new com.jaldalin.lib.ad.baidu.InteractionAd();
        SmLogger.i("InterstitialAD code id:" + interactionAd.getAdvertcode());
        // Interstitials are always requested in the square size with the configured advert code.
        InterstitialAd interstitialAD = new InterstitialAd(activity, AdSize.Square, interactionAd.getAdvertcode());

        // Failure and readiness go to the load listener passed here; dismiss and present go to the
        // holder's interaction listener, which bindInteractionExpressAd sets.
        interstitialAD.setListener(new InterstitialCallback() {
            @Override
            public void onAdDismissed() {
                super.onAdDismissed();
                // Read when the event fires, so a dismissal before any bind call is dropped.
                if (interactionAd2.getInteractionListener() != null) {
                    interactionAd2.getInteractionListener().onAdDismiss();
                }
            }

            @Override
            public void onAdFailed(String s) {
                super.onAdFailed(s);
                if (listener != null) {
                    listener.onError(0, s);
                }
            }

            @Override
            public void onAdReady() {
                super.onAdReady();
                if (listener != null) {
                    listener.onAdLoaded(Collections.singletonList(interactionAd2));
                }
            }

            @Override
            public void onAdPresent() {
                super.onAdPresent();
                if (interactionAd2.getInteractionListener() != null) {
                    interactionAd2.getInteractionListener().onRenderSuccess(null, 0, 0);
                }
            }
        });
        // The holder is filled before loadAd so that onAdReady hands the caller a holder that
        // already carries the interstitial.
        interactionAd2.setInterstitialAd(interstitialAD);
        interactionAd2.setLoadListener(listener);
        interstitialAD.loadAd();

    }


    @Override
    public void loadRewardVideoAd(@androidx.annotation.Nullable final Context context, @androidx.annotation.Nullable String reward, @androidx.annotation.Nullable final AdConfig ad, @androidx.annotation.Nullable String msg, boolean isForce, @androidx.annotation.Nullable final RewardVideoLoadListener listener) {
        if (ApiManager.consumeAuditMode(false) && !isForce) {
            if (listener != null) {
                listener.onError(0, "first time no ad ");
            }
            return;
        }
        if (ad == null) {
            if (listener != null) {
                listener.onError(0, "adconfig is null");
            }
            return;
        }

        // Loading is deferred into a runnable so it can be run either by the listener's
        // interceptLoad or after the user confirms the dialog.
        final Runnable mLoadVideo = new Runnable() {
            @Override
            public void run() {
                final com.jaldalin.lib.ad.baidu.RewardVideoAd2 rewardVideoAd2 = new com.jaldalin.lib.ad.baidu.RewardVideoAd2();
                RewardVideoAd.RewardVideoAdListener adListener = new RewardVideoCallback() {
                    @Override
                    public void onAdFailed(String s) {
                        // A failure reaches both the load listener and, if bindRewardVideo has
                        // already set one, the interaction listener.
                        if (listener != null) {
                            listener.onError(0, s);

                        }
                        if (rewardVideoAd2.getInteractionListener() != null) {
                            rewardVideoAd2.getInteractionListener().onVideoError();
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        if (listener != null) {
                            // The ad counts as loaded only once the video download succeeds.
                            listener.onAdLoaded(rewardVideoAd2);
                        }
                    }

                    @Override
                    public void onAdClose(float v) {
                        if (rewardVideoAd2.getInteractionListener() != null) {
                            rewardVideoAd2.getInteractionListener().onVideoClose();
                        }
                    }
                };
                RewardVideoAd rewardVideoAd = new RewardVideoAd(context, ad.getAdvertcode(), adListener);
                // Stored in the holder before load() so bindRewardVideo can show it once the
                // caller receives the holder.
                rewardVideoAd2.setRewardVideoAd(rewardVideoAd);
                SmLogger.i(" 激励视频,codeId:" + ad.getAdvertcode());
                rewardVideoAd.load();

            }
        };

        // When the listener takes the runnable and returns true, no dialog is shown and this
        // method does nothing more.
        if (listener != null && listener.interceptLoad(mLoadVideo)) {
            return;
        }

        // Otherwise the user is asked first with msg; the positive button dismisses the dialog and
        // runs the load, and the negative button has no click listener, so the load never starts.
        // With a null listener the dialog still appears.
        new SmDefaultDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton(context.getString(R.string.msg_watch), new SmDefaultDialog.OnClickListener() {

                    @Override
                    public void onClick(Dialog dialog, int which) {
                        dialog.dismiss();
                        mLoadVideo.run();
                    }
                })
                .setNegativeButton("取消", null)
                .show();

    }

    /**
     * Makes no SDK call; it only hands a holder with the advert code and load listener to the
     * caller, and bindSplashAd performs the actual request.
     */
    @Override
    public void loadSplashAd(@NotNull Activity activity, @androidx.annotation.Nullable AdConfig splash, float widthDP, float heightDP, @androidx.annotation.Nullable final SplashAdLoadListener listener) {
        //1.判断状态
        if (ApiManager.consumeAuditMode(false)) {
            if (listener != null) {
                listener.onError(0, "first time no ad ");
            }
            return;
        }
        //1.判断参数
        if (splash == null) {
            if (listener != null) {
                listener.onError(0, "adConfig is null");
            }
            return;
        }
        // With a null listener nothing is created or reported.
        if (listener != null) {
            com.jaldalin.lib.ad.baidu.SplashAdHolder holder = new com.jaldalin.lib.ad.baidu.SplashAdHolder();
            holder.setAdCode(splash.getAdvertcode());
            holder.setLoadListener(listener);
            listener.onSplashAdLoad(holder);
        }
    }


    /**
     * Returns the installed interceptor's answer, or false when no interceptor is set.
     */
    @Override
    public boolean notInterceptActivityBack(@NotNull Activity activity) {
        boolean is = false;
        if (ApiManager.getInterceptor() != null) {
            is = ApiManager.getInterceptor().notInterceptActivityBack(activity);
        }
        if (is) {
            return is;
        }
        return false;
    }


    @Override
    public void onCreate(@NotNull Context context) {
        super.onCreate(context);
        // The SDK is initialised before the factories are registered, so any IAdHolder obtained
        // from ApiManager comes after setAppSid has been attempted.
        initSDK(context, false);
        // Each request for IAdHolder yields this same module instance.
        ApiManager.getInstance().registerFactory(IAdHolder.class, new ApiManager.ApiFactory<IAdHolder>() {
            @Override
            public IAdHolder onCreate(Context context) {
                return BaiduADModule.this;
            }
        });
        // Each request for INewsLoadHolder builds a new NewsLoader.
        ApiManager.getInstance().registerFactory(INewsLoadHolder.class, new ApiManager.ApiFactory() {
            @Override
            public BaseApiHolder onCreate(Context context) {
                return new com.jaldalin.lib.ad.baidu.NewsLoader();
            }
        });
    }

    @Override
    public void onResume(@NotNull Context context) {

    }

    @Override
    public void onPause(@NotNull Context context) {

    }

    @Override
    public void onDestroy(@NotNull Context context) {

    }

    @Override
    public void injectPageRouter(@NotNull Map<String, Class<?>> maps) {

    }

    @Override
    public void initApi(@NotNull Context context) {

    }

    @Override
    public void setAdConfigs(@NotNull List<AdConfig> adConfigs) {
        // Writes the static list, so the configs replace any earlier ones for every instance.
        this.netAdConfigs = adConfigs;
    }

    @Override
    public void setConfig(@androidx.annotation.Nullable String key, @androidx.annotation.Nullable String value, Integer kind) {
        // Puts the pair into the shared AdConfig2 map, so a later getAdId(key, kind) for the same
        // key returns this value.
        com.jaldalin.lib.ad.baidu.config.AdConfig2.getConfig().put(key, value);
    }

    @Override
    public String getAdId(String key, Integer kind) {
        // A missing or empty value is returned as an empty string, so callers never receive null.
        String sValue = com.jaldalin.lib.ad.baidu.config.AdConfig2.getValue(key);
        if (TextUtils.isEmpty(sValue)) {
            sValue = "";
        }
        return sValue;
    }
}
