/*
 * Application subclass that starts the app up. attachBaseContext stamps the start time and
 * installs MultiDex. onCreate then sets up the network, statistics, database, cache, permission,
 * routing and module libraries in a fixed order and registers a foreground/background callback.
 * The static instance is set at the top of onCreate, so getInstance works for the rest of startup.
 * lastBackgroundTime is shared by the foreground callback and needsLockScreen, which both measure
 * elapsed time since the last move to background. registerScreenReceiver can add a screen
 * receiver, and onTerminate removes it only if that happened.
 */
package com.galbedex.calendar;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDex;

import com.chenenyu.router.Router;
import com.galbedex.base.SmApplication;
import com.galbedex.base.SmCommonModule;
import com.galbedex.base.UserDataManager;
import com.galbedex.base.cache.CacheProviderManager;
import com.galbedex.base.config.BaseConfig;
import com.galbedex.base.config.NetConfig;
import com.galbedex.base.model.net.HttpManager;
import com.galbedex.base.model.net.SmHttpClient;
import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.base.router.SimpleIRouterService;
import com.galbedex.base.util.ForegroundBackgroundManager;
import com.galbedex.base.util.SmCompat;
import com.galbedex.base.views.WebViewActivity;
import com.galbedex.calendar.event.AppInitService;
import com.galbedex.calendar.util.ImageLoadHelper;
import com.galbedex.calendar.views.MainActivity;
import com.galbedex.calendar.views.MainFindTopFragment;
import com.galbedex.calendar.views.MainInformationListFragment2;
import com.galbedex.calendar.views.activity.FortuneSingleContainerActivity;
import com.galbedex.calendar.views.activity.NewsTotalActivity;
import com.galbedex.calendar.views.activity.PermissionReadActivity;
import com.galbedex.calendar.views.activity.ShoppingListActivity;
import com.galbedex.calendar.views.activity.SplashActivity;
import com.galbedex.common.apis.IStatisticsHolder;
import com.galbedex.common.apis.ApiManager;
import com.galbedex.common.modules.ModuleManager;
import com.galbedex.lib.common.permission.PermissionUtil;
import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.db.SmDbOpenHelper;
import com.galbedex.lib.net.NetLib;
import com.galbedex.lib.net.analyze.SmClickAgent;
import com.galbedex.module.calendar.view.activity.BeautyImageDetailActivity;
import com.galbedex.module.calendar.view.activity.YijiTypeSelectDayListActivity;
import com.galbedex.module.me.view.info.InitDataActivity;
import com.galbedex.module.me.view.system.SettingActivity;
import com.galbedex.module.weather.view.CityHotListAndSearchActivity;
import com.galbedex.module.weather.view.WeatherCityManagerActivity;

import java.util.Map;

