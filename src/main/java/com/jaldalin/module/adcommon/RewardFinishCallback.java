/*
 * Handles the end of a reward video started by showAdVideo. It stamps the tip with the current
 * time and saves it, which starts the 24-hour window checked on later calls. It then logs an event
 * and runs the page callback and result URL, reaching the web view through the bridge held by
 * RewardVideoCallback.
 */
package com.jaldalin.module.adcommon;

import android.text.TextUtils;

import com.galbedex.base.SmApplication;
import com.galbedex.common.apis.IAdHolder;
import com.galbedex.lib.common.view.SmToast;
import com.galbedex.lib.net.analyze.SmClickAgent;

import java.sql.SQLException;
import java.util.Locale;

class RewardFinishCallback implements IAdHolder.RewardVideoListener {
    final RewardVideoCallback rewardCallback;

    public RewardFinishCallback(RewardVideoCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onRewardFinished() {
        try {
            // This timestamp is what showAdVideo compares against its 24-hour window on later
            // calls.
            rewardCallback.tip.setCreattime(System.currentTimeMillis());
            // A tip read from the database has an id and is updated; a new one has none and is
            // inserted.
            if (rewardCallback.tip.getId() == null) {
                rewardCallback.session.insert(rewardCallback.tip);
            } else {
                rewardCallback.session.update(rewardCallback.tip);
            }
        } catch (SQLException e) {
            // A failed save is only logged: the page is still unlocked now, but the video will be
            // asked for again on the next call.
            e.printStackTrace();
        }
        SmClickAgent.onEvent(SmApplication.getBaseContext(), "test_ad_finish_" + rewardCallback.name, rewardCallback.name + "_测试_激励视频_播完");
        if (rewardCallback.scrip.iSmWebView != null) {
            rewardCallback.scrip.iSmWebView.evaluateJavascript(rewardCallback.script);
        }
        if (isLoadableUrl(rewardCallback.json.getResultUrl())) {
            if (rewardCallback.scrip.iSmWebView != null) {
                // A blank page is loaded first, and the result URL after it.
                rewardCallback.scrip.iSmWebView.loadUrl("about:blank");
                rewardCallback.scrip.iSmWebView.loadUrl(rewardCallback.json.getResultUrl());
            }
        }
    }

    /**
     * Applies the same check as the bridge: an empty URL or one using the javascript: scheme after
     * whitespace stripping is not loaded.
     */
    private static boolean isLoadableUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String normalized = url.replaceAll("[\\x00-\\x20]", "").toLowerCase(Locale.ROOT);
        return !normalized.startsWith("javascript:");
    }

    @Override
    public void onVideoError() {
        // Playback errors only show a toast; no page callback runs and no tip is saved.
        SmToast.showToast(rewardCallback.activity, "视频加载失败，请稍后重试");
    }
}
