package com.galbedex.base.presenter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import com.galbedex.base.SmApplication
import com.galbedex.base.UserDataManager
import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.base.views.widget.simplelistener.OnTipEntityCallback
import com.galbedex.common.cache.ICommonRxCache
import com.galbedex.lib.common.util.AppUtil
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.lib.db.entity.CalendarEvent
import com.galbedex.lib.db.entity.CalendarMainJson
import com.galbedex.lib.db.entity.FoAlmanacJson
import com.galbedex.lib.db.entity.HolidayDay
import com.galbedex.lib.db.entity.MainSchedulingBean
import com.galbedex.lib.db.entity.ScheduleDetailJson
import com.galbedex.lib.db.entity.SkyDataJson
import com.galbedex.lib.db.entity.SkyDayJson
import com.galbedex.lib.db.entity.TipEntity
import com.galbedex.lib.db.entity.YijiTypeJson
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.google.gson.reflect.TypeToken
import com.nlf.calendar.Foto
import com.nlf.calendar.Lunar
import com.nlf.calendar.Solar
import com.nlf.calendar.util.HolidayUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
import org.joda.time.LocalDate
import retrofit2.http.GET
import retrofit2.http.QueryMap
import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

/**
 * 全局数据：首页数据、推荐宜忌、月历每天的提示（节气、节日、佛事、放假、日程、生日、待办、星相）
 */
class MainGlobalVM {

    /**
     * 按日期（yyyy-MM-dd）缓存的当天日程
     */
    val calendarMap: MutableMap<String, SoftReference<List<MainSchedulingBean>>> = ConcurrentHashMap()

    /**
     * 首页数据（按城市）
     */
    val mainData = MutableLiveData<ResponseData<CalendarMainJson>>()

    /**
     * 推荐宜忌
     */
    val recommendedYijiList = MutableLiveData<ResponseData<List<YijiTypeJson>>>()

    private interface Api {
        @GET("maindata")
        fun getMainData(@QueryMap params: Map<String, String>): Observable<String>

        @GET("yijilist")
        fun getMainRecommendedYijiList(@QueryMap params: Map<String, String>): Observable<String>
    }

    private fun api(): Api = RetrofitManager.createApi(Api::class.java)

    fun getMainData(city: String?, refresh: Boolean) {
        val params = SmHttpClient.getInitParamsMap()
        params["city"] = city ?: ""
        api().getMainData(params)
            .compose(RetrofitManager.rxTransformer(null, CalendarMainJson::class.java))
            .subscribe({ mainData.value = success(it) }, { mainData.value = failure(it) })
    }

