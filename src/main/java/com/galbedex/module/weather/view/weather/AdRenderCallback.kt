package com.galbedex.module.weather.view.weather

import android.view.View
import android.widget.FrameLayout

import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.entity.AdContent

/**
 * Shows the rendered express ad in [layout], or hides the layout and releases the ad on close or failure.
 */
class AdRenderCallback(
    private val layout: FrameLayout,
    private val content: AdContent,
    private val fragment: WeatherDetailCCFragment,
    private val holder: IAdHolder
) : IAdHolder.AdListener {
    override fun onAdClosed() {
        layout.visibility = View.GONE
        // The tag is set only after a successful render, so a failure before that releases
        // nothing.
        if (layout.tag != null)
            holder.destroyAd(content.ad)
    }

    override fun onRenderFail(view: View?, msg: String, code: Int) {
        layout.visibility = View.GONE
        if (layout.tag != null)
            holder.destroyAd(content.ad)
    }

    override fun onRenderSuccess(view: View, w: Float, h: Float) {
        // The tag marks a rendered ad, so a later close or failure releases it.
        layout.tag = content
        layout.visibility = View.VISIBLE
        layout.removeAllViews()
        layout.addView(view)
    }
}
