/*
 * Implements the banner ad view listener with every callback left empty, so it can be passed
 * wherever a listener is required and a subclass overrides only the events it handles.
 */
package com.jaldalin.lib.ad.baidu.listener;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;

import org.json.JSONObject;

public class BannerAdCallback implements AdViewListener {


    @Override
    public void onAdReady(AdView adView) {

    }

    @Override
    public void onAdSwitch() {

    }

    @Override
    public void onAdShow(JSONObject data) {

    }

    @Override
    public void onAdFailed(String reason) {

    }

    @Override
    public void onAdClose(JSONObject data) {

    }

    @Override
    public void onAdClick(JSONObject data) {

    }
}
