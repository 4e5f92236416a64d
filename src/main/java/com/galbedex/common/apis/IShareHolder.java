package com.galbedex.common.apis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.galbedex.common.entity.ShareMedia;
import com.galbedex.common.entity.SmShare;

import java.util.Map;

/**
 * Third-party sign-in (platform info) and sharing.
 */
public interface IShareHolder extends BaseApiHolder {
    void getPlatformInfo(Activity activity, ShareMedia media, AuthListener listener);

    /**
     * The listener of the last getPlatformInfo, for a callback activity that gets the result.
     */
    AuthListener getPlatformInfoListener();

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void release(Context context);

    void share(Activity activity, SmShare share, String url, ShareMedia media, ShareCallback callback);

    interface AuthListener {
        void onStart(ShareMedia media);

        void onComplete(ShareMedia media, int code, Map<String, String> data);

        void onError(ShareMedia media, int code, Throwable throwable);

        void onCancel(ShareMedia media, int code);
    }

    interface ShareCallback {
        void onShareSuccess(ShareMedia media, Object data);

        void onShareFailed(Throwable throwable);
    }
}
