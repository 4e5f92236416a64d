package com.jaldalin.lib.ad.baidu;

import com.baidu.mobads.InterstitialAd;
import com.galbedex.common.apis.IAdHolder;

/**
 * A loaded interstitial and the listeners its SDK callbacks report to.
 */
public class InteractionAd {
    private InterstitialAd interstitialAd;
    private IAdHolder.InteractionExpressAdLoadListener loadListener;
    private IAdHolder.InteractionExpressAdListener interactionListener;

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public IAdHolder.InteractionExpressAdLoadListener getLoadListener() {
        return loadListener;
    }

    public void setLoadListener(IAdHolder.InteractionExpressAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public IAdHolder.InteractionExpressAdListener getInteractionListener() {
        return interactionListener;
    }

    public void setInteractionListener(IAdHolder.InteractionExpressAdListener interactionListener) {
        this.interactionListener = interactionListener;
    }
}
