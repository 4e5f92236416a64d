package com.galbedex.module.calendar.view.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.lib.db.entity.YellowMainJson
import com.galbedex.module.calendar.view.adapter.AlmanacAdapter
import com.galbedex.module.calendar.view.adapter.YellowSectionAdapter
import org.joda.time.LocalDate

/**
 * 黄历详情页共用的显示: 各段摘要 (sections: 日期、农历、干支、宜忌、方位、彭祖…) 与黄历条目列表, 宜忌查询与现代文两个入口
 */
internal class YellowDetailShow(info: TextView, jiYi: View?, all: View?, list: RecyclerView, hideMore: Boolean,
                                private val sections: List<YellowSectionAdapter>) {
    private val almanacAdapter = CalendarDetailOnlyAlmanacAdapterFactory()
    var date: LocalDate = LocalDate.now()

    init {
        info.visibility = View.GONE
        list.isNestedScrollingEnabled = false
        RecyclerViewAdapterFactory.Builder(list.context)
            .attachToRecyclerView(list)
            .setOnCreateAdaptersListener { it.addAll(sections); it.add(almanacAdapter) }
            .build()
        jiYi?.setOnClickListener {
            ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_CALENDAR_YIJI_SELECT)
        }
        all?.visibility = if (hideMore) View.GONE else View.VISIBLE
        all?.setOnClickListener {
            ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_CALENDAR_MODERN, mutableMapOf("data" to date.toString()))
        }
    }

    fun show(json: YellowMainJson) {
        sections.forEach { it.setDataList(listOf(json)) }
        almanacAdapter.setDataList(json.zcqszList ?: emptyList())
    }
}
