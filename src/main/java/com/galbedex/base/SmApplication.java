/*
 * Holds process-wide static settings and a lazily created singleton that owns a MainGlobalVM and
 * an optional router listener. init must run with a non-null context before getBaseContext returns
 * anything but null. It also registers the JavaScript bridge, location setup, three activity
 * routes and the IRouterHandler factory. startGameCenter hands work to whatever listener was set
 * and does nothing otherwise.
 */
package com.galbedex.base;

import android.annotation.SuppressLint;
import android.content.Context;

import com.chenenyu.router.template.RouteTable;
import com.galbedex.base.presenter.MainGlobalVM;
import com.galbedex.base.router.ActivityRouter;
import com.galbedex.base.router.RouterUrl;
import com.galbedex.base.views.ImagePageActivity;
import com.galbedex.base.views.ImageShowerActivity;
import com.galbedex.base.views.WebViewActivity;
import com.galbedex.base.views.wb.SmJavascriptObject;
import com.galbedex.base.views.wb.WebViewDelegate;
import com.galbedex.common.apis.IRouterHandler;
import com.galbedex.common.apis.BaseApiHolder;
import com.galbedex.common.apis.ApiManager;

import app.map.location.core.LocationManager;

import java.util.Map;

/**
 * 全局状态与初始化入口
 */
public class SmApplication {

    /**
     * Set by init to the application context, and null until then.
     */
    @SuppressLint("StaticFieldLeak")
    public static Context baseContext;

    //定义是否审核状态
    public static String AUDIT = "0";
    //是否调试模式
    public static boolean DEBUG;

    //时间戳
    public static long startTime = 0;

    //全局单例模式
    private static SmApplication smApplication;

    private MainGlobalVM mainGlobalVM = new MainGlobalVM();

    public static Context getBaseContext() {
        return baseContext;
    }


    /**
     * Checked again under the class lock before the instance is created on the first call.
     */
    public static SmApplication getInstance() {
        if (smApplication == null) {
            synchronized (SmApplication.class) {
                if (smApplication == null) {
                    smApplication = new SmApplication();
                }
            }
        }
        return smApplication;
    }

    /**
     * A null context returns at once, leaving every registration below undone.
     */
    public static void init(Context context) {
        if (context == null) {
            return;
        }
        // The application context is kept instead of the one passed in, so this static field does
        // not hold an Activity or other short-lived context.
        SmApplication.baseContext = context.getApplicationContext();

        //注册JS交互
        WebViewDelegate.addWebViewJavaScriptObject("android", new SmJavascriptObject());

        LocationManager.init(UserDataManager.getInstance());

        //注册路由组件
        ActivityRouter.handleRouteTable(new RouteTable() {
            @Override
            public void handle(Map<String, Class<?>> router) {
                router.put(RouterUrl.get().ACTIVITY_BROWSER, WebViewActivity.class);
                router.put(RouterUrl.get().ACTIVITY_IMAGE_PAGE, ImagePageActivity.class);
                router.put(RouterUrl.get().ACTIVITY_IMAGE_SHOWER, ImageShowerActivity.class);
            }
        });

        // Requests for IRouterHandler through ApiManager are answered with
        // ActivityRouter.getInstance().
        ApiManager.getInstance().registerFactory(IRouterHandler.class, new ApiManager.ApiFactory() {
            @Override
            public BaseApiHolder onCreate(Context context) {
                return ActivityRouter.getInstance();
            }
        });
    }

    public MainGlobalVM getMainGlobalVM() {
        return mainGlobalVM;
    }

    private OnRouterListener onRouterListener;

    public void setOnRouterListener(OnRouterListener onRouterListener) {
        this.onRouterListener = onRouterListener;
    }

    /**
     * 启动游戏中心
     *
     * @param context 上下文
     */
    public void startGameCenter(@org.jetbrains.annotations.Nullable Context context) {
        // With no listener set the call is dropped silently. The context may be null and is passed
        // on unchanged.
        if (onRouterListener != null) {
            onRouterListener.startGameCenter(context);
        }
    }

    /**
     * 路由监听接口
     */
    public interface OnRouterListener {

        /**
         * 启动游戏中心
         *
         * @param context 上下文
         */
        void startGameCenter(Context context);

    }

}
