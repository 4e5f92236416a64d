package com.galbedex.common.apis;

import android.content.Context;

import com.galbedex.lib.db.entity.WeatherCityJson;

import java.util.List;

import io.reactivex.Observer;

/**
 * The weather notification, and the user's cities.
 */
public interface IWeatherHolder extends BaseApiHolder {
    void startWeatherNotification(Context context, String cachedJson);

    void startWeatherNotificationWithCity(Context context, String city);

    void stopWeatherNotification(Context context);

    /**
     * The user's cities by sort: uid -1 (logged out) from the local database, any other uid from the
     * server; the result reaches the observer on the main thread.
     */
    void getMyCities(long uid, Observer<List<WeatherCityJson>> observer);
}
