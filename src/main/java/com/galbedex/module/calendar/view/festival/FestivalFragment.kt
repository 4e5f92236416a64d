package com.galbedex.module.calendar.view.festival

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.HolidayDay
import com.galbedex.module.calendar.R
import com.nlf.calendar.Solar
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * 节日: 今天起一年内的公历与农历节日, 点击看节日详情
 */
open class FestivalFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_festival_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = HolidayAdapter()
        recyclerView.adapter = adapter
        val today = LocalDate.now()
        adapter.data = loadDays(today, today.plusYears(1))
    }

    /**
     * start..end (不含 end) 中有节日的日子, 每天一条
     */
    protected open fun loadDays(start: LocalDate, end: LocalDate): List<HolidayDay> {
        val list = ArrayList<HolidayDay>()
        var date = start
        while (date.isBefore(end)) {
            val solar = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth)
            val names = solar.lunar.festivals + solar.festivals
            if (names.isNotEmpty()) {
                list.add(holidayDay(date, names))
            }
            date = date.plusDays(1)
        }
        return list
    }

    /**
     * 一天的节日, 说明为当天的农历日期
     */
    protected fun holidayDay(date: LocalDate, names: List<String>): HolidayDay {
        val lunar = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth).lunar
        val day = HolidayDay()
        day.date = date.toString()
        day.time = date.toDate().time
        day.holidays = names.mapIndexed { index, name ->
            HolidayDay.HolidayItem().apply {
                this.name = name
                content = "农历" + lunar.monthInChinese + "月" + lunar.dayInChinese
                priority = index
            }
        }
        day.holidayjson = GsonSingleton.getInstance().toJson(day.holidays)
        return day
    }

    private class HolidayAdapter : BaseRVAdapter<HolidayDay>() {
        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_festival

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val day = data[dataPosition]
            val date = LocalDate(day.date)
            holder.setText(R.id.name_tv, day.holidays.joinToString(" ") { it.name })
            holder.setText(R.id.date_tv, "${date.year}年${date.monthOfYear}月${date.dayOfMonth}日 " + day.holidays[0].content)
            val days = Days.daysBetween(LocalDate.now(), date).days
            holder.setText(R.id.days_tv, if (days == 0) "今天" else "${days}天后")
            holder.itemView.setOnClickListener {
                ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_HOLIDAY_DETAIL,
                    mutableMapOf("data" to GsonSingleton.getInstance().toJson(day)))
            }
        }
    }
}
