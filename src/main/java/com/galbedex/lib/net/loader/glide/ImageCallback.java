package com.galbedex.lib.net.loader.glide;

/**
 * Result of an image load without a view: the loaded drawable, or the failure.
 */
public abstract class ImageCallback {
    public abstract void onSuccess(Object resource);

    public void onFailed() {
    }
}
