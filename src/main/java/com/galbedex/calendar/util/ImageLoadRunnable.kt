/*
 * When run, clears any Glide request on the image view unless the helper reports it tagged with
 * this url, then starts a text-to-bitmap handler if the view still shows nothing.
 */
package com.galbedex.calendar.util

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.galbedex.lib.db.entity.SmContextWrap

internal class ImageLoadRunnable internal constructor(
    val helper: ImageLoadHelper,
    val wrap: SmContextWrap?,
    val imageView: ImageView?,
    private val url: String,
    val textView: TextView,
    val blur: Boolean
) : Runnable {
    override fun run() {
        // The loader and the image view are forced non-null below, so both must be present.
        val loader = helper.getLoader(wrap)
        if (!helper.isTagged(imageView, url)) {
            loader!!.clear(imageView!!)
        }
        val drawable = imageView!!.drawable
        // Nothing shown yet: render the text view into a bitmap and show that instead
        if (drawable == null || drawable is BitmapDrawable && drawable.bitmap == null) {
            BlurBitmapHandler(this, loader).execute()
        }
    }
}
