// Stand-in for the Baidu mobads SDK (com.baidu.mobads), which no registry serves: a splash ad
// whose load reports "no ad", so there is never one to show.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {
    private final SplashAdListener listener;

    public SplashAd(Context context, ViewGroup container, SplashAdListener listener, String adPlaceId) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
        }
    }

    public void show() {
    }

    public void destroy() {
    }
}
