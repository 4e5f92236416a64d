package com.galbedex.module.weather;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.galbedex.base.SmApplication;
import com.galbedex.base.UserDataManager;
import com.galbedex.base.cache.CacheProviderManager;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.common.modules.ModuleManager;
import com.galbedex.lib.common.permission.PermissionUtil;
import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.SmDbOpenHelper;
import com.galbedex.lib.db.entity.WeatherCityJson;
import com.galbedex.lib.net.NetLib;
import com.galbedex.lib.net.retrofit.ResponseData;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import app.map.location.core.LocationManager;
import server.LocalServer;

/**
 * The weather module as the app sets it up (network at the local server, the location setting,
 * modules from the manifest), with the weather tab hosted in an activity.
 */
public class WeatherTestEnv extends ExternalResource {
    public static final String LOCATION =
            "{\"city\":\"北京市\",\"district\":\"朝阳区\",\"street\":\"建国路\",\"addr\":\"北京市朝阳区建国路\",\"areacode\":\"101010300\"}";
    public LocalServer server;
    public Application app;

    @Override
    protected void before() throws Throwable {
        server = LocalServer.start(0);
        System.setProperty(NetLib.HOSTS_PROPERTY, server.getBaseUrl());
        System.setProperty(LocationManager.LOCATION_PROPERTY, LOCATION);
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NetLib.init(app, "http://api.example/", "http://api.example/service/");
        RouterUrl.init("zmcalendar", "app.example");
        SmDbOpenHelper.init(app);
        CacheProviderManager.init(app);
        PermissionUtil.init(app);
        UserDataManager.init(app, null);
        SmApplication.init(app);
        ModuleManager.getInstance().init(app);
        ModuleManager.getInstance().initModules();
        // The database helper outlives a test's application: start each test with no saved city.
        new DBCommonSession<>(app, WeatherCityJson.class).deleteAll();
        // The module outlives a test too: no city chosen in an earlier test's search.
        ((MutableLiveData<ResponseData<WeatherCityJson>>) WeatherModule.getInstance().getChangeSelectedCity())
                .setValue(new ResponseData<>());
    }

    @Override
    protected void after() {
        System.clearProperty(NetLib.HOSTS_PROPERTY);
        System.clearProperty(LocationManager.LOCATION_PROPERTY);
        server.stop();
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

    public AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Runs the main looper, its clock moving on, until the condition holds (the requests run on
     * other threads).
     */
    public void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (Boolean.TRUE.equals(condition.call())) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }
}
