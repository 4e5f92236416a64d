package com.galbedex.module.calendar.view.festival

import com.galbedex.lib.db.entity.HolidayDay
import com.nlf.calendar.Solar
import org.joda.time.LocalDate

/**
 * 节气: 今天起一年内的二十四节气
 */
class SolarTermFragment : FestivalFragment() {

    override fun loadDays(start: LocalDate, end: LocalDate): List<HolidayDay> {
        val list = ArrayList<HolidayDay>()
        var date = start
        while (date.isBefore(end)) {
            val jieQi = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth).lunar.jieQi
            if (jieQi.isNotEmpty()) {
                list.add(holidayDay(date, listOf(jieQi)))
            }
            date = date.plusDays(1)
        }
        return list
    }
}
