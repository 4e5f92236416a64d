/*
 * Sends Glide results to a listener that may be null, calling onSuccess with the drawable or,
 * after the base failure handling, onLoadFailed; with no listener both callbacks do nothing.
 */
package com.galbedex.calendar.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.galbedex.lib.net.loader.glide.CustomTarget
import com.galbedex.lib.net.loader.glide.ImageLoaderListener

internal class NullSafeImageTarget(private val listener: ImageLoaderListener<Drawable>?) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        listener?.onSuccess(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        listener?.onLoadFailed()
    }
}
