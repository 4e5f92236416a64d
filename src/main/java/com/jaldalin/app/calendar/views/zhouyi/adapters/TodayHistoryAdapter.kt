/*
 * Shows today's history entries, each row holding a nested vertical list of news titles and a more
 * link. The outer adapter rebinds the date header every time but builds the inner NewsItemAdapter
 * only when the row's item changes. One view pool is shared across all nested lists. Tapping a
 * title logs an event and routes to its URL.
 */
package com.jaldalin.app.calendar.views.zhouyi.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.views.base.SmClickAgentListener
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.RvAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.db.entity.MainInfoJson
import com.galbedex.lib.net.analyze.SmClickAgent
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.entity.MainZyHistory
import org.joda.time.LocalDate

class TodayHistoryAdapter : MultilItemAdapter<MainZyHistory>() {
    /**
     * Read once when the adapter is created, so the header keeps this date until the field is
     * reassigned; month and day print without zero padding.
     */
    var today = LocalDate.now()

    /**
     * Shared by every nested list so inner item views can be reused between rows.
     */
    private var recycledViewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()
    override fun getItemLayoutIds(viewType: Int): Int {
        return R.layout.item_main_zy_history
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the same view type, so all rows use one layout.
        return 18
    }

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val rv = holder.getView(R.id.rv) as RecyclerView
        val item = data[position]
        holder.setText(R.id.time, "${today.year}年${today.monthOfYear}月${today.dayOfMonth}日")
        // The tag remembers the item the nested list was last built for; if it is equal and an
        // adapter is attached, setup is skipped and the inner list is left as is.
        if (rv.tag == item && rv.adapter != null) {
            return
        }
        rv.tag = item
        rv.isNestedScrollingEnabled = false
        rv.setRecycledViewPool(recycledViewPool)
        rv.layoutManager = LinearLayoutManager(rv.context)
        val adapter: RvAdapter<MainInfoJson, SparseArrayViewHolder> = NewsItemAdapter()
        adapter.setData(item.list)
        rv.adapter = adapter
        val listener = SmClickAgentListener()
        listener.tagTitle = "首页-历史今天-更多"
        listener.key = "home_history_more"
        // A null path becomes an empty URL for the more link's listener.
        listener.url = item.path ?: ""
        holder.getView<View>(R.id.more_tv).setOnClickListener(listener)
    }


    class NewsItemAdapter : BaseRVAdapter<MainInfoJson>() {
        init {
            // The nested title list shows no footer row.
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_main_huaxia_news
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val info = holder.getView(R.id.title) as TextView
            val item = data[dataPosition]
            info.text = item.title
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The event key appends the item id to a fixed prefix, so each article is
                    // logged under its own key.
                    SmClickAgent.onEvent(v.context, "info_detail_" + item.id, "资讯-历史-" + item.title)
                    ActivityRouter.handleUrl(item.url)
                }
            })
        }
    }
}
