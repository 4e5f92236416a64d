/*
 * Binds one HuangLiJson record per row into an ItemZyMainYijiBinding layout. The chongsha, xishen
 * and caishen fields get fixed labels, jrsy and jrsj are shown as they are, and any row tap goes
 * to one shared OnShowCalendarListener.
 */
package com.jaldalin.app.calendar.views.zhouyi.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.lib.db.entity.HuangLiJson
import com.jaldalin.app.calendar.binding.ItemZyMainYijiBinding

class YiJiAdapter : MultilItemAdapter<HuangLiJson>() {
    var onShowCalendarListener: OnShowCalendarListener? = null

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        // A row whose entry is null keeps its inflated state, with no text set and no click
        // listener attached.
        val data = data[position] ?: return
        val binding = holder.binding as ItemZyMainYijiBinding
        // Spaces are stripped from chongsha only, so "a b" shows as "冲煞 ab".
        binding.chongshaTv.text = "冲煞 " + data.chongsha.replace(" ", "")
        binding.xishenTv.text = "喜神 " + data.xishen
        binding.caishenTv.text = "财神 " + data.caishen
        binding.yiTv.text = data.jrsy
        binding.jiTv.text = data.jrsj
        holder.itemView.setOnClickListener {
            // If no listener is set, a tap does nothing, and the listener is not told which row
            // was tapped.
            onShowCalendarListener?.onItemClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
        val binding =
            ItemZyMainYijiBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return RvComboAdapter.ViewHolder(binding)
    }

    override fun getItemLayoutIds(position: Int) = 0


    /**
     * Every row reports the same type, and onCreateViewHolder inflates the same layout for any
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return 13
    }

    interface OnShowCalendarListener {
        fun onItemClick()
    }
}
