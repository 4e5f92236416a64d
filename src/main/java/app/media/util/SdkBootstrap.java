package app.media.util;

import android.content.Context;
import android.content.Intent;

import com.selrobex.starrtcsdk.core.service.StarService;

import app.media.bitmap.ContextUtils;

/**
 * One-time process setup run by every RtcCore.initAndLogin variant: keeps the application context
 * and starts the keep-alive service.
 */
public class SdkBootstrap {
    private static SdkBootstrap instance;

    public static synchronized SdkBootstrap getInstance() {
        if (instance == null) {
            instance = new SdkBootstrap();
        }
        return instance;
    }

    public void init(Context context) {
        if (ContextUtils.getContext() == null) {
            ContextUtils.initialize(context.getApplicationContext());
        }
        context.startService(new Intent(context, StarService.class));
    }
}
