/*
 * Callback that reports whether a bitmap load succeeded and passes the bitmap along with that
 * flag.
 */
package app.media.callback;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(boolean success, Bitmap bitmap);
}
