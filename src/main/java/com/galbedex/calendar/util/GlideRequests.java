package com.galbedex.calendar.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

import java.util.Collections;

/**
 * The app's Glide request manager. It lives as long as the application: its lifecycle is started
 * for every listener and never stops.
 */
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull Context context) {
        super(glide, lifecycle, Collections::emptySet, context);
    }

    /**
     * Builds the request manager of the application context.
     */
    static GlideRequests create(@NonNull Context context) {
        Context appContext = context.getApplicationContext();
        return new GlideRequests(Glide.get(appContext), new Lifecycle() {
            @Override
            public void addListener(@NonNull LifecycleListener listener) {
                listener.onStart();
            }

            @Override
            public void removeListener(@NonNull LifecycleListener listener) {
            }
        }, appContext);
    }
}
