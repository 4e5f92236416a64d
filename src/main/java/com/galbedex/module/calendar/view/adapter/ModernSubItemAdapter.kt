/*
 * Shows the child entries of a modern-content block as title and content rows, with the title
 * colored per entry and no footer view.
 */
package com.galbedex.module.calendar.view.adapter

import android.graphics.Color
import android.widget.TextView
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.mode.entity.CalendarModernBean

class ModernSubItemAdapter : BaseRVAdapter<CalendarModernBean.ModernContentJson.ChildlistBean>() {
    init {
        // Runs in init so the footer is suppressed before any data is bound.
        unShowFooterView()
    }

    override fun getItemLayoutIds(position: Int): Int {
        return R.layout.item_calendar_modern_sub_item
    }

    override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
        val itemData = data[dataPosition]
        val title = holder.getView<TextView>(R.id.title)
        title.text = itemData.title
        // titlecolor must be a color string that Color.parseColor accepts, such as "#FF0000";
        // otherwise parseColor throws.
        title.setTextColor(Color.parseColor(itemData.titlecolor))
        val content = holder.getView<TextView>(R.id.content)
        content.text = itemData.content
    }
}
