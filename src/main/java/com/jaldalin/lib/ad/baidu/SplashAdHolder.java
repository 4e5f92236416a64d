package com.jaldalin.lib.ad.baidu;

import com.baidu.mobads.SplashAd;
import com.galbedex.common.apis.IAdHolder;

/**
 * A splash ad to load when bound: its code, the SDK splash and the listeners.
 */
public class SplashAdHolder {
    private String adCode;
    private SplashAd splashAd;
    private IAdHolder.SplashAdLoadListener loadListener;
    private IAdHolder.SplashAdInteractionListener interactionListener;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public SplashAd getSplashAd() {
        return splashAd;
    }

    public void setSplashAd(SplashAd splashAd) {
        this.splashAd = splashAd;
    }

    public IAdHolder.SplashAdLoadListener getLoadListener() {
        return loadListener;
    }

    public void setLoadListener(IAdHolder.SplashAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public IAdHolder.SplashAdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    public void setInteractionListener(IAdHolder.SplashAdInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }
}
