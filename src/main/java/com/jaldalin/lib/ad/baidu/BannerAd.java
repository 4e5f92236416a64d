package com.jaldalin.lib.ad.baidu;

import com.baidu.mobads.AdView;
import com.galbedex.common.apis.IAdHolder;

/**
 * A loaded banner: its code, view, and the listeners its SDK callbacks report to.
 */
public class BannerAd {
    private String adCode;
    private AdView adView;
    private IAdHolder.ExpressAdLoadListener loadListener;
    private IAdHolder.AdListener adListener;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public AdView getAdView() {
        return adView;
    }

    public void setAdView(AdView adView) {
        this.adView = adView;
    }

    public IAdHolder.ExpressAdLoadListener getLoadListener() {
        return loadListener;
    }

    public void setLoadListener(IAdHolder.ExpressAdLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public IAdHolder.AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(IAdHolder.AdListener adListener) {
        this.adListener = adListener;
    }
}
