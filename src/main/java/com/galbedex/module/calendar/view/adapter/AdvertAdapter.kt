package com.galbedex.module.calendar.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.db.entity.SmAdvert
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.module.calendar.R

/**
 * 问答格子: 图标与标题, 点击打开它的链接 (分组的标题项没有链接)
 */
class AdvertAdapter(private val smContextWrap: SmContextWrap) : BaseRVAdapter<SmAdvert>() {
    init {
        unShowFooterView()
    }

    override fun getItemLayoutIds(viewType: Int): Int = R.layout.child_item_grid

    override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
        val advert = data[dataPosition]
        holder.setText(R.id.mChildItemGridTitle, advert.title)
        val imageView = holder.getView<ImageView>(R.id.mChildItemGridIv)
        if (!TextUtils.isEmpty(advert.img)) {
            ImageLoader.getInstance().load(smContextWrap, advert.img, imageView)
        } else {
            imageView.setImageDrawable(null)
        }
        holder.getView<View>(R.id.mItemGridLl).setOnClickListener {
            if (!TextUtils.isEmpty(advert.url)) {
                ActivityRouter.handleUrl(advert.url)
            }
        }
    }
}
