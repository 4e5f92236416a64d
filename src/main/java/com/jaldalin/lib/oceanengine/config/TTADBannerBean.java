package com.jaldalin.lib.oceanengine.config;

import java.util.List;

/**
 * The banner ads of one load.
 */
public class TTADBannerBean {
    private List<?> ads;

    public List<?> getAds() {
        return ads;
    }

    public void setAds(List<?> ads) {
        this.ads = ads;
    }
}
