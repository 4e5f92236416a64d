package com.galbedex.module.calendar.view.activity

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.base.bindView
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.annotation.Presenter
import com.galbedex.base.views.base.BaseActivity
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.db.entity.YijiDetailItemJson
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.mvp.presenter.YiDataPresenter
import com.galbedex.module.calendar.mvp.view.YiDataView
import com.nlf.calendar.Solar
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * 近三个月宜 (extra "isYi" 为 "1") 或忌 extra "name" 事项的日子, 查本地黄历数据库; 点击一天看它的黄历
 */
@Presenter(YiDataPresenter::class)
class YijiTypeSelectDayListActivity : BaseActivity<YiDataPresenter>(), YiDataView {
    private val adapter = DayAdapter()
    private val rv: RecyclerView by bindView(R.id.rv)
    private val tipTv: TextView by bindView(R.id.tip_tv)
    private var isYi = true

    override fun getLayoutId(): Int = R.layout.activity_yiji_day_list

    override fun onSmViewCreated() {
        val name = intent.getStringExtra("name") ?: ""
        isYi = intent.getStringExtra("isYi") != "0"
        setToolBarTitle((if (isYi) "宜" else "忌") + name)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        val today = LocalDate.now()
        val end = today.plusMonths(3)
        tipTv.text = "${today}至${end}${if (isYi) "宜" else "忌"}${name}的日子"
        presenter.loadYiDataListFromDb(this, name, isYi, today, end)
    }

    override fun onGetYiDataListResult(json: List<YijiDetailItemJson>) {
        adapter.data = json
        if (json.isEmpty()) {
            adapter.notifyLoadingViewItemViewStateChanged("近期没有这样的日子", false)
        }
    }

    override fun onGetYiInfoResult(json: ReturnJson) {
        tipTv.text = json.tip
    }

    override fun onLoadDataFailed(e: Throwable?) {
        adapter.notifyLoadingViewItemViewStateChanged(ExceptionHandler.catchTheError(this, e), false)
    }

    private inner class DayAdapter : BaseRVAdapter<YijiDetailItemJson>() {
        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_festival

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val item = data[dataPosition]
            val date = LocalDate.parse(item.date)
            val solar = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth)
            holder.setText(R.id.name_tv, "${date.year}年${date.monthOfYear}月${date.dayOfMonth}日 星期${solar.weekInChinese}")
            holder.setText(R.id.date_tv, "农历${solar.lunar.monthInChinese}月${solar.lunar.dayInChinese} ${if (isYi) "宜 ${item.yi ?: ""}" else "忌 ${item.ji ?: ""}"}")
            val days = Days.daysBetween(LocalDate.now(), date).days
            holder.setText(R.id.days_tv, if (days == 0) "今天" else "${days}天后")
            holder.itemView.setOnClickListener {
                ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_CALENDAR_MODERN, mutableMapOf("data" to item.date))
            }
        }
    }
}