import org.jetbrains.annotations.Nullable;
public class SmApp extends Application {
    /**
     * Assigned at the start of onCreate; getInstance returns null before that point.
     */
    private static SmApp instance;
    /**
     * Ignores a null intent and a null or empty action; on screen-on it opens the lock route
     * unless SmCompat.isHuaxia returns true.
     */
    private BroadcastReceiver screenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent == null) {
                return;
            }

            String action = intent.getAction();
            // Guards the action.equals calls below against a null action.
            if (TextUtils.isEmpty(action)) {
                return;
            }


            if (action.equals(Intent.ACTION_SCREEN_ON)) {
                // Any exception thrown while starting the route is printed and swallowed, so it
                // never escapes onReceive.
                try {
                    //启动锁屏
                    if (!SmCompat.isHuaxia(context)) {
                        ActivityRouter.startActivity(context,RouterUrl.get().ACTIVITY_LOCK);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (action.equals(Intent.ACTION_SCREEN_OFF)) {
            }
        }
    };

    public static SmApp getInstance() {
        return instance;
    }

    /**
     * Epoch milliseconds of the last move to background. It stays 0 until the first onBackground,
     * so any elapsed-time check made before then sees the full epoch time and passes its
     * threshold.
     */
    private long lastBackgroundTime = 0;
    private ForegroundBackgroundManager.OnForegroundCallback foregroundCallback = new ForegroundBackgroundManager.OnForegroundCallback() {
        @Override
        public void onBackground(Context context) {
            lastBackgroundTime = System.currentTimeMillis();
            ApiManager.getInstance().onTouch(context,System.currentTimeMillis(),true);
        }

        @Override
        public void onForeground(Context context) {
              // The threshold is 20000 ms. Going to background at T and returning at T+25000 gives
              // 25000 > 20000, so the welcome route opens when isHuaxia holds. Returning at T+5000
              // does nothing.
              if ((System.currentTimeMillis() - lastBackgroundTime) > 20000){
                    boolean isHuaXia = SmCompat.isHuaxia(context);
                  if (isHuaXia){
                      ActivityRouter.startActivity(context,RouterUrl.get().ACTIVITY_WELCOME);
                  }
              }
        }
    };

    /**
     * Registers screenReceiver for screen-on, screen-off and power-connected broadcasts and
     * records it, so onTerminate knows to unregister it.
     */
    public void registerScreenReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        registerReceiver(screenReceiver, filter);
        screenReceiverRegistered = true;
    }

    /**
     * Guards unregisterReceiver in onTerminate; Android throws IllegalArgumentException when asked
     * to unregister a receiver that was never registered.
     */
    private boolean screenReceiverRegistered = false;


    /**
     * True when more than 10000 ms have passed since lastBackgroundTime and isHuaxia holds. For
     * example, 12000 ms after going to background gives true on such a device, and 8000 ms gives
     * false.
     */
    public boolean needsLockScreen() {
        long currentTime = System.currentTimeMillis();
        return (currentTime - lastBackgroundTime) > 10000 && SmCompat.isHuaxia(this);
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Runs before onCreate, so SmApplication.startTime marks the earliest point of app start
        // and the closing log in onCreate measures from here. MultiDex must also be installed at
        // this stage, before secondary-dex classes are loaded.
        super.attachBaseContext(base);
        SmApplication.startTime = System.currentTimeMillis();
        SmLogger.setBebug(false);
        // 使用multiDex
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that code run by the initialisers below can already reach getInstance.
        instance = this;
        // NetLib 初始化
        NetLib.DEBUG = BuildConfig.DEBUG;
        // NetLib is initialised before its error callback and image loader are attached just
        // below.
        NetLib.init(this, NetConfig.GET_URL_NEW,"http://api.example/service/");
        // 上传网络错误
        NetLib.setOnUploadNetworkErrorCallback(uploadErrorCallback);
        // 图片加载 ...
        NetLib.initImageLoader(ImageLoadHelper.getImageLoader());
        // RouterUrl is set up before initRouterAndModules and before the receiver and foreground
        // callback, all of which read RouterUrl.get().
        RouterUrl.init(BuildConfig.PRODUCT_NAME, ""+BuildConfig.HOST);
        // The click agent is given a reference to getInitParamsMap rather than a map value.
        SmClickAgent.init(NetConfig.GET_URL_NEW, BaseConfig.getDefaultChannel(this), SmHttpClient::getInitParamsMap);
        SmDbOpenHelper.init(this);
        CacheProviderManager.init(this);
        PermissionUtil.init(this);
        // Without a global handler, RxJava 2 rethrows undeliverable errors to the thread's
        // uncaught-exception handler; here they are only printed.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        // The debug flag is copied to SmApplication before SmApplication.init runs.
        SmApplication.DEBUG = BuildConfig.DEBUG;
        SmApplication.init(this);
        // The init service class is set on ApiManager before initRouterAndModules calls
        // ApiManager.init.
        ApiManager.getInstance().setService(AppInitService.class);
        initRouterAndModules();
        // 添加前后台回调
        ForegroundBackgroundManager.getInstance().putForeverJob(foregroundCallback);
        SmLogger.log("SmAPP onCreate结束",SmApplication.startTime);
    }

    @Override
    public void onTerminate() {
        // Removes the screen receiver only if registerScreenReceiver ran, then reports process end
        // to the statistics API.
        super.onTerminate();
        if (screenReceiverRegistered) {
            unregisterReceiver(screenReceiver);
            screenReceiverRegistered = false;
        }

        // 模拟进程被杀
        ApiManager.getInstance().getApi(this, IStatisticsHolder.class).onKillProcess(this);
    }

    private void initRouterAndModules(){
        // Hands registerRouteTable to the router as the callback that fills its route map.
        Router.handleRouteTable(this::registerRouteTable);
        //初始化组件
        try {
            // ModuleManager gets the context before SmCommonModule is registered and before
            // initModules runs. An IllegalAccessException from this chain is printed and startup
            // continues.
            ModuleManager.getInstance().init(this);
            ModuleManager.getInstance().register(SmCommonModule.class);
            ModuleManager.getInstance().initModules();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        ApiManager.getInstance().init(this);
        // Returns true only for the ten activity types listed, including their subclasses since it
        // uses instanceof, and false for any other activity.
        ApiManager.setInterceptor(activity -> {
            if(activity instanceof SplashActivity ||
                    activity instanceof PermissionReadActivity ||
                    activity instanceof MainActivity ||
                    activity instanceof SettingActivity ||
                    activity instanceof WebViewActivity ||
                    activity instanceof InitDataActivity ||
                    activity instanceof BeautyImageDetailActivity ||
                    activity instanceof YijiTypeSelectDayListActivity ||
                    activity instanceof WeatherCityManagerActivity ||
                    activity instanceof CityHotListAndSearchActivity
            ) {
                return true;
            }
            return false;
        });
        // Supplies fragments on request: an information list built from type and url, and a new
        // MainFindTopFragment on each call for the tool fragment.
        ActivityRouter.registerFragmentService(new SimpleIRouterService() {
            @Override
            public Fragment getInformationFragment(int type,String url) {
                return MainInformationListFragment2.Companion.newInstance(type,url);
            }
            @Nullable
            @Override
            public Fragment getMainToolFragment() {
                return new MainFindTopFragment();
            }
        });
        //配置审核模式
        SmApplication.AUDIT = ApiManager.consumeAuditMode(false) ? "1" : "0";
    }

    /**
     * Maps route keys to activity classes. The welcome and ad-splash keys both lead to
     * SplashActivity, and the main-fragment key is resolved through getMainActivityClass.
     */
    private void registerRouteTable(Map routeTable){
        routeTable.put(RouterUrl.get().ACTIVITY_AD_SPLASH,SplashActivity.class);
        routeTable.put(RouterUrl.get().ACTIVITY_WELCOME,SplashActivity.class);
        routeTable.put(RouterUrl.get().ACTIVITY_PERMISSION_READ,PermissionReadActivity.class);
        routeTable.put(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT,getMainActivityClass(this));
        routeTable.put(RouterUrl.get().ROUTER_MAIN_FORTUNE_FRAGMENT,FortuneSingleContainerActivity.class);
        routeTable.put(RouterUrl.get().ACTIVITY_SHOPPING_LIST,ShoppingListActivity.class);
        routeTable.put(RouterUrl.get().ACTIVITY_NEWS_TOTAL,NewsTotalActivity.class);
    }

    /**
     * Returns MainActivity.class without reading app.
     */
    private Class<?> getMainActivityClass(SmApp app) {
        return MainActivity.class;
    }

    // 上传网络错误
    private NetLib.OnUploadNetworkErrorCallback uploadErrorCallback = info -> {
        // Field initialisers run at construction, so this callback exists before onCreate hands it
        // to NetLib even though it is declared last. The user id is read each time an error is
        // reported.
        long userId = UserDataManager.getInstance().getUserId();
        HttpManager.getGetModeImpl().uploadNetworkError(userId, info);
    };
}
