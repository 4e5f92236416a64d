/*
 * Weather feature module, obtained through ModuleManager and also registered as the IWeatherHolder
 * API, whose factory returns the same module instance. It maps AQI values to one of five level
 * names and colors. It filters hourly forecast entries down to those from the current hour onward
 * and labels each one today or tomorrow. It starts or stops NotificationService according to the
 * user's weather-notification setting, and it forwards city-list requests to the model client of
 * type WeatherModelImpl. It also holds two LiveData objects and a background URL for callers to
 * read.
 */
package com.galbedex.module.weather;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbedex.base.UserDataManager;
import com.galbedex.base.model.net.callback.ResultListUICallback;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.BaseApiHolder;
import com.galbedex.common.apis.IWeatherHolder;
import com.galbedex.common.modules.BaseClient;
import com.galbedex.common.modules.ModuleManager;
import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.common.util.StringUtil;
import com.galbedex.lib.db.entity.WeatherCityJson;
import com.galbedex.lib.db.entity.WeatherJson;
import com.galbedex.lib.net.retrofit.ResponseData;
import com.galbedex.module.weather.model.WeatherModelImpl;
import com.galbedex.module.weather.model.WeatherModelApi;
import com.galbedex.module.weather.view.CityHotListAndSearchActivity;
import com.galbedex.module.weather.view.WeatherCityManagerActivity;
import com.galbedex.module.weather.view.YuzhanDetailActivity;
import com.galbedex.module.weather.view.dangerous.DangerousNotifyActivity;
import com.galbedex.module.weather.view.widget.NotificationService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import io.reactivex.Observer;
import org.jetbrains.annotations.NotNull;
public class WeatherModule extends BaseClient<WeatherModelApi> implements IWeatherHolder {
    /**
     * Indexed by the level from getAirQuality (0 to 4), so QualityColor must keep the same length
     * and order.
     */
    private static final String[] QualityName = {"优", "良", "轻度污染", "中度污染", "严重污染"};
    private static final int[] QualityColor = {Color.parseColor("#60d12f"),
            Color.parseColor("#f6ea31"),
            Color.parseColor("#f2aa2d"),
            Color.parseColor("#f73341"),
            Color.parseColor("#c628c4")};

    private LiveData<ResponseData<List<WeatherCityJson>>> citiesLiveData = new MutableLiveData<>();
    private LiveData<ResponseData<WeatherCityJson>> changeSelectedCity = new MutableLiveData<ResponseData<WeatherCityJson>>();

    private String weatherBackGroundUrl;

    public static WeatherModule getInstance() {
        return ModuleManager.getInstance().getModule(WeatherModule.class);
    }

    /**
     * 获得aqi对应空气质量级别的颜色
     */
    public int getAirQualityColor(int airQuality) {
        // E.g. AQI 120 gives level 2, the third color. Values above 200 map to level 4 and
        // negative values to level 0, so the index stays within the five entries.
        int level = getAirQuality(airQuality);
        return QualityColor[level];
    }

    /**
     * 获得aqi对应的空气质量名称
     */
    public String getAirQualityName(int airQuality) {
        int level = getAirQuality(airQuality);
        return QualityName[level];
    }

    /**
     * 修改当前选中的city对象
     */
    public LiveData<ResponseData<WeatherCityJson>> getChangeSelectedCity() {
        return changeSelectedCity;
    }

    public  LiveData<ResponseData<List<WeatherCityJson>>> getCitiesLiveData() {
        return citiesLiveData;
    }



    @Override
    protected Class<? extends WeatherModelApi> getModelIMPLClass() {
        return WeatherModelImpl.class;
    }

    public String getWeatherBackGroundUrl() {
        return weatherBackGroundUrl;
    }

    @Override
    public void initApi(@NotNull Context ctx) {
    }