    /**
     * 推荐宜忌，经缓存（key "111"）读取；refresh 为 true 时重新请求
     */
    fun getMainRecommendedYijiList(refresh: Boolean) {
        CacheProviderManager.Builder(ICommonRxCache::class.java)
            .useCache(!refresh)
            .data(api().getMainRecommendedYijiList(SmHttpClient.getInitParamsMap()),
                CacheProviderManager.ICacheObservable<ICommonRxCache> { cache, source, save ->
                    cache.getMainRecommendedYijiList(source, DynamicKey("111"), EvictDynamicKey(save))
                })
            .buildWithType<List<YijiTypeJson>>(object : TypeToken<List<YijiTypeJson>>() {}.type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ recommendedYijiList.value = success(it) }, { recommendedYijiList.value = failure(it) })
    }

    private fun <T> success(data: T): ResponseData<T> = ResponseData<T>().apply {
        code = 1
        this.data = data
    }

    private fun <T> failure(error: Throwable): ResponseData<T> = ResponseData<T>().apply {
        code = 0
        this.error = error
    }

    /**
     * 月历 start..end 每天的提示，在后台读库、主线程回调
     *
     * @param type 择吉类型（暂无择吉数据，不标记吉日）
     * @param isAsync 传给回调，为 true 时月历先清除旧的提示
     */
    fun loadMonthTipEntitiesDb(
        context: Context, start: LocalDate, end: LocalDate, type: String?, isAsync: Boolean,
        callback: OnTipEntityCallback?
    ) {
        Observable.fromCallable { runBlocking { buildTipEntities(context.applicationContext, start, end) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ callback?.onLoadList(it, isAsync) }, { it.printStackTrace() })
    }

    /**
     * 各项数据分别读取（日程、生日、待办、佛事、节假日、节气、放假），再加上星相，按天组装
     */
    private suspend fun buildTipEntities(context: Context, start: LocalDate, end: LocalDate): List<TipEntity> = coroutineScope {
        val vm = this@MainGlobalVM
        val vacation = async { getVacation(start, end) }
        val json = tempJson(
            async { loadCalendars(vm, null, context, start, end) },
            async { loadBirthdays(vm, null, context) },
            async { getBacklogs(context, start, end) },
            async { loadFoList(vm, null, context, start, end) },
            async { loadHoldays(vm, null, context, start, end) },
            async { loadJieqis(vm, null, start, end) },
            vacation
        )
        json.skys = loadResultSkies(vm, start, end)?.toMutableList()
        val list = ArrayList<TipEntity>()
        var date = start
        while (!date.isAfter(end)) {
            val dayStart = date.toDate().time
            val dayEnd = date.plusDays(1).toDate().time
            val entity = TipEntity()
            entity.date = date
            entity.dateLong = dayStart
            json.jieQi?.firstOrNull { it.time == dayStart }?.let {
                entity.jieQiItem = TipEntity.JieQiItem().apply {
                    jieqiContent = it.name
                    jieqiTextColor = Color.parseColor("#72B34A")
                }
            }
            json.foList?.firstOrNull { it.time == dayStart }?.let {
                entity.foItem = TipEntity.FoItem().apply { foContent = it.name }
            }
            // 没有保存的节假日时取农历、公历节日
            val solar = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth)
            val festival = json.holiday?.firstOrNull { it.time == dayStart }?.holidays?.firstOrNull()?.name
                ?: (solar.lunar.festivals + solar.festivals).firstOrNull()
            if (festival != null) {
                entity.holidayItem = TipEntity.HolidayItem().apply {
                    holidayContent = festival
                    holidayTextColor = Color.parseColor("#D03F3F")
                }
            }
            json.vacation?.get(date.toString())?.let {
                entity.vacationItem = TipEntity.VacationItem().apply { vacationContent = it }
            }
            json.schedules?.firstOrNull { it.longDate == dayStart }?.list?.firstOrNull()?.let {
                entity.scheduleItem = TipEntity.ScheduleItem().apply {
                    content = it.appSchedule.title
                    schedulePoint = true
                }
            }
            json.birthdays?.firstOrNull { CalendarScheduleUtil.getNextBirthTimeLong(it) == dayStart }?.let {
                entity.birthdayItem = TipEntity.BirthdayItem().apply { content = it.name }
            }
            json.backlog?.firstOrNull { it.timelong in dayStart until dayEnd }?.let {
                entity.backlogItem = TipEntity.BacklogItem().apply { backlogContent = it.text }
            }
            json.skys?.firstOrNull { it.time == dayStart }?.let {
                entity.xingItem = TipEntity.XingItem().apply {
                    skyPoint = true
                    skyPointColor = Color.parseColor("#e47c83")
                }
            }
            list.add(entity)
            date = date.plusDays(1)
        }
        list
    }

    /**
     * 当前用户 start..end 的待办
     */
    private fun getBacklogs(context: Context, start: LocalDate, end: LocalDate): List<BackLogDetailJson> {
        val startLong = start.toDate().time
        val endLong = end.plusDays(1).toDate().time
        val uid = UserDataManager.getInstance().getUserDateNeedUid(context)
        return selectAll(context, BackLogDetailJson::class.java)
            .filter { it.timelong in startLong until endLong && (it.uid ?: 0L) == uid }
    }

    /**
     * start..end 的调休：日期（yyyy-MM-dd）-> "班" 或 "休"
     */
    private fun getVacation(start: LocalDate, end: LocalDate): Map<String, String> {
        val map = HashMap<String, String>()
        var date = start
        while (!date.isAfter(end)) {
            HolidayUtil.getHoliday(date.year, date.monthOfYear, date.dayOfMonth)?.let {
                map[date.toString()] = if (it.isWork) "班" else "休"
            }
            date = date.plusDays(1)
        }
        return map
    }

    private fun <T> selectAll(context: Context, clazz: Class<T>): List<T> {
        return try {
            DBCommonSession<T>(context, clazz).selectAll() ?: emptyList()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * 应用版本变化后清除按旧数据算出的日程与月历提示缓存
     */
    fun checkCalendarDbVersion(activity: Activity) {
        val versionCode = activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode.toString()
        val map = AppUtil.getFromSharePreferences(activity, SP_NAME, SP_KEY_VERSION)
        if (map[SP_KEY_VERSION] != versionCode) {
            calendarMap.clear()
            setTodayMonthTipList(null)
            AppUtil.saveToSharePreference(activity, SP_NAME, mutableMapOf(SP_KEY_VERSION to versionCode))
        }
    }

    /**
     * 当前用户的生日
     */
    suspend fun getBirthday(context: Context): List<BirthdayDetailJson>? {
        val uid = UserDataManager.getInstance().getUserDateNeedUid(context)
        return selectAll(context, BirthdayDetailJson::class.java).filter { (it.uid ?: 0L) == uid }
    }

    /**
     * 当前用户 start..end 的日程，按开始日期分天
     */
    fun getSchedules(context: Context, start: LocalDate, end: LocalDate): List<MainSchedulingBean>? {
        val startLong = start.toDate().time
        val endLong = end.plusDays(1).toDate().time
        val uid = UserDataManager.getInstance().getUserDateNeedUid(context)
        return selectAll(context, ScheduleDetailJson::class.java)
            .filter { it.starttimelong in startLong until endLong && (it.uid ?: 0L) == uid }
            .sortedBy { it.starttimelong }
            .groupBy { LocalDate(it.starttimelong).toDate().time }
            .map { (day, schedules) ->
                MainSchedulingBean().apply {
                    longDate = day
                    list = schedules.map { CalendarEvent().apply { appSchedule = it; isItemCanClick = true } }
                }
            }
    }

    /**
     * start..end 的佛教节日（lunar 库）
     */
    suspend fun getFoAlmanac(context: Context, start: LocalDate, end: LocalDate): List<FoAlmanacJson>? =
        daysOf(start, end) { Foto.fromLunar(it).festivals.firstOrNull()?.name }

    /**
     * 已保存的节假日（start..end）
     */
    suspend fun getHoliday(context: Context, start: LocalDate, end: LocalDate): List<HolidayDay>? {
        val startLong = start.toDate().time
        val endLong = end.plusDays(1).toDate().time
        return selectAll(context, HolidayDay::class.java).filter { it.time in startLong until endLong }
    }

    suspend fun getHolidayList(context: Context, start: LocalDate, end: LocalDate): List<HolidayDay>? =
        getHoliday(context, start, end)

    /**
     * start..end 的节气（lunar 库）
     */
    suspend fun getJieqis(start: LocalDate, end: LocalDate): List<FoAlmanacJson>? =
        daysOf(start, end) { it.jieQi.ifEmpty { null } }

    /**
     * start..end 每天由 name 给出名称的项，没有名称的日子不列出
     */
    private fun daysOf(start: LocalDate, end: LocalDate, name: (Lunar) -> String?): List<FoAlmanacJson> {
        val list = ArrayList<FoAlmanacJson>()
        var date = start
        while (!date.isAfter(end)) {
            name(Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth).lunar)?.let {
                list.add(FoAlmanacJson().apply {
                    time = date.toDate().time
                    this.name = it
                })
            }
            date = date.plusDays(1)
        }
        return list
    }

    /**
     * 星相同步（SkyDataSync）存入数据库的 start..end 的星相
     */
    suspend fun getSkyList(start: LocalDate, end: LocalDate): List<SkyDayJson>? {
        val startLong = start.toDate().time
        val endLong = end.plusDays(1).toDate().time
        return selectAll(SmApplication.getBaseContext(), SkyDataJson::class.java).mapNotNull {
            val time = try {
                LocalDate(it.year, it.month, it.day).toDate().time
            } catch (e: Exception) {
                return@mapNotNull null
            }
            if (time in startLong until endLong) SkyDayJson().apply {
                this.time = time
                content = it.content
            } else null
        }
    }

    companion object {
        private const val SP_NAME = "sm_calendar_db"
        private const val SP_KEY_VERSION = "calendar_db_version"

        /**
         * 今天所在月份的月历提示，启动页预先加载
         */
        private var todayMonthTipList: List<TipEntity>? = null

        @JvmStatic
        fun setTodayMonthTipList(list: List<TipEntity>?) {
            todayMonthTipList = list
        }

        @JvmStatic
        fun getTodayMonthTipList(): List<TipEntity>? = todayMonthTipList
    }
}
