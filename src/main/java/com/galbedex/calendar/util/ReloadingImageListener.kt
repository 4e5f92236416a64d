package com.galbedex.calendar.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.loader.glide.ImageLoaderListener

// Forwards the result to the wrapped listener's view, then posts a new load of the same url
internal class ReloadingImageListener(val helper: ImageLoadHelper, val listener: ImageLoaderListener<Drawable>?, val wrap: SmContextWrap, val url: String, view: ImageView) :
    ImageLoaderListener<Drawable>(view) {
    /**
     * Does nothing if the wrapped listener or its view is null.
     */
    override fun onLoadFailed() {
        listener?.view?.post(ReloadOnFailureRunnable(this))
    }

    override fun onSuccess(data: Drawable?) {
        // Shown before the reload is posted, so the view keeps this drawable meanwhile.
        listener?.view?.setImageDrawable(data)
        listener?.view?.post(ReloadOnSuccessRunnable(this))
    }
}
