/*
 * Builds a list with one row: an ImageView spanning the parent width, with 10dp side and top
 * margins and at least 500dp tall, that is painted one fixed color when bound. The adapter's
 * String data is never read.
 */
package com.galbedex.module.weather.view.weather

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView

import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.common.util.ScreenUtils

/**
 * Shows a single image item filled with a fixed background color.
 */
class ColorImageAdapter : BaseRVAdapter<String>() {

    init {
        unShowFooterView()
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SparseArrayViewHolder {
        val iv = ImageView(parent.context)
        val lp =
            ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        val margin = ScreenUtils.dp2px(parent.context, 10f)
        lp.leftMargin = margin
        lp.rightMargin = margin
        lp.topMargin = margin
        iv.layoutParams = lp
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        // Without a drawable and with WRAP_CONTENT, the view would measure near zero height, so
        // this minimum is what gives the row its size.
        iv.minimumHeight = ScreenUtils.dp2px(parent.context, 500f)
        return SparseArrayViewHolder(iv)
    }

    override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
        (holder.itemView as ImageView).setBackgroundColor(Color.parseColor("#6F8DBF"))
    }

    override fun getItemCount(): Int {
        // Overriding the count means exactly one row shows, whatever the data list holds.
        return 1
    }

}
