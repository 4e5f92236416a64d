package com.galbedex.common.apis;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.galbedex.common.service.TimerAdReceiver;
import com.galbedex.lib.common.util.AppUtil;
import com.galbedex.lib.common.util.SmLogger;

import java.lang.ref.SoftReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.joda.time.LocalDate;

/**
 * Process-wide registry mapping API interfaces to implementations, plus audit-mode, touch-timer
 * and service start helpers.
 */
public class ApiManager {

    private static BackInterceptor interceptor;
    private static boolean auditMode;
    private static final String joinSpName = "happy_join_sp";
    private static final String joinKeyName = "happy_join_key";
    private static final String fullScreenAdTimeKey = "happy_full_screen_ad_time";

    private static Map<String, SoftReference<BaseApiHolder>> softRefCache = new ArrayMap<>();
    private static Map<String, ApiFactory> factories = new ArrayMap<>();
    private static Context appContext;

    /**
     * Created when the class loads, so it binds to that thread's Looper; the first use must be on
     * a thread that has one.
     */
    private static Handler handler = new Handler();
    private int mode = 1;

    private static long lastTouchTime = 0;

    private static int touchAdMode = 1;

    public Class<? extends Service> serviceClass;

    /**
     * Reads appContext, so init must have run before this fires.
     */
    private static Runnable lastTouchTask = new Runnable(){
        @Override
        public void run() {
            SmLogger.i("\u9759\u9ed8\u5e7f\u64ad lastTouchScreenTask");
            Intent intent = new Intent(appContext, TimerAdReceiver.class);
            intent.setPackage(appContext.getPackageName());
            appContext.sendBroadcast(intent);
        }
    };

    /**
     * 获取在线参数，过审核阶段
     * @param tag 消耗=true，不消耗=false
     * @return
     */
    public static boolean consumeAuditMode(boolean tag){
        // One-shot read: with tag true the flag is cleared, and later calls return false until
        // setAuditMode runs again.
        boolean audit = auditMode;
        if(tag){
            auditMode = false;
        }
        return audit;
    }

    /**
     * @param context
     * @return 是否允许该渠道
     */
    public static boolean isAllowedChannel(Context context, String channel){
        return !channel.contains("toutiao") && !channel.contains("baidu");
    }

    public static void saveJoinTime(Context context){
        Map<String, String> map = new ArrayMap<>();
        map.put(joinKeyName, System.currentTimeMillis() + "");
        AppUtil.saveToSharePreference(context, joinSpName, map);
    }

    public static void setAuditMode(Boolean audit,  String channel) {
        SmLogger.i("\u5f53\u524d\u662f\u5426\u5ba1\u6838\u6a21\u5f0f\uff1a"+audit+",\u6e20\u9053\uff1a"+channel);
        // A channel containing "toutiao" always turns audit mode off, whatever the audit argument
        // says.
        if(!TextUtils.isEmpty(channel) && channel.contains("toutiao")) {
            auditMode = false;
        }else{
            auditMode = audit;
        }
    }

    public static void setInterceptor(BackInterceptor interceptor) {
        ApiManager.interceptor = interceptor;
    }

    public static ApiManager getInstance() {
        return ApiManager.InstanceHolder.instance;
    }

    public static BackInterceptor getInterceptor() {
        return interceptor;
    }

