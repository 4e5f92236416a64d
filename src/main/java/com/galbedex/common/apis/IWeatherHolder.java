package com.galbedex.common.apis;

import android.content.Context;

/**
 * The weather notification.
 */
public interface IWeatherHolder extends BaseApiHolder {
    void startWeatherNotification(Context context, String cachedJson);

    void startWeatherNotificationWithCity(Context context, String city);

    void stopWeatherNotification(Context context);
}
