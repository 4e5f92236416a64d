// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: SDK
// start-up and the ad manager. It never delivers an ad.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
