package com.galbedex.module.calendar.view.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.lib.db.entity.YellowMainJson
import com.galbedex.module.calendar.view.adapter.AlmanacAdapter
import org.joda.time.LocalDate

/**
 * 黄历详情页共用的显示: 摘要 (日期、农历、干支、宜忌、方位、彭祖)、黄历条目列表, 宜忌查询与现代文两个入口
 */
internal class YellowDetailShow(private val info: TextView, jiYi: View?, all: View?, list: RecyclerView, hideMore: Boolean) {
    private val almanacAdapter = CalendarDetailOnlyAlmanacAdapterFactory()
    var date: LocalDate = LocalDate.now()

    init {
        list.isNestedScrollingEnabled = false
        RecyclerViewAdapterFactory.Builder(list.context)
            .attachToRecyclerView(list)
            .setOnCreateAdaptersListener { it.add(almanacAdapter) }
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
        info.text = listOf(
            "${json.time} ${json.weekday ?: ""}",
            "农历 ${json.zytime ?: ""}",
            json.bznf ?: "",
            "宜 ${json.jrsy ?: ""}",
            "忌 ${json.jrsj ?: ""}",
            "财神 ${json.csw ?: ""}  喜神 ${json.xsw ?: ""}  福神 ${json.fsw ?: ""}",
            "阳贵 ${json.ygr1 ?: ""}  阴贵 ${json.ygr2 ?: ""}",
            "吉神宜趋 ${json.jsyq ?: ""}",
            "凶神宜忌 ${json.xsyj ?: ""}",
            (json.pzbj ?: "").replace("\n", " ")
        ).joinToString("\n")
        almanacAdapter.setDataList(json.zcqszList ?: emptyList())
    }
}
