package com.galbedex.lib.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.ISmUpdate;
import com.galbedex.lib.common.util.AppUtil;
import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.common.view.SmToast;
import com.galbedex.lib.net.NetLib;
import com.galbedex.lib.net.error.ExceptionHandler;
import com.galbedex.lib.net.retrofit.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * App upgrade: asks the server whether a newer version than this one exists and offers it. A
 * forced upgrade cannot be dismissed.
 */
public class SmUpdateManager implements ISmUpdate {
    private static final SmUpdateManager instance = new SmUpdateManager();

    public static SmUpdateManager getInstance() {
        return instance;
    }

    /**
     * Makes this the app's ISmUpdate.
     */
    public void init(Context context) {
        ApiManager.getInstance().registerFactory(ISmUpdate.class, appContext -> this);
    }

    @Override
    public void initApi(Context context) {
    }

    interface UpdateApi {
        @GET("checkupdate")
        Observable<String> checkUpdate(@QueryMap Map<String, String> params);
    }

    public static class UpdateInfo {
        public int versioncode;
        public String versionname;
        public String content;
        public String url;
        public int force;
    }

    /**
     * auto: a check made by the app itself, which stays silent when there is nothing new or the
     * check fails.
     */
    @Override
    public void checkUpgrade(final Activity activity, final boolean auto) {
        Map<String, String> params = new HashMap<>();
        params.put("versioncode", String.valueOf(AppUtil.getAppVersionCode(activity)));
        RetrofitManager.createApi(UpdateApi.class)
                .checkUpdate(params)
                .compose(RetrofitManager.rxTransformer(activity, UpdateInfo.class))
                .subscribe(info -> showUpdate(activity, info), error -> {
                    SmLogger.i("checkUpgrade: " + error.getMessage());
                    if (!auto) {
                        SmToast.showToast(activity, ExceptionHandler.catchTheError(activity, error));
                    }
                });
    }

    private void showUpdate(final Activity activity, final UpdateInfo info) {
        if (AppUtil.isActivityNotRun(activity)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + info.versionname)
                .setMessage(info.content)
                .setCancelable(info.force != 1)
                .setPositiveButton("立即更新", (dialog, which) -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(NetLib.toLocalUrl(info.url)));
                    activity.startActivity(intent);
                });
        if (info.force != 1) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }
}
