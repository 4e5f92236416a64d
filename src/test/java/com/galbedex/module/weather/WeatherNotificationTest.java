package com.galbedex.module.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import com.galbedex.base.UserDataManager;
import com.galbedex.base.router.RouterParams;
import com.galbedex.calendar.R;
import com.galbedex.calendar.views.MainActivity;
import com.galbedex.module.me.view.system.SettingActivity;
import com.galbedex.module.weather.view.widget.NotificationService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.map.location.core.LocationManager;

/**
 * The weather notification, turned on and off by the app's broadcasts to its receiver (sent by the
 * settings page's switch).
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

    private Notification shown() {
        NotificationManager manager = (NotificationManager) env.app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(NotificationService.NOTIFICATION_ID);
    }

    @Test
    public void settingsSwitchTurnsTheNotificationOnAndOff() throws Exception {
        UserDataManager.getInstance().getUserSetting(env.app).setShowNotificationWeather(false);
        MainActivity main = env.starter.startMain();
        main.findViewById(R.id.main_view_rg_4).performClick();
        env.waitUntil(() -> main.findViewById(R.id.me_setting_iv) != null);
        main.findViewById(R.id.me_setting_iv).performClick();
        env.waitUntil(() -> env.starter.top() instanceof SettingActivity);
        CompoundButton weatherSwitch = env.starter.top().findViewById(R.id.setting_weather_notify);

        weatherSwitch.setChecked(true);
        env.waitUntil(() -> shown() != null);
        weatherSwitch.setChecked(false);
        env.waitUntil(() -> true);
        assertEquals(NotificationService.class.getName(), shadowOf(env.app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void tappingTheNotificationShowsTheWeatherTab() throws Exception {
        UserDataManager.getInstance().getUserSetting(env.app).setShowNotificationWeather(true);
        MainActivity main = env.starter.startMain();
        env.app.sendBroadcast(new Intent(RouterParams.WeatherView.BROADCAST_OPEN_NOTIFICATION));
        env.waitUntil(() -> shown() != null);

        shown().contentIntent.send();
        env.waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("main_view_2") != null
                && main.getSupportFragmentManager().findFragmentByTag("main_view_2").isVisible());
        assertEquals(main, env.starter.top());

        // with MainActivity finished, the tap starts it on the weather tab
        main.finish();
        env.waitUntil(() -> env.starter.top() == null);
        shown().contentIntent.send();
        env.waitUntil(() -> env.starter.top() instanceof MainActivity);
        MainActivity started = (MainActivity) env.starter.top();
        env.waitUntil(() -> started.getSupportFragmentManager().findFragmentByTag("main_view_2") != null
                && started.getSupportFragmentManager().findFragmentByTag("main_view_2").isVisible());
    }

    @Test
    public void beforeTheAppLocatesTheNotificationShowsTheLastLocatedCity() throws Exception {
        // a new process: nothing located yet, and here locating fails
        Field current = UserDataManager.class.getDeclaredField("currentCity");
        current.setAccessible(true);
        current.set(null, "");
        System.clearProperty(LocationManager.LOCATION_PROPERTY);
        LocationManager.getInstance().findMyLocation(null);
        UserDataManager.getInstance().getUserSetting(env.app).setLastLocationCity("杭州市");
        UserDataManager.getInstance().getUserSetting(env.app).setShowNotificationWeather(true);
        env.starter.startMain();

        env.app.sendBroadcast(new Intent(RouterParams.WeatherView.BROADCAST_OPEN_NOTIFICATION));
        env.waitUntil(() -> shown() != null);
        assertTrue(shadowOf(shown()).getContentTitle().toString().startsWith("杭州市 "));
    }
}
