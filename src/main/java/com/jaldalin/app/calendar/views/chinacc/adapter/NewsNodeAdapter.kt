/*
 * Binds history-style cards for NewsNode items, each with a full date line and a nested list of
 * MainInfoJson titles. Header text is set on every bind. The nested RecyclerView is rebuilt only
 * when its tag is not the bound node. Nested lists share one view pool owned by the outer adapter.
 * Unlike MainHuaxiaAdapter, inner rows are plain TextViews built in code rather than inflated, and
 * the node's list is handed to the inner adapter without a Gson conversion. Tapping a row logs an
 * event and routes to the entry url, and "more" opens the node's path.
 */
package com.jaldalin.app.calendar.views.chinacc.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.base.SmClickAgentListener
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.db.entity.MainInfoJson
import com.galbedex.lib.db.entity.NewsNode
import com.galbedex.lib.net.analyze.SmClickAgent
import com.jaldalin.app.calendar.R
import org.joda.time.LocalDate

class NewsNodeAdapter : MultilItemAdapter<NewsNode>() {
    override fun getItemViewType(position: Int): Int {
        // A fixed type, 16, for every position, so getItemLayoutIds always gets the same value and
        // all cards share one layout.
        return 16
    }

    override fun getItemLayoutIds(viewType: Int): Int {
        return R.layout.hx_main_item_history
    }

    /**
     * Captured at construction, so the date shown stays fixed until this var is reassigned.
     */
    var today = LocalDate.now()
    private var recycledViewPool = RecyclerView.RecycledViewPool()


    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val rv = holder.getView<RecyclerView>(R.id.rv)
        val item = data[position]
        (holder.getView<View>(R.id.date_tv) as TextView).text = "" + today.year + "年" + today.monthOfYear + "月" + today.dayOfMonth + "日"
        // Skip rebinding when the nested list already shows this item
        if (rv.tag == item) return
        // Only the tag is checked before returning; since the adapter is assigned later in this
        // same pass, a matching tag here means an adapter was already set.
        rv.tag = item
        rv.isNestedScrollingEnabled = false
        rv.setRecycledViewPool(recycledViewPool)
        rv.layoutManager = LinearLayoutManager(rv.context)

        var itemAdapter = NewsTitleAdapter()
        // Used as is; no conversion like the Gson round-trip in MainHuaxiaAdapter.
        itemAdapter.data = item.list
        rv.adapter = itemAdapter


        val smc = SmClickAgentListener()
        // Built from the node's subtitle, for example "X" gives "首页-X-更多", while the key matches
        // the one MainHuaxiaAdapter uses.
        smc.tagTitle = "首页-" + item.subtitle + "-更多"
        smc.setKey("home_history_more")
        smc.setUrl(item.path)
        holder.getView<View>(R.id.more_tv).setOnClickListener(smc)
    }


    class NewsTitleAdapter : BaseRVAdapter<MainInfoJson>() {

        init {
            unShowFooterView()
        }

        /**
         * Padding in pixels from 10dp. It is computed on the first view creation and reused after
         * that, and zero means not yet computed.
         */
        var size = 0
        override fun onCreateItemViewHolder(parent: ViewGroup,
                                            viewType: Int): SparseArrayViewHolder {
            val titleView = TextView(parent.context)
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            titleView.layoutParams = ViewGroup.LayoutParams(-1, -2)
            if (size == 0) {
                size = ScreenUtils.dip2px(parent.context, 10f)
            }
            val padding = size
            titleView.setPadding(padding, padding, padding, padding)
            // One line only; longer titles are cut with an ellipsis at the end.
            titleView.setLines(1)
            titleView.setBackgroundResource(R.drawable.layout_bg_selector)
            titleView.ellipsize = TextUtils.TruncateAt.END
            titleView.textSize = 15f
           // The color comes from a theme attribute, so it follows the current theme.
           titleView.setTextColor( SmCompat.getThemeColor(parent.context,R.attr.smContentColor))
            return SparseArrayViewHolder(titleView)
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int,
                                          viewType: Int) {
            // itemView is the TextView built in onCreateItemViewHolder, so the cast holds.
            val tv = holder.itemView as TextView
            val json = data[dataPosition]
            tv.text = json.title
            tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Logs first, then routes, using the entry captured for this bound position.
                    SmClickAgent.onEvent(v!!.context, "info_detail_" + json.id, "资讯-历史-" + json.title)
                    ActivityRouter.handleUrl(json?.url)
                }

            })
        }

    }

}
