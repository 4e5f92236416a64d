package com.galbedex.common.apis;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galbedex.common.entity.AdConfig;

import java.util.List;

/**
 * Loads and shows ads. load* hands the loaded ad objects to its listener; bind* shows one of them
 * and reports what happens to it. kind names the ad network the object came from.
 */
public interface IAdHolder extends BaseApiHolder {

    void check(View view);

    /**
     * The local ad code stored under key.
     */
    String getAdId(String key, Integer kind);

    /**
     * The server config for the page path and sort, else a local one for defaultKey; never null.
     */
    AdConfig getAdId(String path, String sort, String defaultKey);

    List<AdConfig> getAdIds(String path);

    void setAdConfigs(List<AdConfig> adConfigs);

    void setConfig(String key, String value, Integer kind);

    /**
     * Takes the ad object as loaded.
     */
    void destroyAd(Object ad);

    boolean notInterceptActivityBack(Activity activity);

    void onResume(Context context);

    void onPause(Context context);

    void onDestroy(Context context);

    void loadExpressAd(Context context, AdConfig config, float width, float height, int count, ExpressAdLoadListener listener);

    default void loadExpressAd(Context context, AdConfig config, int width, float height, int count, ExpressAdLoadListener listener) {
        loadExpressAd(context, config, (float) width, height, count, listener);
    }

    void loadBannerAd(Context context, AdConfig config, float width, float height, ExpressAdLoadListener listener);

    void loadFeedAd(Context context, AdConfig config, float width, float height, int count, ExpressAdLoadListener listener);

    void bindAdListener(Activity activity, Object ad, Integer kind, AdListener listener);

    void bindFeedAd(Activity activity, Integer kind, FrameLayout container, View view, Object ad, AdListener listener);

    void loadDrawFeedAd(Context context, AdConfig config, DrawFeedAdLoadListener listener);

    void bindDrawFeedAds(Activity activity, Integer kind, FrameLayout container, Object ad, TextView actionView, TextView descView);

    void loadSplashAd(Activity activity, AdConfig config, float widthDp, float heightDp, SplashAdLoadListener listener);

    void bindSplashAd(Activity activity, FrameLayout container, Object ad, Integer kind, SplashAdInteractionListener listener);

    void loadFullScreenVideoAd(Activity activity, AdConfig config, boolean force, int orientation, FullScreenVideoLoadListener listener);

    void bindFullScreenVideoAd(Activity activity, Object ad, Integer kind, FullScreenVideoListener listener);

    void loadInteractionExpressAd(Activity activity, AdConfig config, boolean force, float width, float height, InteractionExpressAdLoadListener listener);

    void bindInteractionExpressAd(Activity activity, Object ad, Integer kind, InteractionExpressAdListener listener);

    /**
     * Unless the listener's interceptLoad takes the load task, the user confirms message first.
     */
    void loadRewardVideoAd(Context context, String userId, AdConfig config, String message, boolean force, RewardVideoLoadListener listener);

    void bindRewardVideo(Activity activity, Object ad, Integer kind, RewardVideoListener listener);

    /**
     * Express, banner and feed ads.
     */
    interface ExpressAdLoadListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List ads);
    }

    /**
     * An express, banner or feed ad being shown.
     */
    interface AdListener {
        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdClosed();

        default void onDislike() {
        }
    }

    interface DrawFeedAdLoadListener {
        void onError(int code, String message);

        void onDrawFeedAdLoad(List<?> ads);
    }

    interface SplashAdLoadListener {
        void onError(int code, String message);

        void onSplashAdLoad(Object ad);

        void onTimeout();
    }

    interface SplashAdInteractionListener {
        void onAdShow();

        /**
         * The splash is over, skipped or timed out.
         */
        void onAdDismiss();

        default void onAdClick() {
        }
    }

    interface FullScreenVideoLoadListener {
        void onError(int code, String message);

        void onAdLoaded(Object ad);
    }

    interface FullScreenVideoListener {
        void onAdClose();

        void onSkippedVideo();
    }

    interface InteractionExpressAdLoadListener {
        void onError(int code, String message);

        void onAdLoaded(List<?> ads);
    }

    interface InteractionExpressAdListener {
        void onAdDismiss();

        void onRenderFail(View view, String message, int code);

        /**
         * @return true when the listener shows the view itself
         */
        boolean onRenderSuccess(View view, float width, float height);
    }

    interface RewardVideoLoadListener {
        void onError(int code, String message);

        void onAdLoaded(Object ad);

        /**
         * @return true when the listener runs load itself, in place of the confirm dialog
         */
        boolean interceptLoad(Runnable load);
    }

    interface RewardVideoListener {
        void onVideoError();

        void onRewardFinished();

        default void onVideoClose() {
        }
    }
}
