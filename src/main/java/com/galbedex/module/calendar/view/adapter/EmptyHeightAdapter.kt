package com.galbedex.module.calendar.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter

/**
 * 列表末尾的空白: 高度为列表高度减去最后一张卡片 (标题 updateHeight 与内容 setHeight), 使最后一张卡片也能滚到顶部
 */
class EmptyHeightAdapter : MultilItemAdapter<String>() {
    private var titleHeight = 0
    private var contentHeight = 0
    private var parentView: View? = null

    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = 13

    override fun getItemLayoutIds(viewType: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
        parentView = parent
        val view = View(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        return RvComboAdapter.ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val parentHeight = ((holder.itemView.parent as? View) ?: parentView)?.height ?: 0
        holder.itemView.layoutParams.height = (parentHeight - titleHeight - contentHeight).coerceAtLeast(0)
        holder.itemView.requestLayout()
    }

    fun updateHeight(height: Int) {
        titleHeight = height
    }

    fun setHeight(height: Int) {
        contentHeight = height
    }
}
