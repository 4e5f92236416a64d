/*
 * Forwards Glide results to a required listener: ready drawables reach onSuccess, and failures run
 * the base class's handling first, then onLoadFailed without the error drawable.
 */
package com.galbedex.calendar.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.transition.Transition
import com.galbedex.lib.net.loader.glide.CustomTarget
import com.galbedex.lib.net.loader.glide.ImageLoaderListener

internal class SimpleDrawableTarget(private val listener: ImageLoaderListener<Drawable>) :
    CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        listener.onSuccess(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        listener.onLoadFailed()
    }
}
