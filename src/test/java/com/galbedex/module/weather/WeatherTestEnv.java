package com.galbedex.module.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.galbedex.base.UserDataManager;
import com.galbedex.calendar.AppStarter;
import com.galbedex.calendar.views.MainActivity;
import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.entity.WeatherCityJson;
import com.galbedex.lib.net.retrofit.ResponseData;
import com.galbedex.module.weather.view.weather.WeatherMainFragment;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

import app.map.location.core.LocationManager;

/**
 * The app started as Android starts it (Robolectric has created SmApp), its hosts on the local
 * server and the location setting of this machine; the weather tab is MainActivity's third tab.
 */
public class WeatherTestEnv extends ExternalResource {
    public static final String LOCATION =
            "{\"city\":\"北京市\",\"district\":\"朝阳区\",\"street\":\"建国路\",\"addr\":\"北京市朝阳区建国路\",\"areacode\":\"101010300\"}";
    public AppStarter starter;
    public Application app;

    @Override
    protected void before() throws Throwable {
        System.setProperty(LocationManager.LOCATION_PROPERTY, LOCATION);
        starter = new AppStarter();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The database and the modules outlive a test's application: start each test logged out,
        // with no saved city and no city chosen in an earlier test's search.
        UserDataManager.init(app, null);
        UserDataManager.getInstance().logout(null);
        new DBCommonSession<>(app, WeatherCityJson.class).deleteAll();
        ((MutableLiveData<ResponseData<WeatherCityJson>>) WeatherModule.getInstance().getChangeSelectedCity())
                .setValue(new ResponseData<>());
    }

    @Override
    protected void after() {
        starter.stop();
        System.clearProperty(LocationManager.LOCATION_PROPERTY);
    }

    /**
     * A city the logged-out user keeps on the device.
     */
    public void saveCity(String name, String code, int sort) throws Exception {
        WeatherCityJson city = new WeatherCityJson();
        city.setName(name);
        city.setNamecode(code);
        city.setSort(sort);
        new DBCommonSession<>(app, WeatherCityJson.class).insert(city);
    }

    /**
     * Starts the app to MainActivity (unless it shows already) and opens its weather tab.
     */
    public WeatherMainFragment weatherTab() throws Exception {
        MainActivity main = starter.top() instanceof MainActivity ? (MainActivity) starter.top() : starter.startMain();
        main.findViewById(com.galbedex.calendar.R.id.main_view_rg_2).performClick();
        Fragment[] tab = new Fragment[1];
        waitUntil(() -> (tab[0] = main.getSupportFragmentManager().findFragmentByTag("main_view_2")) != null
                && tab[0].getView() != null);
        return (WeatherMainFragment) tab[0];
    }

    /**
     * A page no screen of the app shows, in an activity of its own.
     */
    public AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Runs the app (the main looper, the activities and services it starts, results back to the
     * activity that asked) until the condition holds.
     */
    public void waitUntil(Callable<Boolean> condition) throws Exception {
        starter.runUntil("condition", () -> {
            try {
                return Boolean.TRUE.equals(condition.call());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }
}
