package com.galbedex.module.calendar.view.activity

import com.galbedex.lib.db.entity.CalendarMainJson
import com.galbedex.lib.db.entity.YellowMainJson
import org.joda.time.LocalDate

/**
 * 黄历详情页收到的日期与数据
 */
interface ICalendarCallback {
    fun onDateSelected(date: LocalDate, canSelectYiji: Boolean)

    fun onHxDataLoaded(ad: CalendarMainJson)

    fun onYellowDataLoaded(hl: YellowMainJson)
}
