package com.galbedex.module.calendar.mode

import android.content.Context
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.galbedex.module.calendar.mode.imode.ICalendarServiceKx

/**
 * 异步生日数据
 */
suspend fun asyncBirthdayBlock(context: Context, uid: Long): List<Long> {
    val session = DBCommonSession<BirthdayDetailJson>(context, BirthdayDetailJson::class.java)
    // Rows whose uid is null have not yet been uploaded.
    val itemList = session.selectWhereRaw("uid is null")
    if (itemList.isNullOrEmpty()) {
        session.releaseHelper()
        return emptyList()
    }
    val params = SmHttpClient.getInitParamsMap()
    params["uid"] = "$uid"
    // kind 3 marks birthday data on the call shared with schedules and backlog.
    params["kind"] = "3"
    val itemJsons = ArrayList<BirthdayDetailJson>()
    val reminds = itemList.map { it.remind }
    itemList.forEach {
        it.remind = null
        itemJsons.add(it)
    }
    params["data"] = GsonSingleton.getInstance().toJson(itemJsons)
    itemList.forEachIndexed { index, item -> item.remind = reminds[index] }
    val birthdayResult = try {
        val calendarService = RetrofitManager.createApi(ICalendarServiceKx::class.java)
        RetrofitManager.dispatchTransformer2<ArrayList<Long>>(calendarService.updateAppSchedule2(params), BirthdayIdListType().type)
    } catch (e: Throwable) {
        session.releaseHelper()
        throw e
    }
    if (birthdayResult != null) {
        // Server ids pair with rows by position.
        for (index in itemList.indices) {
            if (birthdayResult.size <= index) break
            val item = itemList[index]
            item.uid = uid
            item.idfromserver = birthdayResult[index]
            session.update(item)
        }
        session.releaseHelper()
        return birthdayResult
    }
    session.releaseHelper()
    return emptyList()
}
