// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: a feed
// ad. The loaders never deliver one.
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;

public interface TTFeedAd extends TTNativeAd {
    Bitmap getAdLogo();

    TTImage getVideoCoverImage();
}
