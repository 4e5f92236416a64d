// Stand-in for the Baidu mobads SDK (com.baidu.mobads), which no registry serves: an interstitial
// ad whose load reports "no ad", so there is never one to show.
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, AdSize size, String adPlaceId) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final InterstitialAdListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onAdFailed("no ad"));
        }
    }

    public void showAd(Activity activity) {
    }

    public void destroy() {
    }
}
