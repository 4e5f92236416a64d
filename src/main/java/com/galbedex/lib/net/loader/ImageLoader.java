package com.galbedex.lib.net.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.galbedex.lib.common.util.AppUtil;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.net.NetLib;
import com.galbedex.lib.net.loader.glide.CustomTarget;
import com.galbedex.lib.net.loader.glide.GlideBlurTransformation;
import com.galbedex.lib.net.loader.glide.ImageCallback;

/**
 * Loads images with Glide, tied to the fragment, activity or context of the wrap; a wrap whose
 * page is gone loads nothing. The app may install its own subclass through NetLib.initImageLoader.
 * Resource ids of 0 mean "none".
 */
public class ImageLoader {
    private static ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public static void setInstance(ImageLoader imageLoader) {
        if (imageLoader != null) {
            instance = imageLoader;
        }
    }

    /**
     * The request manager of the wrap's page, or null when there is none to load for.
     */
    @Nullable
    protected RequestManager with(SmContextWrap wrap) {
        if (wrap == null) {
            return null;
        }
        Fragment fragment = wrap.getFragment();
        if (fragment != null) {
            return fragment.getContext() == null ? null : Glide.with(fragment);
        }
        Activity activity = wrap.getActivity();
        if (activity != null) {
            return AppUtil.isActivityNotRun(activity) ? null : Glide.with(activity);
        }
        Context context = wrap.getContext();
        return context == null ? null : Glide.with(context);
    }

    private static RequestOptions options(int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        return options;
    }

    public void load(SmContextWrap wrap, String url, ImageView imageView) {
        load(wrap, url, imageView, 0, 0);
    }

    public void load(SmContextWrap wrap, String url, ImageView imageView, int placeholder) {
        load(wrap, url, imageView, placeholder, placeholder);
    }

    public void load(SmContextWrap wrap, String url, ImageView imageView, int placeholder, int error) {
        RequestManager manager = with(wrap);
        if (manager == null || imageView == null) {
            return;
        }
        manager.load(NetLib.toLocalUrl(url)).apply(options(placeholder, error)).into(imageView);
    }

    public void load(SmContextWrap wrap, String url, int width, int height, ImageView imageView) {
        RequestManager manager = with(wrap);
        if (manager == null || imageView == null) {
            return;
        }
        manager.load(NetLib.toLocalUrl(url)).apply(new RequestOptions().override(width, height)).into(imageView);
    }

    /**
     * Loads without a view; the drawable goes to the callback.
     */
    public void load(SmContextWrap wrap, String url, int placeholder, final ImageCallback callback) {
        RequestManager manager = with(wrap);
        if (manager == null) {
            return;
        }
        manager.load(NetLib.toLocalUrl(url)).apply(options(placeholder, 0)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (callback != null) callback.onSuccess(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (callback != null) callback.onFailed();
            }
        });
    }

    public void loadCircle(SmContextWrap wrap, String url, ImageView imageView, int placeholder) {
        loadCircle(wrap, url, imageView, placeholder, placeholder);
    }

    public void loadCircle(SmContextWrap wrap, String url, ImageView imageView, int placeholder, int error) {
        RequestManager manager = with(wrap);
        if (manager == null || imageView == null) {
            return;
        }
        manager.load(NetLib.toLocalUrl(url)).apply(options(placeholder, error).circleCrop()).into(imageView);
    }

    /**
     * Blurred with the radius (see GlideBlurTransformation).
     */
    public void loadBlur(SmContextWrap wrap, String url, int radius, ImageView imageView, int placeholder) {
        RequestManager manager = with(wrap);
        if (manager == null || imageView == null) {
            return;
        }
        manager.load(NetLib.toLocalUrl(url))
                .apply(options(placeholder, placeholder)
                        .transform(new GlideBlurTransformation(imageView.getContext(), radius, 2)))
                .into(imageView);
    }

    /**
     * Loads the uri at the given size (a size of 0 or less keeps the image's own).
     */
    public void loadImage(Context context, int width, int height, ImageView imageView, Uri uri) {
        if (context == null || imageView == null
                || (context instanceof Activity && AppUtil.isActivityNotRun((Activity) context))) {
            return;
        }
        Uri target = uri == null ? null : Uri.parse(NetLib.toLocalUrl(uri.toString()));
        RequestOptions options = new RequestOptions();
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(context).load(target).apply(options).into(imageView);
    }

    public void pause(SmContextWrap wrap) {
        RequestManager manager = with(wrap);
        if (manager != null) {
            manager.pauseRequests();
        }
    }

    public void resume(SmContextWrap wrap) {
        RequestManager manager = with(wrap);
        if (manager != null) {
            manager.resumeRequests();
        }
    }
}
