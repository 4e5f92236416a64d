/*
 * Reuses the given schedule list when it has entries, otherwise fetches schedules for realStart
 * through realEnd from the view model.
 */
package com.galbedex.base.presenter

import android.content.Context
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.MainSchedulingBean
import org.joda.time.LocalDate

/**
 * 加载日程（已有列表非空则复用）。
 */
suspend fun loadCalendars(
    vm: MainGlobalVM,
    calendarList: List<MainSchedulingBean>?,
    context: Context,
    realStart: LocalDate,
    realEnd: LocalDate
): List<MainSchedulingBean>? {
    SmLogger.i("任务，calendars")
    // A reused list is not checked against the requested dates.
    return if (!calendarList.isNullOrEmpty()) calendarList
    else vm.getSchedules(context, realStart, realEnd)
}
