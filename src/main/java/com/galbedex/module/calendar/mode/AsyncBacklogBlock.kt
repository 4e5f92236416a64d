/*
 * Uploads local backlog rows that have no uid to the server, then stamps them with the uid and the
 * server-assigned ids. The database session is released on every exit, including when the request
 * throws. The result is the server id list, or an empty list.
 */
package com.galbedex.module.calendar.mode

import android.content.Context
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.galbedex.module.calendar.mode.imode.ICalendarServiceKx

/**
 * 异步备忘录
 */
suspend fun asyncBacklogBlock(context: Context, uid: Long):List<Long>{
    val session = DBCommonSession<BackLogDetailJson>(context, BackLogDetailJson::class.java)
    // Rows with a null uid are the ones not yet tied to an account, so only those are sent.
    val itemList = session.selectWhereRaw("uid is null")
    if (itemList?.isNullOrEmpty() != false){
        session.releaseHelper()
        return emptyList()
    }
    val params = SmHttpClient.getInitParamsMap()
    params["uid"] = "$uid"
    params["kind"] = "2"
    val itemJsons = ArrayList<BackLogDetailJson>()
    // subArr is cleared so it stays out of the JSON payload, then restored on each row before the
    // rows are updated.
    val savedSubArrs = itemList.map { it.subArr }
    itemList.forEach {
        it.subArr = null
        itemJsons.add(it)
    }
    params["data"] = GsonSingleton.getInstance().toJson(itemJsons)
    itemList.forEachIndexed { i, item -> item.subArr = savedSubArrs[i] }
    // The catch releases the session before rethrowing, so a network failure does not leave the
    // database helper open.
    val backlogResult = try {
        val calendarService = RetrofitManager.createApi(ICalendarServiceKx::class.java)
        RetrofitManager.dispatchTransformer2<ArrayList<Long>>(calendarService.updateAppSchedule2(params), BacklogIdListType().type)
    } catch (e: Throwable) {
        session.releaseHelper()
        throw e
    }
    if (backlogResult != null){
        // Ids are matched to rows by position. With three rows and a two-id reply, only the first
        // two rows get uid and idfromserver, and the third stays unsynced.
        loop@ for (index in itemList.indices) {
            val item = itemList[index]
            if (backlogResult.size <= index)break@loop
            item.uid = uid
            item.idfromserver = backlogResult[index]
            // 存到数据库
            session.update(item)
        }
        session.releaseHelper()
        return backlogResult
    }
    session.releaseHelper()

    return emptyList()
}
