/*
 * Binds a list of SmAdvert items into grid cells that each show a title and an image, all using
 * one layout, with the footer hidden at construction. Images load through ImageLoader with the
 * wrapped context. The loaded URL is stored on the ImageView tag, so rebinding a cell to the same
 * image does not reload it. A click on a cell goes to the AdvertItemClickListener given to
 * setStartOnclickListener. That listener is read only when the click happens, so it can be set
 * before or after binding.
 */
package com.galbedex.module.calendar.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.db.entity.SmAdvert
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.module.calendar.R

class AdvertGridAdapter(private val smContextWrap: SmContextWrap) : BaseRVAdapter<SmAdvert>() {
    fun setStartOnclickListener(onStartOnclickListener: AdvertItemClickListener) {
        startOnclickListener = onStartOnclickListener
    }

    /**
     * Stays null until setStartOnclickListener is called; clicks before then do nothing.
     */
    private var startOnclickListener: AdvertItemClickListener? = null

    init {
        unShowFooterView()
    }

    override fun getItemLayoutIds(position: Int): Int {
        return R.layout.child_item_grid
    }

    override fun onBindItemViewHolder(holder: SparseArrayViewHolder?, dataPosition: Int, viewType: Int) {
        val gridJson = data[dataPosition]
        var currentTag: Any? = null
        val imageView: ImageView? = holder?.getView(R.id.mChildItemGridIv) as ImageView?
        holder?.getView<TextView>(R.id.mChildItemGridTitle)?.text = gridJson.title
        // The tag records which img this view last loaded, which matters because a recycled view
        // still shows the previous row's image.
        currentTag = imageView?.getTag(R.id.image_item_tag)
        // Loads only when the view's tag differs from img and img is not empty; an empty img
        // clears the view's image and tag.
        if (currentTag != gridJson.img && !TextUtils.isEmpty(gridJson.img)) {
            ImageLoader.getInstance().load(smContextWrap,gridJson.img,imageView)
            imageView?.setTag(R.id.image_item_tag, gridJson.img)
        } else if (TextUtils.isEmpty(gridJson.img)) {
            imageView?.setImageDrawable(null)
            imageView?.setTag(R.id.image_item_tag, null)
        }
        // The lambda captures this row's item and dataPosition at bind time, so a click reports
        // the values from the latest bind of this view.
        holder?.getView<View>(R.id.mItemGridLl)?.setOnClickListener { view: View ->
            startOnclickListener?.onStartClick(
                view,
                gridJson,
                dataPosition
            )
        }
    }
}
