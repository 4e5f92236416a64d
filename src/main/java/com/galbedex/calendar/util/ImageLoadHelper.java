package com.galbedex.calendar.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.galbedex.calendar.R;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.net.NetLib;
import com.galbedex.lib.net.loader.ImageLoader;
import com.galbedex.lib.net.loader.glide.ImageLoaderListener;

/**
 * The app's image loader, handed to NetLib at start. Every view it loads into is tagged with its
 * url, so a later load can tell whether the view still shows that url.
 */
public class ImageLoadHelper extends ImageLoader {
    private static ImageLoadHelper instance;
    private GlideRequests loader;

    public static ImageLoadHelper getImageLoader() {
        if (instance == null) {
            instance = new ImageLoadHelper();
        }
        return instance;
    }

    /**
     * The request manager to load for the wrap, or null when its page is gone.
     */
    @Nullable
    GlideRequests getLoader(@Nullable SmContextWrap wrap) {
        if (with(wrap) == null) {
            return null;
        }
        if (loader == null) {
            loader = GlideRequests.create(wrap.getContext());
        }
        return loader;
    }

    /**
     * Options for a load into the view: sized to the view once it has been laid out.
     */
    RequestOptions getRequestOptions(@Nullable ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (imageView != null && imageView.getWidth() > 0 && imageView.getHeight() > 0) {
            options = options.override(imageView.getWidth(), imageView.getHeight());
        }
        return options;
    }

    boolean isTagged(@Nullable ImageView imageView, String url) {
        return imageView != null && url != null && url.equals(imageView.getTag(R.id.image_load_url));
    }

    @Override
    public void load(SmContextWrap wrap, String url, ImageView imageView, int placeholder, int error) {
        if (imageView != null) {
            imageView.setTag(R.id.image_load_url, url);
        }
        super.load(wrap, url, imageView, placeholder, error);
    }

    /**
     * Loads without a view; the drawable or the failure goes to the listener.
     */
    void load(SmContextWrap wrap, String url, int placeholder, @Nullable ImageLoaderListener<Drawable> listener) {
        GlideRequests requests = getLoader(wrap);
        if (requests == null) {
            return;
        }
        RequestOptions options = placeholder != 0 ? new RequestOptions().placeholder(placeholder) : new RequestOptions();
        requests.load(NetLib.toLocalUrl(url)).apply(options).into(new NullSafeDrawableTarget(listener));
    }
}
