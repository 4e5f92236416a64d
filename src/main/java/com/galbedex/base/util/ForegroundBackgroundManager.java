package com.galbedex.base.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用前后台切换监听：已启动的 Activity 数从 0 变 1 为回到前台，从 1 变 0 为进入后台
 */
public class ForegroundBackgroundManager implements Application.ActivityLifecycleCallbacks {

    private static final ForegroundBackgroundManager instance = new ForegroundBackgroundManager();

    private final List<OnForegroundCallback> foreverJobs = new ArrayList<>();
    private int startedCount = 0;
    private boolean registered = false;
    private boolean changingConfigurations = false;
    private WeakReference<Activity> currentActivity;

    public static ForegroundBackgroundManager getInstance() {
        return instance;
    }

    public void register(Application application) {
        if (registered) {
            return;
        }
        registered = true;
        application.registerActivityLifecycleCallbacks(this);
    }

    /**
     * 常驻回调，每次前后台切换都会通知
     */
    public void putForeverJob(OnForegroundCallback callback) {
        if (callback != null && !foreverJobs.contains(callback)) {
            foreverJobs.add(callback);
        }
    }

    public void removeForeverJob(OnForegroundCallback callback) {
        foreverJobs.remove(callback);
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    /**
     * 当前显示的 Activity，没有时为 null
     */
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        if (startedCount == 1 && !changingConfigurations) {
            for (OnForegroundCallback callback : new ArrayList<>(foreverJobs)) {
                callback.onForeground(activity);
            }
        }
        changingConfigurations = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        changingConfigurations = activity.isChangingConfigurations();
        if (startedCount == 0 && !changingConfigurations) {
            for (OnForegroundCallback callback : new ArrayList<>(foreverJobs)) {
                callback.onBackground(activity.getApplicationContext());
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface OnForegroundCallback {

        void onBackground(Context context);

        void onForeground(Context context);
    }
}
