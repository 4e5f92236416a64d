/*
 * Renders one ModernContentJson block as a single row in a combined multi-adapter list: an
 * optional icon plus a nested vertical list of child entries. The nested adapter is created on
 * first bind and reused later, and the bound object is kept in the RecyclerView tag so that
 * binding the same object again returns early. When this adapter is second from last in the
 * parent's adapters, it passes its laid-out height to the EmptyHeightAdapter.
 */
package com.galbedex.module.calendar.view.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.mode.entity.CalendarModernBean.ModernContentJson

class ModernContentAdapter(private val emptyHeightAdapter: EmptyHeightAdapter? = null) : MultilItemAdapter<ModernContentJson>() {
    private var drawableRes: Int = 0
    override fun getItemViewType(position: Int) = 12

    /**
     * There is always exactly one row, and binding reads only data[0], so data must hold at least
     * one element before binding.
     */
    override fun getItemCount(): Int = 1
    override fun getItemLayoutIds(position: Int) = R.layout.item_calendar_modern_content

    fun setImageRes(res: Int) {
        drawableRes = res
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val modernContentJson: ModernContentJson = data[0]
        val ic = holder.getView<ImageView>(R.id.ic)
        // A resource of 0 means no image, so the icon is hidden; setImageRes must run before
        // binding to take effect.
        ic.visibility = if (drawableRes == 0) View.GONE else View.VISIBLE
        ic.setImageResource(drawableRes)

        val rv = holder.getView<RecyclerView>(R.id.item_rv)

        // An early return here also skips the height report below.
        if (rv.tag == modernContentJson) return
        // On reuse, only the child list is swapped and refreshed. On first bind, a layout manager
        // is attached and nested scrolling is turned off so that the outer list does the
        // scrolling.
        if (rv.adapter is ModernSubItemAdapter) {
            val modernSubAdapter = rv.adapter as ModernSubItemAdapter
            modernSubAdapter.data = modernContentJson.childlist
            modernSubAdapter.notifyHeaderDataChanged()
        } else {
            rv.layoutManager = LinearLayoutManager(holder.itemView.context)
            rv.isNestedScrollingEnabled = false
            val modernSubAdapter = ModernSubItemAdapter()
            modernSubAdapter.data = modernContentJson.childlist
            rv.adapter = modernSubAdapter
        }

        rv.tag = modernContentJson
        // When this is the second-to-last adapter, size the trailing empty adapter to this item's height
        if (mainAdapter?.adapters.isNullOrEmpty().not()
                && mainAdapter?.adapters?.get(mainAdapter?.adapters!!.size - 2) == this) {
            // Posting defers the read until after layout, so itemView.height is the measured value
            // rather than 0.
            holder.itemView.post(object : Runnable {
                override fun run() {
                    emptyHeightAdapter?.setHeight(holder.itemView.height)
                    emptyHeightAdapter?.notifyItemChanged(0)
                }
            })
        }
    }


}
