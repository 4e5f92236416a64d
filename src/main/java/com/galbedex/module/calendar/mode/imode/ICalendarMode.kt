package com.galbedex.module.calendar.mode.imode

import android.content.Context
import androidx.lifecycle.LiveData
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.lib.db.entity.SkyDataJson
import com.galbedex.lib.db.entity.YijiDetailItemJson
import com.galbedex.lib.db.entity.YijiTypeMainJson
import com.galbedex.lib.net.retrofit.ResponseData
import org.joda.time.LocalDate

/**
 * 日历模块的数据: kind 1 日程, 2 待办, 3 生日
 */
interface ICalendarMode {
    /**
     * uid 的待办, withLocal 时加上未同步 (uid 为空) 的; 时间在 [start, end) 内
     */
    fun getBacklogFromDb(
        session: DBCommonSession<BackLogDetailJson>?, uid: Long, withLocal: Boolean, start: LocalDate, end: LocalDate
    ): List<BackLogDetailJson>

    /**
     * uid 的生日与未同步的生日, 按下一个生日排序; 没有 session 时为 null
     */
    fun getBirthdayFromDb(session: DBCommonSession<BirthdayDetailJson>?, uid: Long): List<BirthdayDetailJson>?

    /**
     * 从服务器取 uid 的生日存入数据库, 返回数据库中的生日
     */
    suspend fun asyncBirthdayFromNet(
        session: DBCommonSession<BirthdayDetailJson>, uid: Long
    ): ResponseData<List<BirthdayDetailJson>>

    /**
     * 上传 type (kind) 类未同步的数据
     */
    fun asyncUserDateList(context: Context, uid: Long, type: Int): LiveData<ResponseData<List<Long>>>

    fun delSchedule(uid: Long, kind: Int, idFromServer: Long): LiveData<ResponseData<String>>

    fun updateSchedule(uid: Long, kind: Int, entity: Any): LiveData<ResponseData<List<Long>>>

    fun loadJrTitle(callback: ResultUICallback<YijiTypeMainJson>)

    fun getYiDataList(typeId: Int?, start: String?, end: String?, callback: ResultUICallback<List<YijiDetailItemJson>>)

    fun getYiJiDataListDB(
        context: Context, name: String, start: LocalDate, end: LocalDate, isYi: Boolean,
        callback: ResultUICallback<List<YijiDetailItemJson>>
    )

    fun getSkyDataDB(session: DBCommonSession<SkyDataJson>, year: Int, month: Int, day: Int): List<SkyDataJson>
}
