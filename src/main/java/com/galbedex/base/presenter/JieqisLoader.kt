/*
 * Reuses a non-empty jieqi list, else fetches one for start to end from the view model, with no
 * Context passed.
 */
package com.galbedex.base.presenter

import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.FoAlmanacJson
import org.joda.time.LocalDate

/**
 * 加载节气（已有列表非空则复用）。
 */
suspend fun loadJieqis(
    vm: MainGlobalVM,
    jieqiList: List<FoAlmanacJson>?,
    start: LocalDate,
    end: LocalDate
): List<FoAlmanacJson>? {
    SmLogger.i("任务，jieqis")
    // Null or empty input triggers the fetch.
    return if (!jieqiList.isNullOrEmpty()) jieqiList else vm.getJieqis(start, end)
}
