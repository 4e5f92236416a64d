package com.galbedex.common.service;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IAdHolder;
import com.galbedex.common.entity.AdConfig;
import com.galbedex.lib.common.util.ActivityManagerUtil;
import com.galbedex.lib.common.util.AppUtil;

/**
 * Receives ApiManager's broadcast after 20 s without a touch and shows a full-screen video ad on
 * the current activity. The day it is shown is saved for ApiManager's once-a-day mode.
 */
public class TimerAdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final Activity activity = ActivityManagerUtil.getScreenManager().currentActivity();
        if (AppUtil.isActivityNotRun(activity)) {
            return;
        }
        final IAdHolder holder = ApiManager.getInstance().getApi(activity, IAdHolder.class);
        final AdConfig config = new AdConfig();
        config.setKind(1);
        config.setAdvertcode(holder.getAdId("full_screen_video", 1));
        holder.loadFullScreenVideoAd(activity, config, false, 2, new IAdHolder.FullScreenVideoLoadListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdLoaded(final Object ad) {
                if (AppUtil.isActivityNotRun(activity)) {
                    return;
                }
                ApiManager.getInstance().saveFullScreenAdTime(activity);
                holder.bindFullScreenVideoAd(activity, ad, config.getKind(), new IAdHolder.FullScreenVideoListener() {
                    @Override
                    public void onAdClose() {
                        holder.destroyAd(ad);
                    }

                    @Override
                    public void onSkippedVideo() {
                        holder.destroyAd(ad);
                    }
                });
            }
        });
    }
}
