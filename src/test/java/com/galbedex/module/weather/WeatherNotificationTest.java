package com.galbedex.module.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.galbedex.base.UserDataManager;
import com.galbedex.base.router.RouterParams;
import com.galbedex.module.weather.view.widget.NotificationService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.map.location.core.LocationManager;

/**
 * The weather notification, turned on and off by the app's broadcasts to its receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherNotificationTest {
    @Rule
    public WeatherTestEnv env = new WeatherTestEnv();

    @Test
    public void openBroadcastShowsTheLocatedCityWeatherAndCloseStopsItOnceTurnedOff() throws Exception {
        UserDataManager.getInstance().getUserSetting(env.app).setShowNotificationWeather(true);
        LocationManager.getInstance().findMyLocation(null);
        env.app.sendBroadcast(new Intent(RouterParams.WeatherView.BROADCAST_OPEN_NOTIFICATION));
        NotificationManager manager = (NotificationManager) env.app.getSystemService(Context.NOTIFICATION_SERVICE);
        env.waitUntil(() -> shadowOf(manager).getNotification(NotificationService.NOTIFICATION_ID) != null);
        Notification shown = shadowOf(manager).getNotification(NotificationService.NOTIFICATION_ID);
        assertEquals("北京市 12° 多云", shadowOf(shown).getContentTitle().toString());

        // while the setting is on, close leaves the notification
        env.app.sendBroadcast(new Intent(RouterParams.WeatherView.BROADCAST_CLOSE_NOTIFICATION));
        env.waitUntil(() -> true);
        assertNull(shadowOf(env.app).getNextStoppedService());

        UserDataManager.getInstance().getUserSetting(env.app).setShowNotificationWeather(false);
        env.app.sendBroadcast(new Intent(RouterParams.WeatherView.BROADCAST_CLOSE_NOTIFICATION));
        env.waitUntil(() -> true);
        assertEquals(NotificationService.class.getName(), shadowOf(env.app).getNextStoppedService().getComponent().getClassName());
    }
}
