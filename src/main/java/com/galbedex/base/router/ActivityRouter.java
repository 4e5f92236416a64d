package com.galbedex.base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.chenenyu.router.IRouter;
import com.chenenyu.router.Router;
import com.chenenyu.router.template.RouteTable;
import com.fhs.rvlib.MultilItemAdapter;
import com.galbedex.base.SmApplication;
import com.galbedex.common.apis.IRouterHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 页面路由：所有路由表（SmApp、SmApplication、各模块）都登记到同一个 Router 里，
 * 这里负责按路由地址打开页面、处理外部链接，并汇总各模块注册的页面服务。
 */
public class ActivityRouter implements IRouterHandler {

    private static final ActivityRouter instance = new ActivityRouter();

    /**
     * 各模块注册的页面服务，按注册顺序询问，取第一个非空结果
     */
    private static final List<IRouterService> routerServices = new ArrayList<>();

    private static final IRouterService routerService = new IRouterService() {
        @Override
        public Fragment getMainToolFragment() {
            for (IRouterService service : services()) {
                Fragment fragment = service.getMainToolFragment();
                if (fragment != null) {
                    return fragment;
                }
            }
            return null;
        }

        @Override
        public Fragment getInformationFragment(int informationType, String infoType) {
            for (IRouterService service : services()) {
                Fragment fragment = service.getInformationFragment(informationType, infoType);
                if (fragment != null) {
                    return fragment;
                }
            }
            return null;
        }

        @Override
        public Fragment getMainBdShortVideoFragment() {
            for (IRouterService service : services()) {
                Fragment fragment = service.getMainBdShortVideoFragment();
                if (fragment != null) {
                    return fragment;
                }
            }
            return null;
        }

        @Override
        public Fragment getShoreVideoListFragment(int viewType, long vId) {
            for (IRouterService service : services()) {
                Fragment fragment = service.getShoreVideoListFragment(viewType, vId);
                if (fragment != null) {
                    return fragment;
                }
            }
            return null;
        }

        @Override
        public Fragment getInformationFragmentV2(int informationType, String infoType) {
            for (IRouterService service : services()) {
                Fragment fragment = service.getInformationFragmentV2(informationType, infoType);
                if (fragment != null) {
                    return fragment;
                }
            }
            return null;
        }

        @Override
        public MultilItemAdapter<Object> getBdNewsMultiAdapter(Activity activity) {
            for (IRouterService service : services()) {
                MultilItemAdapter<Object> adapter = service.getBdNewsMultiAdapter(activity);
                if (adapter != null) {
                    return adapter;
                }
            }
            return null;
        }

        @Override
        public void startLubanActivity(Activity activity) {
            for (IRouterService service : services()) {
                service.startLubanActivity(activity);
            }
        }
    };

    private static List<IRouterService> services() {
        synchronized (routerServices) {
            return new ArrayList<>(routerServices);
        }
    }

    public static ActivityRouter getInstance() {
        return instance;
    }

    /**
     * 登记路由表，与 Router.handleRouteTable 共用同一张表
     */
    public static void handleRouteTable(RouteTable routeTable) {
        Router.handleRouteTable(routeTable);
    }

    /**
     * 注册页面服务，多个模块各自实现其中的部分方法
     */
    public static void registerFragmentService(IRouterService service) {
        if (service == null) {
            return;
        }
        synchronized (routerServices) {
            routerServices.add(service);
        }
    }

    public static IRouterService getRouterService() {
        return routerService;
    }

    public static Intent getIntent(Context context, String url) {
        return getIntent(context, url, null);
    }

    /**
     * 路由地址对应的 Intent，未登记的地址返回 null
     */
    public static Intent getIntent(Context context, String url, Map<String, String> params) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        return build(url, params).getIntent(context);
    }

    public static void startActivity(Context context, String url) {
        startActivity(context, url, null, false, 0);
    }

    public static void startActivity(Context context, String url, int requestCode) {
        startActivity(context, url, null, true, requestCode);
    }

    public static void startActivity(Context context, String url, Map<String, String> params) {
        startActivity(context, url, params, false, 0);
    }

    /**
     * @param params      以字符串 extra 传给目标页面
     * @param forResult   为 true 且 context 是 Activity 时以 requestCode 启动
     */
    public static void startActivity(Context context, String url, Map<String, String> params, boolean forResult, int requestCode) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        IRouter router = build(url, params);
        if (forResult && context instanceof Activity) {
            router.requestCode(requestCode);
        }
        router.go(context);
    }

    private static IRouter build(String url, Map<String, String> params) {
        IRouter router = Router.build(url);
        if (params != null && !params.isEmpty()) {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            router.with(bundle);
        }
        return router;
    }

    /**
     * 主页面的 Intent（主页面路由由当前应用登记）
     */
    public static Intent getMainActivityByPackageName(Context context) {
        Intent intent = getIntent(context, RouterUrl.get().ACTIVITY_MAIN_FRAGMENT);
        if (intent != null) {
            intent.setPackage(context.getPackageName());
        }
        return intent;
    }

    /**
     * 回到主页面
     *
     * @param login 登录后返回时为 true，主页面据此重建各 tab
     */
    public static void startMainActivity(Context context, boolean login) {
        Intent intent = getMainActivityByPackageName(context);
        if (intent == null) {
            return;
        }
        intent.putExtra(RouterParams.MainView.LOGIN, login);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 处理链接：网页地址用内置浏览器打开，本应用的路由地址直接跳转
     */
    public static void handleUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Context context = SmApplication.getBaseContext();
        if (context == null) {
            return;
        }
        String scheme = Uri.parse(url).getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            Map<String, String> params = new java.util.HashMap<>();
            params.put(RouterParams.WebView.URL, url);
            startActivity(context, RouterUrl.get().ACTIVITY_BROWSER, params);
        } else {
            startActivity(context, url);
        }
    }

    @Override
    public void handlerUrl(String url) {
        handleUrl(url);
    }

    @Override
    public void initApi(Context context) {
    }
}
