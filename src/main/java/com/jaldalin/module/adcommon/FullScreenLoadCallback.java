/*
 * Receives the result of loading a full-screen video. On success it binds the ad with a close
 * listener that later runs the page callback; on failure it shows a toast and never runs the page
 * script.
 */
package com.jaldalin.module.adcommon;

import android.app.Activity;

import com.galbedex.common.apis.IAdHolder;
import com.galbedex.common.entity.AdConfig;
import com.galbedex.lib.common.view.SmToast;

import org.jetbrains.annotations.Nullable;
class FullScreenLoadCallback implements IAdHolder.FullScreenVideoLoadListener {
    final FullScreenVideoRunnable runnable;
    final IAdHolder holder;
    final Activity activity;
    final AdConfig config;
    final String script;

    public FullScreenLoadCallback(FullScreenVideoRunnable runnable, IAdHolder holder, Activity activity, AdConfig config, String script) {
        this.runnable = runnable;
        this.holder = holder;
        this.activity = activity;
        this.config = config;
        this.script = script;
    }

    @Override
    public void onAdLoaded(@Nullable Object fullScreenAd) {
        // The config kind set by FullScreenVideoRunnable (1) is passed through to binding.
        holder.bindFullScreenVideoAd(activity, fullScreenAd, config.getKind(), new FullScreenCloseListener(this));
    }

    @Override
    public void onError(int code, @Nullable String message) {
        // On a load error the page callback is not run, so the page gets no completion signal.
        SmToast.showToast(activity, "视频加载失败，请稍后重试");
    }
}
