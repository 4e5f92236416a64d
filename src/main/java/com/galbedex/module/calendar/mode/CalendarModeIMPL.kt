package com.galbedex.module.calendar.mode

import android.content.Context
import androidx.lifecycle.LiveData
import app.lib.almanac.db.AlmanacDbHelper
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.lib.db.entity.SkyDataJson
import com.galbedex.lib.db.entity.YijiDetailItemJson
import com.galbedex.lib.db.entity.YijiTypeMainJson
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.galbedex.module.calendar.mode.imode.ICalendarMode
import com.galbedex.module.calendar.mode.imode.ICalendarServiceKx
import com.galbedex.module.calendar.view.adapter.SubDetailTypeToken
import com.j256.ormlite.field.SqlType
import com.j256.ormlite.stmt.SelectArg
import org.joda.time.LocalDate

/**
 * 日历模块数据: 本地 ORMLite 表与服务器 (kind 1 日程, 2 待办, 3 生日)
 */
class CalendarModeIMPL : ICalendarMode {
    private val service: ICalendarServiceKx by lazy { RetrofitManager.createApi(ICalendarServiceKx::class.java) }

    suspend fun asyncSchedules(context: Context, uid: Long): List<Long> = asyncSchedulesBlock(context, uid)

    suspend fun asyncBacklog(context: Context, uid: Long): List<Long> = asyncBacklogBlock(context, uid)

    suspend fun asyncBirthday(context: Context, uid: Long): List<Long> = asyncBirthdayBlock(context, uid)

    override fun getBacklogFromDb(
        session: DBCommonSession<BackLogDetailJson>?, uid: Long, withLocal: Boolean, start: LocalDate, end: LocalDate
    ): List<BackLogDetailJson> {
        session ?: return emptyList()
        val query = "timelong >= ? and timelong < ? and " + if (withLocal) "(uid = ? or uid is null)" else "uid = ?"
        val list = session.selectWhereRaw(
            query, SelectArg(SqlType.LONG, start.toDate().time), SelectArg(SqlType.LONG, end.toDate().time), SelectArg(SqlType.LONG, uid)
        ) ?: return emptyList()
        list.forEach { it.subArr = GsonSingleton.getInstance().fromJson(it.subjson, SubDetailTypeToken().type) }
        return list.sortedWith(ImportantFirstComparator)
    }

    override fun getBirthdayFromDb(session: DBCommonSession<BirthdayDetailJson>?, uid: Long): List<BirthdayDetailJson>? {
        session ?: return null
        val list = session.selectWhereRaw("uid = ? or uid is null", SelectArg(SqlType.LONG, uid)) ?: return null
        list.forEach { it.nextBirthdayLog = CalendarScheduleUtil.getNextBirthTimeLong(it) }
        return list.sortedWith(BirthdayNextTimeComparator)
    }

    override suspend fun asyncBirthdayFromNet(
        session: DBCommonSession<BirthdayDetailJson>, uid: Long
    ): ResponseData<List<BirthdayDetailJson>> {
        val params = SmHttpClient.getInitParamsMap()
        params["uid"] = "$uid"
        params["kind"] = "3"
        val fromNet = RetrofitManager.dispatchTransformer2<List<BirthdayDetailJson>>(
            service.scheduleList(params), BirthdayListType().type
        ) ?: emptyList()
        // 服务器上的生日按服务器 id 替换本地同一条
        val local = session.selectWhereRaw("uid = ?", SelectArg(SqlType.LONG, uid)) ?: emptyList()
        fromNet.forEach { net ->
            net._id = local.firstOrNull { it.idfromserver == net.idfromserver }?._id
            net.uid = uid
            session.insertOrUpdate(net)
        }
        val response = ResponseData<List<BirthdayDetailJson>>()
        response.code = 1
        response.data = getBirthdayFromDb(session, uid) ?: emptyList()
        return response
    }

    @Suppress("UNCHECKED_CAST")
    override fun asyncUserDateList(context: Context, uid: Long, type: Int): LiveData<ResponseData<List<Long>>> =
        UserDateListLiveData(this, type, context, uid) as LiveData<ResponseData<List<Long>>>

    override fun delSchedule(uid: Long, kind: Int, idFromServer: Long): LiveData<ResponseData<String>> {
        val params = SmHttpClient.getInitParamsMap()
        params["uid"] = "$uid"
        params["kind"] = "$kind"
        params["idfromserver"] = "$idFromServer"
        return service.delSchedule(params)
    }

    override fun updateSchedule(uid: Long, kind: Int, entity: Any): LiveData<ResponseData<List<Long>>> {
        val params = SmHttpClient.getInitParamsMap()
        params["uid"] = "$uid"
        params["kind"] = "$kind"
        params["data"] = GsonSingleton.getInstance().toJson(entity)
        return service.updateSchedule(params)
    }

    override fun loadJrTitle(callback: ResultUICallback<YijiTypeMainJson>) {
        service.loadJrTitle(SmHttpClient.getInitParamsMap())
            .compose(RetrofitManager.rxTransformer(callback.getBindLifeObject(), YijiTypeMainJson::class.java))
            .subscribe(callback)
    }

    override fun getYiDataList(
        typeId: Int?, start: String?, end: String?, callback: ResultUICallback<List<YijiDetailItemJson>>
    ) {
        val params = SmHttpClient.getInitParamsMap()
        params["typeid"] = "${typeId ?: ""}"
        params["start"] = start ?: ""
        params["end"] = end ?: ""
        @Suppress("UNCHECKED_CAST")
        service.getYiDataList(params)
            .compose(RetrofitManager.rxTransformer(callback.getBindLifeObject(), YijiDetailItemListTypeToken().type)
                    as io.reactivex.ObservableTransformer<String, List<YijiDetailItemJson>>)
            .subscribe(callback)
    }

    override fun getYiJiDataListDB(
        context: Context, name: String, start: LocalDate, end: LocalDate, isYi: Boolean,
        callback: ResultUICallback<List<YijiDetailItemJson>>
    ) {
        AlmanacDbHelper.open(context).setOpenCallback(CalendarLoadCallback(context, name, start, end, isYi, callback))
    }

    override fun getSkyDataDB(session: DBCommonSession<SkyDataJson>, year: Int, month: Int, day: Int): List<SkyDataJson> {
        val map = mutableMapOf<String, Any>("year" to year, "month" to month)
        if (day > 0) {
            map["day"] = day
        }
        return session.select(map) ?: emptyList()
    }
}