    @NotNull
    public List<WeatherJson.Weather> handleWeatherFrom24(@NotNull List<WeatherJson.Weather> list , int currentDay) {
        // Entries are kept in input order; an entry is dropped if its time text cannot be read or
        // it lies before the current hour.
        List<WeatherJson.Weather> resultList = new ArrayList<>();
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(System.currentTimeMillis());
        // now is cut to the start of the current hour, so the entry for this hour still passes the
        // >= test below.
        now.set(Calendar.MINUTE,0);
        now.set(Calendar.SECOND ,0);
        now.set(Calendar.MILLISECOND ,0);
        for (WeatherJson.Weather weather : list) {
            // Time text is expected as a day number, the 日 marker, an hour number, then the 时
            // marker, e.g. 15日08时.
            int indexOfDay = weather.getTime().indexOf("日");
            int indexOfHour = weather.getTime().indexOf("时");

            if (indexOfDay == -1 || indexOfHour == -1) {
                continue;
            }
            if (indexOfDay > indexOfHour) {
                // 返回格式有点不对劲
                continue;
            }
            // A day that fails to parse gets the -1 fallback, and any day of 0 or less skips the
            // entry.
            int curDay = StringUtil.integerValueOf(weather.getTime().subSequence(0, indexOfDay).toString(),-1);
            if (  curDay <= 0 ) {
                // 返回格式数据不对劲
                continue;
            }
            // An unparseable hour falls back to 0, i.e. midnight.
            int tempHour = StringUtil.integerValueOf(weather.getTime().subSequence(indexOfDay + 1, indexOfHour).toString(),0);
            // Each entry starts from today, so a next-day entry is one day on.
            Calendar calendar = Calendar.getInstance();
            // A day after currentDay, or more than two days before it, is placed on tomorrow's
            // date. The second case is a month wrap, e.g. currentDay 31 and entry day 1. With
            // currentDay 15, entry days 13 to 15 stay on today's date.
            if (curDay < currentDay-2 || curDay > currentDay) {
                calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR)+1);
            }
            calendar.set(Calendar.HOUR_OF_DAY ,tempHour);
            // calendar keeps the current minutes and seconds. So at 14:35 an entry for 14时
            // compares 14:35 against 14:00 and is kept, while 13时 today is dropped.
            if (calendar.getTimeInMillis() >= now.getTimeInMillis()) {
                // 判断当前天数是今天还是明天
                if (calendar.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH)) {
                    weather.setTimeSub1("今天");
                } else {
                    weather.setTimeSub1("明天");
                }
                weather.setTimeSub2(calendar.get(Calendar.HOUR_OF_DAY) + "时");
                resultList.add(weather);
            }
        }
        return resultList;
    }

    @Override
    public void injectPageRouter(Map<String, Class<?>> collector) {
        // Maps router URLs to the weather screens; a put with a key already present replaces its
        // earlier screen.
        collector.put(RouterUrl.get().ACTIVITY_WEATHER_SEARCH, CityHotListAndSearchActivity.class);
        collector.put(RouterUrl.get().ACTIVITY_WEATHER_CITY_MANAGER, WeatherCityManagerActivity.class);
        collector.put(RouterUrl.get().ACTIVITY_WEATHER_YUZHAN_DETAIL, YuzhanDetailActivity.class);
        collector.put(RouterUrl.get().ACTIVITY_WEATHER_DANGEROUS_NOTIFY, DangerousNotifyActivity.class);
    }

    @Override
    public void onCreate(@NotNull Context application) {
        super.onCreate(application);
        // The factory hands back the module instance instead of a new object, so IWeatherHolder
        // users share this module's state.
        ApiManager.getInstance().registerFactory(IWeatherHolder.class, new ApiManager.ApiFactory() {
            @Override
            public BaseApiHolder onCreate(Context app) {
                return WeatherModule.getInstance();
            }
        });
    }

    public void setWeatherBackGroundUrl(String weatherBackGroundUrl) {
        this.weatherBackGroundUrl = weatherBackGroundUrl;
    }

    @Override
    public void startWeatherNotification(Context context, String cachedJson) {
        // Nothing starts when the user has turned weather notifications off. In this method a null
        // cached JSON also leaves the service alone.
        if (!UserDataManager.getInstance().getUserSetting(context).isShowNotificationWeather())
            return;
        if (cachedJson == null) {
            return;
        }
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra("data", cachedJson);
        // startService can throw, e.g. when background service starts are not allowed. The
        // exception is only logged, so the caller never sees it.
        try {
            context.startService(intent);
        } catch (Exception e) {
            SmLogger.d(e.getMessage());
        }
    }

    @Override
    public void startWeatherNotificationWithCity(Context context, String city) {
        // Unlike startWeatherNotification, the city is passed on even when it is null.
        if (!UserDataManager.getInstance().getUserSetting(context).isShowNotificationWeather())
            return;
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra("city", city);
        try {
            context.startService(intent);
        } catch (Exception e) {
            SmLogger.d(e.getMessage());
        }
    }

    @Override
    public void stopWeatherNotification(Context context) {
        // The service is stopped only when the setting is off; while notifications are enabled
        // this call does nothing.
        if (!UserDataManager.getInstance().getUserSetting(context).isShowNotificationWeather()) {
            context.stopService(new Intent(context, NotificationService.class));
        }
    }

    @Override
    public void getMyCities(long uid, final Observer<List<WeatherCityJson>> observer) {
        // Passes null to the callback constructor; only onNext and onError are relayed to the
        // observer here.
        getModelClient().getMyCities(uid, new ResultListUICallback<List<WeatherCityJson>>(null) {
            @Override
            public void onNext(List<WeatherCityJson> cities) {
                observer.onNext(cities);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        });
    }

    /**
     * Upper bounds are inclusive: up to 50 is level 0, 51 to 100 level 1, 101 to 150 level 2, 151
     * to 200 level 3, and above 200 level 4.
     */
    public int getAirQuality(int airQuality) {
        if (airQuality <= 50) {
            return 0;
        } else if (airQuality <= 100) {
            return 1;
        } else if (airQuality <= 150) {
            return 2;
        } else if (airQuality <= 200) {
            return 3;
        } else {
            return 4;
        }
    }
}
