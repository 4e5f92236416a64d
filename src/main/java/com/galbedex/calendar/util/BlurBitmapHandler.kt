/*
 * Renders the runnable's text view into a bitmap in the background, then loads that bitmap into
 * its image view through Glide, blurred when the runnable's blur flag is set.
 */
package com.galbedex.calendar.util

import android.graphics.Bitmap
import com.galbedex.lib.net.impl.RxAsyncHandler
import com.galbedex.lib.net.loader.BitmapUtil
import com.galbedex.lib.net.loader.glide.GlideBlurTransformation

internal class BlurBitmapHandler(private val runnable: ImageLoadRunnable, private val loader: GlideRequests?) : RxAsyncHandler<Bitmap>() {
    override fun doSomethingBackground(): Bitmap {
        return BitmapUtil.getBitmapFromView(runnable.textView)
    }

    override fun onNext(bitmap: Bitmap?) {
        var ro = runnable.helper.getRequestOptions(runnable.imageView)
        if (runnable.blur) {
            ro = ro.transform(GlideBlurTransformation(runnable.wrap!!.context, 14, 2))
        }
        // A null loader skips the load, and the image view must be non-null here.
        loader?.load(bitmap)?.apply(ro)?.into(runnable.imageView!!)
    }
}
