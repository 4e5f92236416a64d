/*
 * Returns the caller's almanac list if it is non-empty, else loads entries between realStart and
 * realEnd through the view model.
 */
package com.galbedex.base.presenter

import android.content.Context
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.FoAlmanacJson
import org.joda.time.LocalDate

/**
 * 加载 FoAlmanac 列表（已有列表非空则复用）。
 */
suspend fun loadFoList(
    vm: MainGlobalVM,
    foList: List<FoAlmanacJson>?,
    context: Context,
    realStart: LocalDate,
    realEnd: LocalDate
): List<FoAlmanacJson>? {
    SmLogger.i("任务，foList1")
    // Null and empty input both fall through to the fetch.
    return if (!foList.isNullOrEmpty()) foList
    else vm.getFoAlmanac(context, realStart, realEnd)
}
