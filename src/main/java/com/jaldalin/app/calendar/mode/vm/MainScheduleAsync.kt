/*
 * Returns the schedule for one date, taken from the global calendar cache keyed by timeStr or else
 * from the model client, matched on the date's epoch milliseconds.
 */
package com.jaldalin.app.calendar.mode.vm

import android.content.Context
import com.galbedex.base.SmApplication
import com.galbedex.base.SmCommonModule
import com.galbedex.lib.db.entity.MainSchedulingBean
import java.util.Date
import org.joda.time.LocalDate

/**
 * 根据时间字符串查询所选日期的日程，缓存中没有时从数据库读取
 */
suspend fun ZyMainViewMode.mainScheduleAsync(context: Context, data: LocalDate, timeStr: String): MainSchedulingBean {
    val tmpCache = SmApplication.getInstance().mainGlobalVM.calendarMap[timeStr]?.get()?.toList()
    // Only on a cache miss, queries from data to data plus 86,400,000 ms, one day later.
    val tmpList = tmpCache ?: SmCommonModule.getInstance().modelClient!!.getSchedule(
        context,
        data,
        LocalDate.fromDateFields(Date(data.toDate().time + 24 * 60 * 60 * 1000)),
        1,
        false
    )

    val schedulingBean = tmpList.firstOrNull {
        it.longDate == data.toDate().time
    }

    // No match yields an empty bean, never null.
    return schedulingBean ?:  MainSchedulingBean()
}
