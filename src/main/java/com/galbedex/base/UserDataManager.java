package com.galbedex.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.map.location.core.LocationManager;
import app.map.location.core.OnFindLocationListener;

import com.galbedex.base.config.BaseConfig;
import com.galbedex.base.model.entity.SystemSettingPojo;
import com.galbedex.base.model.net.callback.SimpleSubscriber;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.apis.IWeatherHolder;
import com.galbedex.lib.common.util.AppUtil;
import com.galbedex.lib.common.util.StringUtil;
import com.galbedex.lib.db.DBCommonSession;
import com.galbedex.lib.db.entity.SmLocationJson;
import com.galbedex.lib.db.entity.UserSystem;
import com.galbedex.lib.db.entity.WeatherCityJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户数据：登录用户、系统设置、我的城市、当前定位城市、推送 token
 */
public class UserDataManager implements OnFindLocationListener {
    private static final String SP_NAME_USER = "sm_user_data";
    private static final String KEY_LAST_LOGIN_UID = "last_login_uid";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_PUSH_PLATFORM = "push_platform";

    private static volatile UserDataManager instance;

    /**
     * 本次启动定位到的城市，未定位时为空
     */
    private static String currentCity = "";
    /**
     * 本次启动最后一次定位结果
     */
    private SmLocationJson lastLocation;

    private Context context;
    private UserSystem userSystem;
    private SystemSettingPojo userSetting;

    /**
     * 日程、生日变化（值为变化的类型，如 app_schedule_user_add）
     */
    public final MutableLiveData<String> scheduleChanged = new MutableLiveData<>();
    /**
     * 待办变化（changed / del）
     */
    public final MutableLiveData<String> backlogChanged = new MutableLiveData<>();
    /**
     * 登录用户变化，值为当前用户（退出登录时为 null）
     */
    public final MutableLiveData<UserSystem> userChanged = new MutableLiveData<>();

    /**
     * 应用启动时（SmApplication.init 之后）第一次取实例即读出登录用户
     */
    private UserDataManager() {
        if (SmApplication.getBaseContext() != null) {
            context = SmApplication.getBaseContext();
            loadUser();
        }
    }

