/*
 * Gathers the calendar screen's remote data behind CalendarApi. Most methods start from the
 * parameter map of SmHttpClient.getInitParamsMap(), add their own string entries, create the
 * Retrofit Api and return its LiveData as is. getMainInfoList, getAdvertMain and getMainFind pass
 * the Retrofit stream through CacheProviderManager with a cache strategy that picks the stored
 * entry. getInfoTabs hands that job to InfoTabLiveData, which starts only when observed. Holiday
 * data comes from CalendarModule's global view model rather than this Api, once as a suspend call
 * and once wrapped as an Observable.
 */
package com.jaldalin.app.calendar.info

import android.content.Context
import androidx.lifecycle.LiveData
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.base.model.net.callback.SimpleSubscriber
import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.common.GsonSingleton
import com.galbedex.common.cache.ICommonRxCache
import com.galbedex.lib.db.entity.ForbiddenCardDetail
import com.galbedex.lib.db.entity.HolidayDay
import com.galbedex.lib.db.entity.MainFindJson
import com.galbedex.lib.db.entity.MainInfoJson
import com.galbedex.lib.db.entity.SkyDataJson
import com.galbedex.lib.db.entity.SmAdvertMain2Json
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.galbedex.module.calendar.CalendarModule
import com.galbedex.lib.db.entity.BeautyImageItem
import com.jaldalin.app.calendar.entity.ForbiddenCityJson
import com.jaldalin.app.calendar.entity.MainBeautyJson
import com.jaldalin.app.calendar.entity.MainHuaxiaJson
import com.jaldalin.app.calendar.entity.MainSubscribeJson
import com.jaldalin.app.calendar.entity.MainViewInfoTabJson
import com.jaldalin.app.calendar.entity.SmHxMeTool
import com.jaldalin.app.calendar.entity.ZyMainData
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import org.joda.time.LocalDate

class CalendarRepository : CalendarApi {

    override fun getZyMainData(): LiveData<ResponseData<ZyMainData>> {
        val params = SmHttpClient.getInitParamsMap()
        return RetrofitManager.createApi(CalendarApi.Api::class.java).loadZyMainData(params)
    }

    override fun getForbiddenCities(): LiveData<ResponseData<List<ForbiddenCityJson>>> {
        val params = SmHttpClient.getInitParamsMap()
        return RetrofitManager.createApi(CalendarApi.Api::class.java).loadForbiddenCities(params)
    }

    override fun getBeauties(page: Int): LiveData<ResponseData<List<MainBeautyJson?>?>> {
        val params = SmHttpClient.getInitParamsMap()
        // The map holds strings, so the page number goes in as text; page 2 becomes "2".
        params["page"] = page.toString()
        return RetrofitManager.createApi(CalendarApi.Api::class.java).loadBeauties(params)
    }

    override suspend fun loadHolidays(context: Context, start: LocalDate, end: LocalDate): List<HolidayDay>? {
        return CalendarModule.getInstance().getMainGlobalVM().getHolidayList(context, start, end)
    }

    override fun getForbiddenCardDetail(cityid: String): LiveData<ResponseData<ForbiddenCardDetail>> {
        val params = SmHttpClient.getInitParamsMap()
        params["cityid"] = cityid
        return RetrofitManager.createApi(CalendarApi.Api::class.java).loadForbiddenCardDetail(params)
    }


    override fun getHuaxiaList(list: List<Int>): LiveData<ResponseData<List<MainHuaxiaJson>>> {
        val map = SmHttpClient.getInitParamsMap()
        // The node ids go out as one JSON array string, so listOf(3, 7) is sent as nodes=[3,7].
        map["nodes"] = GsonSingleton.getInstance().toJson(list)
        return RetrofitManager.createApi(CalendarApi.Api::class.java).loadHuaxiaList(map)
    }

    override fun getSubscribeList(): LiveData<ResponseData<List<MainSubscribeJson>>> {
        val params = SmHttpClient.getInitParamsMap()
        return RetrofitManager.createApi(CalendarApi.Api::class.java).loadSubscribeList(params)
    }

    override fun getInfoTabs(justCache: Boolean): LiveData<ResponseData<List<MainViewInfoTabJson>>> {
        // Returns a new InfoTabLiveData on each call and makes no request here; the request starts
        // when that LiveData becomes active, and justCache is the value it passes to useCache.
        return InfoTabLiveData(justCache)
    }

