package com.jaldalin.lib.ad.baidu.listener;

import com.baidu.mobads.SplashAdListener;

/**
 * Empty SplashAdListener, so subclasses override only the events they need.
 */
public class SplashListener implements SplashAdListener {

    @Override
    public void onADLoaded() {

    }

    @Override
    public void onAdPresent() {

    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdFailed(String reason) {

    }

    @Override
    public void onAdClick() {

    }
}
