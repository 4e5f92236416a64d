package com.jaldalin.lib.ad.baidu;

import com.baidu.mobads.rewardvideo.RewardVideoAd;
import com.galbedex.common.apis.IAdHolder;

/**
 * A loaded reward video and the listener of its show.
 */
public class RewardVideoAd2 {
    private RewardVideoAd rewardVideoAd;
    private IAdHolder.RewardVideoListener interactionListener;

    public RewardVideoAd getRewardVideoAd() {
        return rewardVideoAd;
    }

    public void setRewardVideoAd(RewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
    }

    public IAdHolder.RewardVideoListener getInteractionListener() {
        return interactionListener;
    }

    public void setInteractionListener(IAdHolder.RewardVideoListener interactionListener) {
        this.interactionListener = interactionListener;
    }
}
