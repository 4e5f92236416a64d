// Stand-in for the Baidu mobads SDK (com.baidu.mobads), which no registry serves: interstitial ad
// callbacks.
package com.baidu.mobads;

public interface InterstitialAdListener {
    void onAdReady();

    void onAdPresent();

    void onAdFailed(String reason);

    void onAdClick(InterstitialAd ad);

    void onAdDismissed();
}
