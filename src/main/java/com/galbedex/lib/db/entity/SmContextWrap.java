package com.galbedex.lib.db.entity;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * The page a piece of work belongs to: a fragment, an activity or a plain context. Image loads
 * and background tasks follow its life.
 */
public class SmContextWrap {
    private final Fragment fragment;
    private final Activity activity;
    private final Context context;

    private SmContextWrap(Fragment fragment, Activity activity, Context context) {
        this.fragment = fragment;
        this.activity = activity;
        this.context = context;
    }

    public static SmContextWrap obtain(Fragment fragment) {
        return new SmContextWrap(fragment, null, null);
    }

    public static SmContextWrap obtain(Activity activity) {
        return new SmContextWrap(null, activity, activity);
    }

    public static SmContextWrap obtain(Context context) {
        if (context instanceof Activity) {
            return obtain((Activity) context);
        }
        return new SmContextWrap(null, null, context);
    }

    public Fragment getFragment() {
        return fragment;
    }

    /**
     * The activity, or the fragment's activity (null while it is detached).
     */
    public Activity getActivity() {
        return fragment != null ? fragment.getActivity() : activity;
    }

    public Context getContext() {
        return fragment != null ? fragment.getContext() : context;
    }
}
