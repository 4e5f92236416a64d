// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves: a
// full-screen video feed ad. The loaders never deliver one.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

public interface TTDrawFeedAd extends TTFeedAd {
    void setActivityForDownloadApp(Activity activity);

    void setDrawVideoListener(DrawVideoListener listener);

    void setCanInterruptVideoPlay(boolean canInterrupt);

    void setPauseIcon(Bitmap icon, int sizeDp);

    View getAdView();

    String getButtonText();

    interface DrawVideoListener {
        void onClick();

        void onClickRetry();
    }
}
