// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: hands
// out the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
