// Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: tells whether a
// platform's client app is installed; sign-in through it always fails, as there is no SDK to
// carry it out.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA media) {
        String clientPackage;
        switch (media) {
            case QQ:
            case QZONE:
                clientPackage = "com.tencent.mobileqq";
                break;
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case WEIXIN_FAVORITE:
                clientPackage = "com.tencent.mm";
                break;
            case SINA:
                clientPackage = "com.sina.weibo";
                break;
            case FACEBOOK:
                clientPackage = "com.facebook.katana";
                break;
            default:
                return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(clientPackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA media, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onError(media, 0, new Throwable("登录组件不可用")));
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
