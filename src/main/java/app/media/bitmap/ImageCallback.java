package app.media.bitmap;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

@Keep
public interface ImageCallback {
    /**
     * On failure the bitmap is null; on success errInfo is null.
     */
    public void onResult(boolean result, Bitmap bitmap, String errInfo);
}
