/*
 * Shows a card per item with today's date, the item's title and a nested vertical list of news
 * titles taken from the item's list. Header texts are filled on every bind. The nested
 * RecyclerView is rebuilt only when its tag differs from the bound item or it has no adapter.
 * Every nested list shares one view pool held by the outer adapter. Tapping a nested row logs an
 * event keyed by the entry id and routes to the entry url, and the "more" view gets a listener
 * carrying the card's path.
 */
package com.jaldalin.app.calendar.views.chinacc.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.google.gson.reflect.TypeToken
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.views.base.SmClickAgentListener
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.MainInfoJson
import com.galbedex.lib.net.analyze.SmClickAgent
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.entity.MainHuaxiaJson
import org.joda.time.LocalDate

class MainHuaxiaAdapter : MultilItemAdapter<MainHuaxiaJson>() {
    /**
     * Read once when the adapter is built, so a list left open past midnight keeps the earlier
     * date until this public var is reassigned.
     */
    var today = LocalDate.now()
    /**
     * Given to every nested list bound here, so inner row views scrolled out of one card can be
     * reused by another.
     */
    private var recycledViewPool = RecyclerView.RecycledViewPool()


    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val rv = holder.getView<RecyclerView>(R.id.rv)
        val item = data[position]
        holder.setText(R.id.day_tv, "" + today.dayOfMonth)
                .setText(R.id.date_tv, "" + today.year + "年" + today.monthOfYear + "月")
                .setText(R.id.title, item.title ?: "")
        // Skip rebinding when the nested list already shows this item
        if (rv.tag == item && rv.adapter != null) return
        // Storing the item lets the early return above skip the rebuild when the same item (by
        // equals) is bound again.
        rv.tag = item
        rv.isNestedScrollingEnabled = false
        rv.setRecycledViewPool(recycledViewPool)
        rv.layoutManager = LinearLayoutManager(rv.context)
        val itemAdapter = NewsItemAdapter()
        // Round-trip through Gson to turn the raw list into MainInfoJson items
        var json = GsonSingleton.getInstance().toJson(item.list)
        itemAdapter.data = GsonSingleton.getInstance().fromJson<List<MainInfoJson>>(json,
                object : TypeToken<List<MainInfoJson>>() {}.type)
        rv.adapter = itemAdapter
        // This listener is only set past the early return, so a holder rebound to an equal item
        // keeps its earlier listener.
        val smc = SmClickAgentListener()
        smc.tagTitle = "首页-历史今天-更多"
        smc.setKey("home_history_more")
        smc.setUrl(item.path ?: "")
        holder.getView<View>(R.id.more_tv).setOnClickListener(smc)
    }

    class NewsItemAdapter : BaseRVAdapter<MainInfoJson>() {

        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_main_huaxia_news
        }

        init {
            // Hides the footer row so the nested list holds only the news rows.
            unShowFooterView()
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int,
                                          viewType: Int) {
            val mainTv = holder.getView<TextView>(R.id.title)
            val json = data[dataPosition]
            mainTv.text = json.title
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The event id joins the entry id, so id 42 gives "info_detail_42".
                    SmClickAgent.onEvent(v!!.context, "info_detail_" + json.id, "资讯-历史-" + json.title)
                    ActivityRouter.handleUrl(json.url)
                }

            })
        }

    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports the fixed type 23, so all rows use the single layout below.
        return 23;
    }

    override fun getItemLayoutIds(viewType: Int): Int {
        return R.layout.hx_main_item_history
    }
}
