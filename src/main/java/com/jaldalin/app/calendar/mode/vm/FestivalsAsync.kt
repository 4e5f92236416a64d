/*
 * Loads the holidays for the selected date by asking the app calendar module for the range from
 * data to the following day. A null reply becomes an empty list.
 */
package com.jaldalin.app.calendar.mode.vm

import com.jaldalin.app.calendar.AppCalendarModule
import com.galbedex.lib.db.entity.HolidayDay
import org.joda.time.LocalDate
import java.util.Calendar

internal suspend inline fun DateBySelectedDataDBInternal.festivalsAsync(): List<HolidayDay> {
    val today = data
    val dateTime = Calendar.getInstance()
    dateTime.time = data.toDate()
    // Adding one to DAY_OF_YEAR lets Calendar roll over month and year ends. MONTH is zero-based,
    // hence the +1 below.
    dateTime.set(Calendar.DAY_OF_YEAR, dateTime.get(Calendar.DAY_OF_YEAR) + 1)
    val tomorrow = LocalDate(
        dateTime.get(Calendar.YEAR), dateTime.get(Calendar.MONTH) + 1,
        dateTime.get(Calendar.DAY_OF_MONTH)
    )
    val holidays = AppCalendarModule.getInstance().modelClient.loadHolidays(mContext, today, tomorrow) ?: emptyList()
    return holidays
}
