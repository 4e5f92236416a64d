package com.galbedex.lib.net.loader.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Glide's CustomTarget with nothing to release when the load is cleared.
 */
public abstract class CustomTarget<T> extends com.bumptech.glide.request.target.CustomTarget<T> {
    public CustomTarget() {
        super();
    }

    public CustomTarget(int width, int height) {
        super(width, height);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
