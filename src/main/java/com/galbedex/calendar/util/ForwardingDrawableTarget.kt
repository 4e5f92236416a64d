/*
 * Passes Glide results to a listener that cannot be null: each ready drawable goes to onSuccess.
 */
package com.galbedex.calendar.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.galbedex.lib.net.loader.glide.CustomTarget
import com.galbedex.lib.net.loader.glide.ImageLoaderListener

internal class ForwardingDrawableTarget(private val listener: ImageLoaderListener<Drawable>) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        listener.onSuccess(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The base class's failure handling runs first, then the listener is told; the error
        // drawable itself is not passed on.
        super.onLoadFailed(errorDrawable)
        listener.onLoadFailed()
    }
}
