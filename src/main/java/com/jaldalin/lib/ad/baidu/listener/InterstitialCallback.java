/*
 * Implements the interstitial ad listener with every callback empty, letting a subclass override
 * only the ready, show, fail, click or dismiss events it needs.
 */
package com.jaldalin.lib.ad.baidu.listener;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

public class InterstitialCallback implements InterstitialAdListener {


    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdPresent() {

    }

    @Override
    public void onAdFailed(String reason) {

    }

    @Override
    public void onAdClick(InterstitialAd ad) {

    }

    @Override
    public void onAdDismissed() {

    }

}
