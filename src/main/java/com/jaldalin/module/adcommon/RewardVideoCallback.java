/*
 * Load listener for the reward video requested by showTTVideo. It carries the bridge, activity,
 * tip, database session and page request for RewardFinishCallback to use. Before loading it either
 * shows an unlock dialog or goes straight on, and once the ad loads it binds it with the finish
 * callback.
 */
package com.jaldalin.module.adcommon;

import android.app.Activity;

import com.galbedex.base.views.widget.dialog.WebVideoUnlockDialog;
import com.galbedex.common.apis.IAdHolder;
import com.galbedex.common.entity.AdConfig;
import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.common.view.SmToast;
import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.entity.SmAdTip;
import com.galbedex.lib.db.entity.SmWebAdvertJson;

import org.jetbrains.annotations.Nullable;
class RewardVideoCallback implements IAdHolder.RewardVideoLoadListener {
    final AdJavaScrip scrip;
    final Activity activity;
    final IAdHolder holder;
    final AdConfig config;
    final SmAdTip tip;
    /**
     * Owned by this callback after showTTVideo hands it over; RewardFinishCallback writes the tip
     * through it.
     */
    final DBCommonSession session;
    final String name;
    final String script;
    final SmWebAdvertJson json;

    public RewardVideoCallback(AdJavaScrip scrip, Activity activity, IAdHolder holder, AdConfig config, SmAdTip tip, DBCommonSession session, String name, String script, SmWebAdvertJson json) {
        this.scrip = scrip;
        this.activity = activity;
        this.holder = holder;
        this.config = config;
        this.tip = tip;
        this.session = session;
        this.name = name;
        this.script = script;
        this.json = json;
    }

    @Override
    public boolean interceptLoad(@Nullable Runnable runnable) {
        // A dialog value of "1" shows WebVideoUnlockDialog, which is given the load runnable. Any
        // other value, including null, runs the load at once.
        if ("1".equals(json.getDialog())) {
            WebVideoUnlockDialog wud = new WebVideoUnlockDialog(activity);
            wud.setRunnable(runnable);
            wud.setWebAdvert(json);
            wud.show();
        } else {
            runnable.run();
        }
        // Returns true on both paths.
        return true;
    }

    @Override
    public void onAdLoaded(@Nullable Object ad) {
        // The config kind chosen in showTTVideo is passed through to binding.
        holder.bindRewardVideo(activity, ad, config.getKind(), new RewardFinishCallback(this));
    }

    @Override
    public void onError(int code, @Nullable String message) {
        // A load failure is logged with its code and message and shown as a toast; the page
        // callback does not run and no tip is saved.
        SmLogger.w("web激励视频，广告加载失败:" + message + "，code：" + code);
        SmToast.showToast(activity, "视频加载失败，请稍后重试");
    }
}
