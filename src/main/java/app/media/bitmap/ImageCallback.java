package app.media.bitmap;

import android.graphics.Bitmap;

import app.Keep;

@Keep
public interface ImageCallback {
    /**
     * On failure the bitmap is null; on success errInfo is null.
     */
    public void onResult(boolean result, Bitmap bitmap, String errInfo);
}
