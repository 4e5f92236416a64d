package com.galbedex.common.apis;

import android.content.Context;

/**
 * Page and process statistics, and the device OAID.
 */
public interface IStatisticsHolder extends BaseApiHolder {
    void onPageStart(Context context, String page);

    void onPageEnd(Context context, String page);

    void onKillProcess(Context context);

    void getOaid(Context context, OaidCallback callback);

    String getDeviceOAID();

    void setUid(Context context, String uid);

    void setOaid(Context context, String oaid);

    void start(Context context);
}