    /**
     * Returns nothing: results and errors reach the caller only through uiCallback, once the
     * stream built below is subscribed.
     */
    override fun getMainInfoList(id: Int, page: Int, uiCallback: SimpleSubscriber<List<MainInfoJson>>) {
        val params = SmHttpClient.getInitParamsMap()
        params["page"] = page.toString()
        params["typeid"] = id.toString()

        val api = RetrofitManager.createApi(CalendarApi.Api::class.java)
        val originalObservable = api.getMainInfoList(params)
        // The strategy keys the stored list by type id and page, so each page of each type has its
        // own entry; useCache is fixed at false here.
        CacheProviderManager.Builder(MainCache::class.java)
            .useCache(false)
            .data(originalObservable, MainInfoCacheStrategy(id, page))
            .buildWithType<List<MainInfoJson>>(MainInfoListType().type)
            .compose(RetrofitManager.rxTransformer<List<MainInfoJson>>(uiCallback.bindLifeObject))
            .subscribe(uiCallback)
    }

    /**
     * Covers the same range as loadHolidays but comes as an Observable, read when subscribed; no
     * holidays give an empty list.
     */
    override fun getHolidayDb(
        context: Context, start: LocalDate, end: LocalDate
    ): Observable<List<HolidayDay?>?> {
        // fromCallable defers the lookup until subscription, and runBlocking holds the subscribing
        // thread until the suspend call finishes; a null result becomes an empty list because an
        // RxJava 2 callable may not return null.
        return Observable.fromCallable<List<HolidayDay?>?> {
            runBlocking { loadHolidays(context, start, end) } ?: emptyList()
        }
    }

    override fun getAdvertMain(userCache: Boolean): LiveData<ResponseData<SmAdvertMain2Json>> {
        val params = SmHttpClient.getInitParamsMap()
        val api = RetrofitManager.createApi(CalendarApi.Api::class.java)
        val observable = api.loadAdvertMain(params)

        // AdvertCacheStrategy stores this response under its one fixed key, so every call reads
        // and writes the same entry; userCache goes straight to useCache.
        val liveData = CacheProviderManager.Builder(ICommonRxCache::class.java)
            .liveData(observable, AdvertCacheStrategy)
            .useCache(userCache).buildLiveData<SmAdvertMain2Json>(SmAdvertMain2Json::class.java)
        return liveData
    }

    override fun getHxMeTools(): LiveData<ResponseData<List<SmHxMeTool>>> {
        val params = SmHttpClient.getInitParamsMap()
        return RetrofitManager.createApi(CalendarApi.Api::class.java).loadHxMeTools(params)
    }

    override fun getMainFind(useCache: Boolean): LiveData<ResponseData<MainFindJson>> {
        val params = SmHttpClient.getInitParamsMap()
        val api = RetrofitManager.createApi(CalendarApi.Api::class.java)
        val observable = api.loadMainFind(params)

        // Same pattern as getAdvertMain, with FindCacheStrategy's fixed key picking the stored
        // entry.
        val liveData = CacheProviderManager.Builder(ICommonRxCache::class.java)
            .useCache(useCache)
            .liveData(observable, FindCacheStrategy)
            .buildLiveData<MainFindJson>(MainFindJson::class.java)
        return liveData
    }

    override fun loadBeautyDetail(wqid: Int): LiveData<ResponseData<List<MainBeautyJson?>?>> {
        val params = SmHttpClient.getInitParamsMap()
        params["wpid"] = wqid.toString()
        return RetrofitManager.createApi(CalendarApi.Api::class.java).loadBeautyDetail(params)
    }

    override fun loadBeautyImages(page: Int): LiveData<ResponseData<List<BeautyImageItem>>> {
        val params = SmHttpClient.getInitParamsMap()
        params["page"] = page.toString()
        return RetrofitManager.createApi(CalendarApi.Api::class.java).loadBeautyImages(params)
    }

    override fun getSkyData(year: Int, month: Int): LiveData<ResponseData<List<SkyDataJson>>> {
        val params = SmHttpClient.getInitParamsMap()
        params["year"] = year.toString()
        params["month"] = month.toString()
        return RetrofitManager.createApi(CalendarApi.Api::class.java).loadSkyData(params)
    }
}
