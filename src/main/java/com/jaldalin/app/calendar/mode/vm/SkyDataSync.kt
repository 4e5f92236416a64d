/*
 * Reads the month's SkyDataJson rows for a date and converts the row for that day into calendar
 * events; an empty month instead triggers loadSkyData on the main thread.
 */
package com.jaldalin.app.calendar.mode.vm

import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.CalendarEvent
import com.galbedex.lib.db.entity.SkyDataJson
import com.galbedex.module.calendar.CalendarModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate

/**
 * 星相数据
 */
suspend fun ZyMainViewMode.skyDataSync(data: LocalDate): List<CalendarEvent>? {
    val skyDbSession = DBCommonSession(
        CalendarModule.getInstance().applicationContext,
        SkyDataJson::class.java
    )
    val skyDatas = CalendarModule.getInstance().modelClient.getSkyDataDB(skyDbSession, data.year, data.monthOfYear, -1)
    // 如果数据库有数据
    if(skyDatas.isNotEmpty()) {
        // If no row matches the day, control falls through to the null return.
        for (it in skyDatas) {
            if(it.day == data.dayOfMonth) {
                return this.convertSkyData(it)
            }
        }
    } else {
        // 数据库没有数据时，在主线程加载星相数据
        withContext(Dispatchers.Main) {
            this@skyDataSync.loadSkyData(data)
        }
    }

    // Null is also returned after an empty month, because the load's result is not returned from
    // this call.
    return null
}
