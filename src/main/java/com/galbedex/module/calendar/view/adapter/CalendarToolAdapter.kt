/*
 * Binds each CalendarAdvert group to a row with a title and a nested four-column grid of
 * AdvertGridAdapter items. A bind rebuilds the grid only when its current adapter is empty or
 * holds a list that is not equal to the group's list. Taps on grid items go to ToolClickListener,
 * which logs an analytics event and hands the item's url to ActivityRouter.
 */
package com.galbedex.module.calendar.view.adapter

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.lib.db.entity.CalendarAdvert
import com.galbedex.lib.db.entity.SmAdvert
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.module.calendar.R

class CalendarToolAdapter(private val smContextWrap: SmContextWrap) : MultilItemAdapter<CalendarAdvert>
() {
    override fun getItemMatchType(): Int {
        return 1
    }

    override fun getItemViewType(viewType: Int): Int {
        return 13
    }

    override fun getItemLayoutIds(viewType: Int): Int {
        return R.layout.fragment_calendar_item_grid
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        // 数据源
        val advertLists = data[position]

        holder.setText(R.id.title, advertLists.title)
        val mItemGridRv = holder.getView<RecyclerView>(R.id.mItemGridRv)

        // The inner grid is built once per group. Once its adapter holds this group's data, later binds only
        // update the title. The cast expects a BaseRVAdapter.
        if (null != mItemGridRv.adapter
            && !(mItemGridRv.adapter as BaseRVAdapter<*>).data.isEmpty()
            && (mItemGridRv.adapter as BaseRVAdapter<*>).data.equals(advertLists.list)
        ) {
            return
        }

        mItemGridRv.layoutManager = GridLayoutManager(holder.itemView.context, 4)
        // Turns off nested scrolling so the inner grid leaves scrolling to the outer list.
        mItemGridRv.isNestedScrollingEnabled = false
        val gridAdapter = AdvertGridAdapter(smContextWrap)
        gridAdapter.setData(advertLists.list)
        mItemGridRv.adapter = gridAdapter
        // A fresh listener is attached to each newly built grid, while skipped binds keep the
        // listener already in place.
        gridAdapter.setStartOnclickListener(
            ToolClickListener()
        )
    }

    class ToolClickListener : AdvertItemClickListener {
        override fun onStartClick(view: View, json: SmAdvert, position: Int) {
            // The event key carries the tapped position, for example main_calendar_tool_3, and the
            // label joins a fixed prefix with the advert title.
            SmClickAgent.onEvent(
                view.context,"main_calendar_tool_$position", "黄历-工具-"+json.title
            )
            ActivityRouter.handleUrl(json.url)
        }

    }
}
