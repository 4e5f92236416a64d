package com.jaldalin.app.calendar.mode.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.db.AlmanacDao
import app.lib.almanac.db.AlmanacDbHelper
import com.galbedex.apis.calendar.OldCalendarUtil
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.lib.db.entity.CalendarEvent
import com.galbedex.lib.db.entity.HuangLiJson
import com.galbedex.lib.db.entity.ScData
import com.galbedex.lib.db.entity.SkyDataJson
import com.galbedex.lib.db.entity.YellowMainAdJson
import com.galbedex.lib.db.entity.YellowMainJson
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.calendar.CalendarModule
import com.google.gson.reflect.TypeToken
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.entity.ZyMainData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate

/**
 * 周易版首页与黄历页的数据：网络数据、所选日期的黄历、宜忌、时辰，以及当天的待办和生日
 */
class ZyMainViewMode : BaseViewModel() {
    private var mBacklogSession: DBCommonSession<BackLogDetailJson>? = null
    private var mBirthdaySession: DBCommonSession<BirthdayDetailJson>? = null

    val mainDataResult = MutableLiveData<ResponseData<ZyMainData>>()
    val yellowResult = MutableLiveData<YellowMainJson>()
    val huangLiResult = MutableLiveData<HuangLiJson?>()
    val scDataResult = MutableLiveData<ScData>()
    val eventsResult = MutableLiveData<List<CalendarEvent>>()

    /**
     * 某月的星相存入数据库后为该月的日期
     */
    val skyDataStored = MutableLiveData<LocalDate>()

    fun backlogSession(): DBCommonSession<BackLogDetailJson>? = mBacklogSession

    fun setBacklogSession(session: DBCommonSession<BackLogDetailJson>?) {
        mBacklogSession = session
    }

    fun birthdaySession(): DBCommonSession<BirthdayDetailJson>? = mBirthdaySession

    fun setBirthdaySession(session: DBCommonSession<BirthdayDetailJson>?) {
        mBirthdaySession = session
    }

    fun loadMainData() {
        AppCalendarModule.getInstance().modelClient.getZyMainData().observeForever {
            mainDataResult.value = it
        }
    }

    /**
     * 黄历数据库生成的当天黄历，带上所选日期；生成失败时只有日期
     */
    fun loadYellow(context: Context, date: LocalDate) {
        OldCalendarUtil.getLocalYellowCalendarData(context, date, object : OldCalendarUtil.YellowCalendarListener {
            override fun onGetYellowCalendarData(json: YellowMainAdJson?) {
                val yellow = json?.hl ?: YellowMainJson()
                yellow.date = date
                yellowResult.value = yellow
            }
        })
    }

    /**
     * 所选日期的时辰
     */
    fun loadScData(date: LocalDate) {
        scDataResult.value = scDataOf(date)
    }

    /**
     * 所选日期的时辰、宜忌，以及当天的待办和生日
     */
    fun loadDay(context: Context, date: LocalDate) {
        loadScData(date)
        AlmanacDbHelper.open(context).setOpenCallback(object : AlmanacDbHelper.OpenCallback {
            override fun onOpen(dao: AlmanacDao) {
                launchOnIO {
                    val huangLi = DateBySelectedDataDBInternal(this@ZyMainViewMode, context, date, dao).huangLi()
                    withContext(Dispatchers.Main) {
                        huangLiResult.value = huangLi
                    }
                }
                loadEvents(context, date)
            }

            override fun onFail(e: Throwable?) {
                huangLiResult.value = null
                loadEvents(context, date)
            }
        })
    }

    /**
     * 当天的待办和生日
     */
    fun loadEvents(context: Context, date: LocalDate) {
        launchOnIO {
            val internal = DateBySelectedDataDBInternal(this@ZyMainViewMode, context, date, null)
            // 待办与生日按当天零点的毫秒匹配
            val dayMillis = date.toDate().time
            val events = internal.backlogResultAsync(dayMillis) + internal.currentBirthdaysSync(dayMillis)
            withContext(Dispatchers.Main) {
                eventsResult.value = events
            }
        }
    }

    /**
     * 从服务器取所选月份的星相存入数据库，之后由 skyDataSync 按天读取
     */
    fun loadSkyData(date: LocalDate) {
        AppCalendarModule.getInstance().modelClient.getSkyData(date.year, date.monthOfYear).observeForever {
            val list = it.data ?: return@observeForever
            launchOnIO {
                val session = DBCommonSession(CalendarModule.getInstance().applicationContext, SkyDataJson::class.java)
                session.insertList(list)
                session.releaseHelper()
                if (list.isNotEmpty()) {
                    skyDataStored.postValue(date)
                }
            }
        }
    }

    /**
     * 一天的星相：content 为当天事件（title、startTime、allDay）的 JSON 列表
     */
    fun convertSkyData(json: SkyDataJson): List<CalendarEvent>? =
        GsonSingleton.getInstance().fromJson(json.content, object : TypeToken<List<CalendarEvent>>() {}.type)
}
