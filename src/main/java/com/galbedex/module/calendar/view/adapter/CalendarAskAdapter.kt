/*
 * Binds each CalendarAdvert2 group to a row with a title and a nested two-column grid driven by an
 * AdvertAdapter. The group's sections are flattened into one SmAdvert list in which each section
 * starts with a header item. AdSpanSizeLookup gives items without an ad one column and items with
 * an ad the full width. The grid is tagged with the group it was built from, so rebinding the same
 * object skips the rebuild.
 */
package com.galbedex.module.calendar.view.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.lib.db.entity.CalendarAdvert2
import com.galbedex.lib.db.entity.CalendarAskAdvert
import com.galbedex.lib.db.entity.SmAdvert
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.module.calendar.R

class CalendarAskAdapter(private val smContextWrap: SmContextWrap) : MultilItemAdapter<CalendarAdvert2>() {
    override fun getItemMatchType(): Int {
        return 1
    }

    override fun getItemViewType(viewType: Int): Int {
        return 13
    }

    override fun getItemLayoutIds(viewType: Int): Int {
        return R.layout.fragment_calendar_item_ask
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        // 数据源
        val advertLists = data[position]

        holder.setText(R.id.title, advertLists.title)
        val mItemGridRv = holder.getView<RecyclerView>(R.id.mItemGridRv)

        // Same guard as the tool list: a grid that already has this item's data is not rebuilt.
        if (null != mItemGridRv.adapter
            && !(mItemGridRv.adapter as BaseRVAdapter<*>).data.isEmpty()
            && mItemGridRv.getTag(R.id.mItemGridRv) === advertLists
        ) {
            return
        }
        val gridAdapter = AdvertAdapter(smContextWrap)
        val gridLayoutManager = GridLayoutManager(holder.itemView.context, 2)
        gridLayoutManager.spanSizeLookup = AdSpanSizeLookup(gridAdapter)
        mItemGridRv.layoutManager = gridLayoutManager
        mItemGridRv.isNestedScrollingEnabled = false
        val smAdverts: MutableList<SmAdvert> = java.util.ArrayList()
        // Flattens each group's sub-adverts into one list, each group after a header item built
        // from the group's title and icon.
        advertLists.list?.forEach {
            // Example: sections of 3 and 2 adverts give [H1, a, b, c, H2, d, e]. headerIndex is
            // taken before the sub-adverts are added, so each header lands in front of them, and a
            // section with a null list still gets its header.
            val headerIndex = smAdverts.size
            it.list?.let { subAdverts ->
                smAdverts.addAll(subAdverts)
            }
            val normalItem = SmAdvert().also { n ->
                n.ad = null
                n.title = it.title
                n.img = it.icon
            }
            smAdverts.add(headerIndex, normalItem)
        }
        gridAdapter.setData(smAdverts)
        mItemGridRv.adapter = gridAdapter
        // The tag check compares by identity, so a new group object with equal contents still
        // rebuilds the grid.
        mItemGridRv.setTag(R.id.mItemGridRv, advertLists)
    }

    class AdSpanSizeLookup(private val adapter: AdvertAdapter) :
        GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Reads the adapter's current data, so that data must be set before the grid lays out;
            // headers have a null ad and take one of the two spans.
            val data: SmAdvert = adapter.data[position]
            return if (data.ad == null) {
                1
            } else {
                2
            }
        }
    }

}
