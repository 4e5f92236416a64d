/*
 * Implements the reward video listener with every callback empty, so a subclass overrides only
 * what it needs, such as onAdClose, which receives the played fraction as playScale.
 */
package com.jaldalin.lib.ad.baidu.listener;

import com.baidu.mobads.rewardvideo.RewardVideoAd;

public class RewardVideoCallback implements RewardVideoAd.RewardVideoAdListener {


    @Override
    public void playCompletion() {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdClose(float playScale) {

    }

    @Override
    public void onAdFailed(String reason) {

    }
}
