/*
 * Renders one fixed title row with an optional tip line in a combined multi-adapter list; the
 * title and tip come from the constructor, not from data. When titleAdapterList is given and this
 * instance is its last element, the row's laid-out height is passed to the EmptyHeightAdapter
 * through updateHeight.
 */
package com.galbedex.module.calendar.view.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.module.calendar.R

class ModernTitleAdapter(val title: String, val tip: String, private val titleAdapterList: List<MultilItemAdapter<*>>? = null, private val emptyHeightAdapter: EmptyHeightAdapter? = null) : MultilItemAdapter<String>() {

    override fun getItemLayoutIds(position: Int): Int = R.layout.item_calendar_modern_title
    override fun getItemCount(): Int = 1
    override fun getItemViewType(position: Int): Int {
        // View type 11 keeps this row apart from ModernContentAdapter's type 12 in the shared
        // list.
        return 11
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val tv = holder.getView<TextView>(R.id.tv)
        val tip = holder.getView<TextView>(R.id.content)
        tv.text = title
        tip.text = this.tip
        // An empty tip hides the tip view, leaving only the title.
        tip.visibility = if (TextUtils.isEmpty(this.tip)) View.GONE else View.VISIBLE
        // Without a list there is no way to tell whether this adapter is the last title, so no
        // height is reported.
        if (titleAdapterList.isNullOrEmpty())
            return
        // When this is the last title adapter, size the trailing empty adapter to this item's height
        if (titleAdapterList[titleAdapterList.size - 1] == this) {
            // The height is read in a posted runnable, after layout, and then row 0 of the empty
            // adapter is refreshed.
            holder.itemView.post(object : Runnable {
                override fun run() {
                    emptyHeightAdapter?.updateHeight(holder.itemView.height)
                    emptyHeightAdapter?.notifyItemChanged(0)
                }
            })
        }
    }
}
