package com.galbedex.base.presenter

import com.galbedex.lib.db.entity.SkyDayJson
import org.joda.time.LocalDate

/**
 * 加载 realStart 到 realEnd 之间的 SkyDayJson 列表。
 */
suspend fun loadResultSkies(
    vm: MainGlobalVM,
    realStart: LocalDate,
    realEnd: LocalDate
): List<SkyDayJson>? = vm.getSkyList(realStart, realEnd)
