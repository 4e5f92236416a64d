/*
 * Gathers seven query results, each started elsewhere as a Deferred, into one ScheduleFoJson. The
 * awaits run one after another in a fixed order, so the function returns only after every query
 * has finished. If a query failed, its await throws and the later results are never read.
 */
package com.galbedex.base.presenter

import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.lib.db.entity.FoAlmanacJson
import com.galbedex.lib.db.entity.HolidayDay
import com.galbedex.lib.db.entity.MainSchedulingBean
import com.galbedex.lib.db.entity.ScheduleFoJson
import kotlinx.coroutines.Deferred

/**
 * 依次等待各项查询结果，组装为 ScheduleFoJson
 */
suspend fun tempJson(
    calendarsDef: Deferred<List<MainSchedulingBean>?>,   //    日程列表
    birthdaysDef: Deferred<List<BirthdayDetailJson>?>,  //      生日列表
    baklogsDef: Deferred<List<BackLogDetailJson>?>,     //    代办事项
    foListDef: Deferred<List<FoAlmanacJson>?>,   //   佛事
    holidaysDe: Deferred<List<HolidayDay>?>,    //  节假日
    jieqisDe: Deferred<List<FoAlmanacJson>?>,   //       节气
    vacationDeferred: Deferred<Map<String, String>?>
): ScheduleFoJson {
    // A null query result is stored as null, not as an empty list. Non-null lists are copied with
    // toMutableList.
    val scheduleFoJson = ScheduleFoJson()

    /**
     * 日程列表
     */
    scheduleFoJson.schedules = calendarsDef.await()?.toMutableList()

    /**
     * 生日列表
     */
    scheduleFoJson.birthdays = birthdaysDef.await()?.toMutableList()

    /**
     * 代办事项
     */
    scheduleFoJson.backlog = baklogsDef.await()?.toMutableList()

    /**
     * 佛事
     */
    scheduleFoJson.foList = foListDef.await()?.toMutableList()


    /**
     * 节假日
     */
    scheduleFoJson.holiday = holidaysDe.await()?.toMutableList()

    /**
     * 节气
     */
    scheduleFoJson.jieQi = jieqisDe.await()?.toMutableList()
    // The vacation map is assigned as returned, with no copy.
    scheduleFoJson.vacation = vacationDeferred.await()
    return scheduleFoJson
}
