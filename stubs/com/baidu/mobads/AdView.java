// Stand-in for the Baidu mobads SDK (com.baidu.mobads), which no registry serves: a banner ad view
// that stays empty and reports "no ad" to its listener.
package com.baidu.mobads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context, AdSize size, String adPlaceId) {
        super(context);
    }

    public static void setAppSid(Context context, String appSid) {
    }

    public void setListener(final AdViewListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailed("no ad"));
        }
    }

    public void destroy() {
    }
}
