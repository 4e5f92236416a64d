package com.galbedex.lib.common.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack of the activities pushed into it. Activities that have finished are dropped whenever the
 * stack is read.
 */
public class ActivityManagerUtil {
    private static final ActivityManagerUtil instance = new ActivityManagerUtil();

    private final List<Entry> stack = new ArrayList<>();

    private static class Entry {
        final WeakReference<Activity> activity;
        final boolean isMain;

        Entry(Activity activity, boolean isMain) {
            this.activity = new WeakReference<>(activity);
            this.isMain = isMain;
        }
    }

    public static ActivityManagerUtil getScreenManager() {
        return instance;
    }

    /**
     * isMain marks the app's main screen, see isMainActivityOpened.
     */
    public synchronized void pushActivity(Activity activity, boolean isMain) {
        prune();
        stack.add(new Entry(activity, isMain));
    }

    public synchronized void popActivity(Activity activity) {
        Iterator<Entry> it = stack.iterator();
        while (it.hasNext()) {
            if (it.next().activity.get() == activity) it.remove();
        }
    }

    /**
     * The last pushed activity still running, or null.
     */
    public synchronized Activity currentActivity() {
        prune();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity.get();
    }

    public synchronized boolean isMainActivityOpened() {
        prune();
        for (Entry e : stack) {
            if (e.isMain) return true;
        }
        return false;
    }

    /**
     * Finishes every pushed activity that is not an instance of cls.
     */
    public synchronized void popAllActivityExceptOne(Class<?> cls) {
        prune();
        Iterator<Entry> it = stack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().activity.get();
            if (activity != null && !cls.isInstance(activity)) {
                activity.finish();
                it.remove();
            }
        }
    }

    private void prune() {
        Iterator<Entry> it = stack.iterator();
        while (it.hasNext()) {
            if (AppUtil.isActivityNotRun(it.next().activity.get())) it.remove();
        }
    }
}
