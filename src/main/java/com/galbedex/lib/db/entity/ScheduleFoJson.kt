/*
 * Bundles schedule, backlog, birthday, holiday, vacation and other day-record collections into one
 * mutable holder; every field has a default, so it can be built empty.
 */
package com.galbedex.lib.db.entity

/**
 * arraySize starts at 0 and is not computed from any list here; jieQi shares foList's
 * FoAlmanacJson element type.
 */
data class ScheduleFoJson(
    var arraySize: Int? = 0,
    var schedules: MutableList<MainSchedulingBean>? = null,
    var backlog: MutableList<BackLogDetailJson>? = null,
    var birthdays: MutableList<BirthdayDetailJson>? = null,
    var foList: MutableList<FoAlmanacJson>? = null,
    var skys: MutableList<SkyDayJson>? = null,
    var holiday: MutableList<HolidayDay>? = null,
    var jieQi: MutableList<FoAlmanacJson>? = null,
    var vacation:Map<String,String>? = null,
    var yiji: MutableList<YijiDetailItemJson>? = null
)
