/*
 * Supplies holiday days for realStart to realEnd, reusing the passed list when it has entries and
 * otherwise querying the view model.
 */
package com.galbedex.base.presenter

import android.content.Context
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.HolidayDay
import org.joda.time.LocalDate

/**
 * 加载节假日（已有列表非空则复用）。
 */
suspend fun loadHoldays(
    vm: MainGlobalVM,
    holiday: List<HolidayDay>?,
    context: Context,
    realStart: LocalDate,
    realEnd: LocalDate
): List<HolidayDay>? {
    SmLogger.i("任务，holdays")
    // Empty input counts as missing, so it triggers the fetch.
    return if (!holiday.isNullOrEmpty()) holiday
    else vm.getHoliday(context, realStart, realEnd)
}
