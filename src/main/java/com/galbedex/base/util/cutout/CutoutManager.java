package com.galbedex.base.util.cutout;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/**
 * 刘海屏（异形屏）适配
 */
public class CutoutManager {

    /**
     * 状态栏高度与刘海高度中较大的一个，作为页面顶部的留白
     */
    public static int getCutOutAndStatusMaxHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        return Math.max(getStatusBarHeight(activity), getCutoutHeight(activity));
    }

    public static boolean isCutoutScreen(Activity activity) {
        return getCutoutHeight(activity) > 0;
    }

    private static int getCutoutHeight(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return 0;
        }
        View decorView = activity.getWindow().getDecorView();
        WindowInsets insets = decorView.getRootWindowInsets();
        if (insets == null) {
            return 0;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        return cutout == null ? 0 : cutout.getSafeInsetTop();
    }

    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
