package com.jaldalin.app.calendar.entity

import com.galbedex.common.entity.AdContent
import com.galbedex.lib.db.entity.YellowMainJson
import com.galbedex.module.calendar.mode.entity.CalendarModernBean
import org.joda.time.LocalDate

/**
 * 老黄历的一页：日期、黄历数据、各项的解释与该页的广告
 */
class CcOldCalendarData {
    var date: LocalDate? = null
    var yellowMainJson: YellowMainJson? = null
    var explain: List<CalendarModernBean>? = null
    var ad: AdContent? = null
    var hasCloseAd = false
}
