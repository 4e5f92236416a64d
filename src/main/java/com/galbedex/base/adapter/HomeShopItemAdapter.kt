/*
 * Shows a list of shop items, one card per MainHomeShopJson entry. Each card gets the title, an
 * image loaded through ImageLoader, a price whose leading currency sign is drawn smaller, and a
 * struck-through old price shown in red. Set bgRes and onItemClickListener before items are bound.
 * A tap first sends a click event through SmClickAgent, then passes the item to the listener.
 */
package com.galbedex.base.adapter

import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.R
import com.galbedex.base.databinding.FragmentHomeShopIitemBinding
import com.galbedex.lib.db.entity.MainHomeShopJson
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.loader.ImageLoader

class HomeShopItemAdapter(private val smContextWrap: SmContextWrap) :
    MultilItemAdapter<MainHomeShopJson>() {

    /**
     * Background resource applied to every card on bind; the default 0 clears the background in
     * Android.
     */
    var bgRes: Int = 0
    var onItemClickListener: OnItemClickListener? = null
    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val shopJson = getData()[position]
        val binding = holder.binding as FragmentHomeShopIitemBinding
        binding.titleTv.text = shopJson.title
        binding.contentLayout.setBackgroundResource(bgRes)
        ImageLoader.getInstance().load(smContextWrap, shopJson.imgurl, binding.imgIv)
        binding.priceTip.paint.isAntiAlias = true
        val priceStr = "¥${shopJson.pricestr}"
        val price = SpannableString(priceStr)
        // The span covers index 0 to 1, only the "¥"; true means 13 is in dip, so "¥29.9" gets a
        // 13dp sign and default-size digits.
        val sizeSpan = AbsoluteSizeSpan(13, true)
        price.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.priceTv.text = price

        val oldPriceStr = "¥${shopJson.oldpricestr}"
        val oldPrice = SpannableString("原价:$oldPriceStr")
        // The prefix "原价:" is three characters, so idx is 3 and the red span covers just "¥" plus
        // the old price.
        val idx = oldPrice.indexOf(oldPriceStr)
        val colorSpan = ForegroundColorSpan(ContextCompat.getColor(smContextWrap.context, R.color.text_red))
        oldPrice.setSpan(colorSpan, idx, idx + oldPriceStr.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.oldPriceTip.text = oldPrice
        // Assigning paintFlags replaces all existing flags, anti-alias included, so anti-aliasing
        // must be turned back on after this line.
        binding.oldPriceTip.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.oldPriceTip.paint.isAntiAlias = true
        // The listener is set again on every bind so it captures this position's shopJson.
        holder.itemView.setOnClickListener {
            SmClickAgent.onEvent(it.context, "home_shop_item_${shopJson.id}", "首页-商品-${shopJson.title}")
            onItemClickListener?.onClick(it, shopJson)
        }
    }

    /**
     * Every position reports the same view type, 11.
     */
    override fun getItemViewType(position: Int): Int {
        return 11
    }

    override fun getItemLayoutIds(viewType: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding = FragmentHomeShopIitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RvComboAdapter.ViewHolder(binding)
    }

    interface OnItemClickListener {
        /**
         * 子条目点击
         *
         * @param data 当前条目的数据
         * @param v 该条目视图
         */
        fun onClick(v: View, data: MainHomeShopJson)
    }
}
