/*
 * Binds history cards, each showing a header date taken from `today`, the item's title and a
 * nested vertical list of entries. The entries come from `wrap.list`, which a Gson round trip
 * converts into `MainInfoJson` objects. The nested list is rebuilt only when the card's item
 * changes. The more button sends a tracked click with the item's `path`, and each entry logs an
 * event before `ActivityRouter` handles its url.
 */
package com.jaldalin.app.calendar.adapter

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

class TodayHistoryAdapter : MultilItemAdapter<MainHuaxiaJson>() {
    private val recycledViewPool=RecyclerView.RecycledViewPool()
    /**
     * Captured when the adapter is created and never refreshed here, so the header keeps that date
     * until the field is reassigned.
     */
    var today: LocalDate = LocalDate.now()
    override fun getItemViewType(i: Int): Int {
        return 16
    }

    override fun getItemLayoutIds(i: Int): Int {
        return R.layout.cc_main_item_history
    }


    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, rawPosition: Int) {
        var rv = holder.getView<RecyclerView>(R.id.rv)
        var wrap=data[rawPosition]
        // The day and the year/month parts go into separate views; for day 9 the day view shows 9
        // with no padding.
        holder.setText(R.id.day_tv,today.dayOfMonth.toString())
                .setText(R.id.date_tv,today.year.toString()+"年"+today.monthOfYear+"月")
        holder.setText(R.id.title,wrap.title?:"")
        //对是否已经刷新
        if(rv.tag==wrap&&rv.adapter!=null){
            return
        }
        (rv).tag=wrap
        rv.isNestedScrollingEnabled=false
        rv.setRecycledViewPool(recycledViewPool)
        rv.layoutManager= LinearLayoutManager(rv.context)
        val adapter= NewsItemAdapter()
        // Serializes `wrap.list` to JSON and parses it back as `List<MainInfoJson>`. Gson maps the
        // fields by their JSON names, whatever element type the list held before.
        adapter.setData(GsonSingleton.getInstance().fromJson( GsonSingleton.getInstance().toJson(wrap.list),object: TypeToken<List<MainInfoJson>?>(){}.type))
        rv.adapter=adapter
        val smClickAgentListener=SmClickAgentListener()
        smClickAgentListener.setTagTitle("首页-历史今天-更多")
        smClickAgentListener.setKey("home_history_more")
        // A missing path becomes an empty string before it is handed to the listener.
        smClickAgentListener.setUrl(wrap.path?:"")
        holder.getView<View>(R.id.more_tv).setOnClickListener(smClickAgentListener)
    }
    class NewsItemAdapter:BaseRVAdapter<MainInfoJson>(){
        init {
            unShowFooterView()
        }
        override fun getItemLayoutIds(i: Int): Int {
            return R.layout.item_main_huaxia_news
        }

        override fun onBindItemViewHolder(
            holder: SparseArrayViewHolder,
            position: Int,
            rawPosition: Int
        ) {
            val json=data[position]
            holder.getView<TextView>(R.id.title).text=json.title
            holder.itemView.setOnClickListener {
                // The event key includes the entry id and the label includes its title, so each
                // entry is counted separately.
                SmClickAgent.onEvent(it.context,"info_detail_"+json.id,"资讯-历史-"+json.title)
                ActivityRouter.handleUrl(json.url)
            }
        }
    }
}
