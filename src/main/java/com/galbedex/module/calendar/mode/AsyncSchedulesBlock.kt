/*
 * Uploads local schedule rows that have no uid to the server, then stamps them with the uid and
 * the server-assigned ids. The database session is released on every exit, including when the
 * request throws. The result is the server id list, or an empty list.
 */
package com.galbedex.module.calendar.mode

import android.content.Context
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.ScheduleDetailJson
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.galbedex.module.calendar.mode.imode.ICalendarServiceKx

/**
 * 异步日程数据
 */
suspend fun asyncSchedulesBlock(context: Context, uid: Long):List<Long>{
    val session = DBCommonSession<ScheduleDetailJson>(context, ScheduleDetailJson::class.java)
    // Rows with a null uid are the ones not yet tied to an account, so only those are sent.
    val itemList = session.selectWhereRaw("uid is null")

    if (itemList?.isNullOrEmpty() != false){
        session.releaseHelper()
        return emptyList()
    }

    val params = SmHttpClient.getInitParamsMap()
    params["uid"] = "$uid"
    params["kind"] = "1"
    val itemJsons = ArrayList<ScheduleDetailJson>()
    // remain is cleared so it stays out of the JSON payload, then restored on each row before the
    // rows are updated.
    val remains = itemList.map { it.remain }
    itemList.forEach {
        it.remain = null
        itemJsons.add(it)
    }
    params["data"] = GsonSingleton.getInstance().toJson(itemJsons)
    itemList.forEachIndexed { index, item -> item.remain = remains[index] }
    // The catch releases the session before rethrowing, so a network failure does not leave the
    // database helper open.
    val scheduleResult = try {
        val calendarService = RetrofitManager.createApi(ICalendarServiceKx::class.java)
        RetrofitManager.dispatchTransformer2<ArrayList<Long>>(calendarService.updateAppSchedule2(params),  ScheduleIdListType().type)
    } catch (e: Throwable) {
        session.releaseHelper()
        throw e
    }

    if (scheduleResult != null){
        // 数据库插入id
        loop@ for (index in itemList.indices) {
            val item = itemList[index]
            if (scheduleResult.size <= index)break@loop
            item.uid = uid
            item.idfromserver = scheduleResult[index]
            // 存到数据库
            session.update(item)
        }
        session.releaseHelper()
        return scheduleResult
    }
    session.releaseHelper()
    return emptyList()
}