    public static UserDataManager getInstance() {
        if (instance == null) {
            synchronized (UserDataManager.class) {
                if (instance == null) {
                    instance = new UserDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * 从数据库读出登录用户
     */
    public static void init(Context context, IUserDataCallback<UserSystem> callback) {
        UserDataManager manager = getInstance();
        manager.context = context.getApplicationContext();
        manager.loadUser();
        if (callback != null) {
            if (manager.userSystem == null) {
                callback.checkNotLogin();
            } else {
                callback.onSuccess(manager.userSystem);
            }
        }
    }

    /**
     * 本次启动定位到的城市；未定位时为保存的上次定位城市，都没有时为默认城市
     */
    public static String getCurrentCity() {
        if (!TextUtils.isEmpty(currentCity)) {
            return currentCity;
        }
        UserDataManager manager = getInstance();
        String last = manager.context == null ? null : manager.getUserSetting(manager.context).getLastLocationCity();
        return TextUtils.isEmpty(last) ? BaseConfig.DEFAULT_CITY : last;
    }

    /**
     * 开始定位，结果经 listener 回调（可为 null）；每次定位结果也会经 LocationManager.init 注册的本对象记下
     */
    public void findMyLocation(OnFindLocationListener listener) {
        LocationManager.getInstance().findMyLocation(listener);
    }

    /**
     * 定位成功：记下本次定位城市，并保存为上次定位城市
     */
    @Override
    public void onFind(SmLocationJson location) {
        if (location == null || TextUtils.isEmpty(location.getCity())) {
            return;
        }
        currentCity = location.getCity();
        lastLocation = location;
        if (context != null) {
            getUserSetting(context).setLastLocationCity(currentCity);
        }
    }

    /**
     * 上次定位的城市：本次启动的定位结果，否则为保存的上次定位城市，都没有时为 null
     */
    public SmLocationJson getLastLocationCity() {
        if (lastLocation != null) {
            return lastLocation;
        }
        if (context == null || TextUtils.isEmpty(getUserSetting(context).getLastLocationCity())) {
            return null;
        }
        SmLocationJson json = new SmLocationJson();
        json.setCity(getUserSetting(context).getLastLocationCity());
        return json;
    }

    @Override
    public void onFailed(Throwable throwable) {
    }

    private void loadUser() {
        if (context == null) {
            return;
        }
        try {
            DBCommonSession<UserSystem> session = new DBCommonSession<>(context, UserSystem.class);
            List<UserSystem> users = session.selectAll();
            userSystem = users == null || users.isEmpty() ? null : users.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            userSystem = null;
        }
        if (userSystem != null) {
            Map<String, String> map = new HashMap<>();
            map.put(KEY_LAST_LOGIN_UID, String.valueOf(getUserId()));
            AppUtil.saveToSharePreference(context, SP_NAME_USER, map);
        }
    }

    public UserSystem getUserSystem() {
        return userSystem;
    }

    /**
     * 未登录时为 0
     */
    public long getUserId() {
        Long uid = userSystem == null ? null : userSystem.getUid();
        return uid == null ? 0 : uid;
    }

    /**
     * 上次登录的用户 id，从未登录过时为 0
     */
    public long getLastLoginUserId(Context context) {
        Map<String, String> map = AppUtil.getFromSharePreferences(context, SP_NAME_USER, KEY_LAST_LOGIN_UID);
        return StringUtil.integerValueOf(map.get(KEY_LAST_LOGIN_UID), 0);
    }

    /**
     * 读写本地日程、生日、待办时使用的用户 id：已登录为当前用户，未登录为 0
     */
    public long getUserDateNeedUid(Context context) {
        return getUserId();
    }

    public SystemSettingPojo getUserSetting(Context context) {
        if (userSetting == null) {
            userSetting = new SystemSettingPojo(context.getApplicationContext());
        }
        return userSetting;
    }

    /**
     * 重新读取登录用户并通知
     */
    public void refreshUser() {
        loadUser();
        userChanged.postValue(userSystem);
    }

    /**
     * 新用户登录
     */
    public void notifyNewLogin() {
        userChanged.postValue(userSystem);
    }

    /**
     * 退出登录：删除本地保存的用户
     */
    public void logout(IUserDataCallback<UserSystem> callback) {
        if (context != null) {
            try {
                new DBCommonSession<UserSystem>(context, UserSystem.class).deleteAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        userSystem = null;
        userChanged.postValue(null);
        if (callback != null) {
            callback.checkNotLogin();
        }
    }

    /**
     * 日程、生日有增删改
     */
    public void postScheduleOrBirthdayNotify(String key) {
        scheduleChanged.postValue(key);
    }

    public void notifyAppBacklogChanged(String state) {
        backlogChanged.postValue(state);
    }

    /**
     * 保存推送 token
     */
    public void bindPushToken(Context context, String token, String platform) {
        Map<String, String> map = new HashMap<>();
        map.put(KEY_PUSH_TOKEN, token);
        map.put(KEY_PUSH_PLATFORM, platform);
        AppUtil.saveToSharePreference(context, SP_NAME_USER, map);
    }

    public String getPushToken(Context context) {
        return AppUtil.getFromSharePreferences(context, SP_NAME_USER, KEY_PUSH_TOKEN).get(KEY_PUSH_TOKEN);
    }

    /**
     * 我的城市（按 sort 排序）：未登录时在本地数据库，登录后在服务器，主线程回调
     */
    public void getMyCityList(boolean refresh, final OnGetMyCityListCallback callback) {
        if (callback == null) {
            return;
        }
        if (context == null) {
            callback.onFailed(new IllegalStateException("UserDataManager not initialized"));
            return;
        }
        ApiManager.getInstance().getApi(context, IWeatherHolder.class).getMyCities(userSystem == null ? -1 : getUserId(),
                new SimpleSubscriber<List<WeatherCityJson>>() {
                    @Override
                    public void onNext(List<WeatherCityJson> cities) {
                        // 调用方会在列表前插入定位城市
                        callback.onCities(new ArrayList<>(cities));
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailed(e);
                    }
                });
    }

    /**
     * 我的城市，以定位信息列表回调
     */
    public void getMyCityList(boolean refresh, final IUserDataCallback<List<SmLocationJson>> callback) {
        if (callback == null) {
            return;
        }
        callback.beforeRequest();
        getMyCityList(refresh, new OnGetMyCityListCallback() {
            @Override
            public void onCities(List<WeatherCityJson> cities) {
                if (cities.isEmpty()) {
                    callback.dataNotAvailable();
                }
                List<SmLocationJson> locations = new ArrayList<>();
                for (WeatherCityJson city : cities) {
                    if (city.getLocation() != null) {
                        locations.add(city.getLocation());
                    }
                }
                callback.onSuccess(locations);
            }

            @Override
            public void onFailed(Throwable error) {
                callback.requestFail();
            }
        });
    }

    /**
     * 重新读取用户后加载我的城市
     */
    public void getMyCityListAndInit(boolean refresh, OnGetMyCityListCallback callback) {
        loadUser();
        getMyCityList(refresh, callback == null ? new OnGetMyCityListCallback() {
            @Override
            public void onCities(List<WeatherCityJson> cities) {
            }

            @Override
            public void onFailed(Throwable error) {
            }
        } : callback);
    }

    public interface OnGetMyCityListCallback {

        void onCities(List<WeatherCityJson> cities);

        void onFailed(Throwable error);
    }
}
