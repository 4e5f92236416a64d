/*
 * Sets up the Umeng analytics SDK at once when the app starts. It uses the app key from manifest
 * meta-data and the channel Walle reads from the APK. It then registers a factory so that
 * IShareHolder lookups through ApiManager produce UmengShareHolder instances. The module needs no
 * delayed init, declares no dependencies and adds no page routes.
 */
package com.galbedex.lib.thirdshare;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IShareHolder;
import com.galbedex.common.modules.IJaldalinInitializer;
import com.galbedex.lib.common.util.AppUtil;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class UmengModule implements IJaldalinInitializer {
    private Context mContext;

    @Override
    public boolean needDelayInit() {
        // Returning false keeps all setup in onCreate, which is why delayInit is empty.
        return false;
    }

    @Override
    public void onCreate(@NotNull Context context) {
        // The application context is stored rather than the caller's context, so the field never
        // pins a shorter-lived component.
        this.mContext = context.getApplicationContext();
        initUmeng();
    }

    public static String getChannel(Context appContext) {
        String channel = WalleChannelReader.getChannel(appContext);
        // Walle may find no channel in the package, and both a null and an empty result become an
        // empty string before they reach UMConfigure.init.
        if (TextUtils.isEmpty(channel)) return "";
        return channel;
    }

    private void initUmeng() {
        String channel = getChannel(mContext);
        String Appkey = AppUtil.getAppMetaData(mContext, "UMENG_APPKEY");
        UMConfigure.init(mContext, Appkey, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
        //设置为false关闭统计log
        UMConfigure.setLogEnabled(false);
        // The share factory is registered only after UMConfigure.init has run.
        initSocialModule();
    }

    private void initSocialModule() {
        ApiManager.getInstance().registerFactory(IShareHolder.class, new ApiManager.ApiFactory<IShareHolder>() {
            @Override
            public IShareHolder onCreate(Context appContext) {
                return new UmengShareHolder();
            }
        });
    }

    @Override
    public void delayInit(@NotNull Context context) {

    }

    @Override
    @NotNull
    public List<Class<? extends IJaldalinInitializer>> getDependencies() {
        return new ArrayList<>();
    }

    @Override
    public void injectPageRouter(@NotNull Map<String, Class<?>> map) {

    }
}
