/*
 * Passes Glide results to an optional listener: a ready drawable goes to onSuccess, a failure runs
 * the base handling then onLoadFailed, and a null listener makes both do nothing.
 */
package com.galbedex.calendar.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.galbedex.lib.net.loader.glide.CustomTarget
import com.galbedex.lib.net.loader.glide.ImageLoaderListener

internal class NullSafeDrawableTarget(private val listener: ImageLoaderListener<Drawable>?) :
    CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        listener?.onSuccess(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        listener?.onLoadFailed()
    }
}
