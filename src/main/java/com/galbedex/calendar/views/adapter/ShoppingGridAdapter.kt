package com.galbedex.calendar.views.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.router.ActivityRouter
import com.galbedex.calendar.databinding.ShopItemBinding
import com.galbedex.lib.db.entity.MainHomeShopJson
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.loader.ImageLoader

/**
 * 商品列表 -> 两列网格的商品格子，点击直接打开商品的path
 */
class ShoppingGridAdapter(private val smContextWrap: SmContextWrap) :
    MultilItemAdapter<MainHomeShopJson>() {

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val shopJson = getData()[position]
        val binding = holder.binding as ShopItemBinding
        binding.titleTv.text = shopJson.title
        binding.priceTv.text = "¥${shopJson.pricestr}"
        ImageLoader.getInstance().load(smContextWrap, shopJson.imgurl, binding.imgIv)
        holder.itemView.setOnClickListener {
            SmClickAgent.onEvent(it.context, "shop_list_item_${shopJson.id}", "商品列表-商品-${shopJson.title}")
            ActivityRouter.handleUrl(shopJson.path)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return 12
    }

    override fun getItemLayoutIds(viewType: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
        val binding = ShopItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RvComboAdapter.ViewHolder(binding)
    }
}
