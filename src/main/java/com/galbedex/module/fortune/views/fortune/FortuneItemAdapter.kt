package com.galbedex.module.fortune.views.fortune

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.module.fortune.R
import com.galbedex.module.fortune.binding.FortuneLineItemBinding
import com.galbedex.module.fortune.net.entity.Sm6GpFortuneItem

/**
 * 运势条目：标题、星级与内容；星级为 0 的条目不显示星级
 */
class FortuneItemAdapter : MultilItemAdapter<Sm6GpFortuneItem>() {

    override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_sm6_fortune_real

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
        return RvComboAdapter.ViewHolder(
            DataBindingUtil.inflate<FortuneLineItemBinding>(
                LayoutInflater.from(parent.context), getItemLayoutIds(viewType), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val item = data[position]
        val binding = holder.binding as FortuneLineItemBinding
        binding.fortuneTitle.text = item.title
        binding.fortuneStars.visibility = if (item.step > 0) View.VISIBLE else View.GONE
        binding.fortuneStars.rating = item.step.toFloat()
        binding.fortuneContent.text = item.content
    }
}
