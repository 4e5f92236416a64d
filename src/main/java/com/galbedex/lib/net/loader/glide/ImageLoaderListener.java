package com.galbedex.lib.net.loader.glide;

import android.widget.ImageView;

/**
 * Result of an image load meant for view.
 */
public abstract class ImageLoaderListener<T> {
    private final ImageView view;

    public ImageLoaderListener(ImageView view) {
        this.view = view;
    }

    public ImageView getView() {
        return view;
    }

    public abstract void onSuccess(T data);

    public abstract void onLoadFailed();
}
