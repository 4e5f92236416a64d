// Stand-in for the Baidu mobads SDK (com.baidu.mobads), which no registry serves: splash ad
// callbacks.
package com.baidu.mobads;

public interface SplashAdListener {
    void onADLoaded();

    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdClick();
}