    /**
     * 通过代理类，模拟生成第二参数的返回值对象，用于默认返回、填充
     * @param context
     * @param holderClass
     * @param <T>
     * @return
     */
    private <T extends  BaseApiHolder> BaseApiHolder createProxy(final Context context, Class<T> holderClass) {
        // Stub used when no factory exists. Primitive int, long and boolean returns come back as
        // 0, 0L and false, anything else as null. It is not cached, so a factory registered later
        // takes effect on the next getApi.
        return (BaseApiHolder) Proxy.newProxyInstance(holderClass.getClassLoader(), new Class[]{holderClass},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        String returnT = method.getGenericReturnType().toString();
                        if(String.class.getName().equals(returnT)){
                            return "";
                        } else if(int.class.getName().equals(returnT)||Integer.class.getName().equals(returnT)) {
                            return 0;
                        } else if(long.class.getName().equals(returnT)||Long.class.getName().equals(returnT)) {
                            return 0L;
                        } else if(boolean.class.getName().equals(returnT)||Boolean.class.getName().equals(returnT)) {
                            return false;
                        }
                        return null;
                    }
                });
    }
    /**
     * 通过工厂方法回调，生成第二参数的返回对象
     * @param context
     * @param key
     * @return
     */
    private BaseApiHolder createFromFactory(Context context, String key) {
        ApiFactory factory = factories.get(key);
        if(factory != null) {
            return factory.onCreate(context);
        }
        return null;
    }

    /**
     * 获取对应接口的实现类
     * @param context
     * @param clazz
     * @param <T>
     * @return
     */
    @NotNull
    public synchronized  <T extends BaseApiHolder> T getApi(Context context, Class<T> clazz) {
        // Keyed by interface name, the same key registerFactory uses.
        String key = clazz.getName();
        SoftReference<BaseApiHolder> softRef = softRefCache.get(key);
        // Soft references let the instance be collected under memory pressure; it is then rebuilt,
        // and initApi runs again on the new one.
        BaseApiHolder api = softRef == null ? null : softRef.get();
        if(api == null) {
            api = createFromFactory(context, key);
            if(api != null) {
                api.initApi(context);
                softRef = new SoftReference<>(api);
                softRefCache.put(key, softRef);
            }else{
                api = createProxy(context, clazz);
            }
        }
        return (T) api;
    }

    public int getMode() {
        return mode;
    }



    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * 注册接口对实现类的工厂
     * 【如果已经存在，则冲刷掉原有实现类】
     * @param clazz
     * @param factory
     */
    public void registerFactory(Class<? extends BaseApiHolder> clazz, ApiFactory factory) {
        // A null factory is ignored and leaves any earlier registration in place.
        String key = clazz.getName();
        if(factory != null) {
            SoftReference<BaseApiHolder> softRef = softRefCache.get(key);
            if(softRef != null) {
                // Drops the cached instance so the next getApi builds one from the new factory.
                softRefCache.remove(key);
            }
            factories.put(key, factory);
        }
    }

    public void saveFullScreenAdTime(Context context){
        LocalDate today = LocalDate.now();
        // Must match the date string built in onTouch exactly, or the once-a-day check never
        // matches.
        String time = today.getYear() + "-" + today.getMonthOfYear() + "-" + today.getDayOfMonth();
        Map<String, String> map = new ArrayMap<>();
        map.put(fullScreenAdTimeKey, time);
        // Stored in the same preference file as the join time, under its own key.
        AppUtil.saveToSharePreference(context, joinSpName, map);
    }


    public void setMode(int mode) {
        this.mode = mode;
    }


    public void setService(Class<? extends Service> serviceClass){
        this.serviceClass = serviceClass;
    }

    /**
     * 处理静默广播最后一次触屏时间
     */
    public void onTouch(Context context, final long currentTime, boolean force){
        lastTouchTime = currentTime;
        // Every touch cancels the pending broadcast, so it only fires after 20 s (20 * 1000 ms)
        // with no further touch. force only cancels.
        handler.removeCallbacks(lastTouchTask);
        if(!force) {
            if (touchAdMode == 1) {//每次都弹
                handler.postDelayed(lastTouchTask, 20 * 1000);
            } else if (touchAdMode == 2) {//每日第一次
                Map<String, ?> map = AppUtil.getFromSharePreferences(context,
                        joinSpName, fullScreenAdTimeKey);
                String adTime = (String) map.get(fullScreenAdTimeKey);
                LocalDate today = LocalDate.now();
                String time = today.getYear() + "-" + today.getMonthOfYear() + "-" + today.getDayOfMonth();
                // In mode 2, once today's date has been saved, touches that day schedule nothing.
                if (TextUtils.isEmpty(adTime) || !time.equals(adTime)) {
                    handler.postDelayed(lastTouchTask, 20 * 1000);
                }
            }
        }
    }

    public void setTouchAdMode(Integer touchAdMode){
        if(touchAdMode == null){
            // Null becomes 3, which matches neither branch in onTouch, so touches schedule no
            // broadcast.
            touchAdMode = 3;
        }
        // The field is static, so this setting is shared by every instance.
        this.touchAdMode = touchAdMode;
    }

    public interface BackInterceptor{
        boolean notInterceptActivityBack(@NotNull Activity activity);
    }

    public interface ApiFactory<T extends BaseApiHolder> {
        T onCreate(Context context);
    }
    static class InstanceHolder {
        static ApiManager instance = new ApiManager();
    }


    public void startService2(Context context){
        if(serviceClass == null || context == null){
            return;
        }
        Intent intent = new Intent(context, serviceClass);
        // On API 26 and later, a failed foreground start falls back to a plain startService.
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                context.getApplicationContext().startForegroundService(intent);
            } catch (Exception e) {
                e.printStackTrace();
                context.getApplicationContext().startService(intent);
            }
        }else {
            context.getApplicationContext().startService(intent);
        }
    }
}
