package com.jaldalin.app.calendar.info

import android.content.Context
import androidx.lifecycle.LiveData
import com.galbedex.base.model.net.callback.SimpleSubscriber
import com.galbedex.lib.db.entity.BeautyImageItem
import com.galbedex.lib.db.entity.ForbiddenCardDetail
import com.galbedex.lib.db.entity.HolidayDay
import com.galbedex.lib.db.entity.MainFindJson
import com.galbedex.lib.db.entity.MainInfoJson
import com.galbedex.lib.db.entity.SkyDataJson
import com.galbedex.lib.db.entity.SmAdvertMain2Json
import com.galbedex.lib.net.retrofit.ResponseData
import com.jaldalin.app.calendar.entity.ForbiddenCityJson
import com.jaldalin.app.calendar.entity.MainBeautyJson
import com.jaldalin.app.calendar.entity.MainHuaxiaJson
import com.jaldalin.app.calendar.entity.MainSubscribeJson
import com.jaldalin.app.calendar.entity.MainViewInfoTabJson
import com.jaldalin.app.calendar.entity.SmHxMeTool
import com.jaldalin.app.calendar.entity.ZyMainData
import io.reactivex.Observable
import org.joda.time.LocalDate
import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * 日历模块的数据接口（AppCalendarModule 的 modelClient）
 */
interface CalendarApi {

    fun getZyMainData(): LiveData<ResponseData<ZyMainData>>

    fun getForbiddenCities(): LiveData<ResponseData<List<ForbiddenCityJson>>>

    fun getBeauties(page: Int): LiveData<ResponseData<List<MainBeautyJson?>?>>

    suspend fun loadHolidays(context: Context, start: LocalDate, end: LocalDate): List<HolidayDay>?

    fun getForbiddenCardDetail(cityid: String): LiveData<ResponseData<ForbiddenCardDetail>>

    fun getHuaxiaList(list: List<Int>): LiveData<ResponseData<List<MainHuaxiaJson>>>

    fun getSubscribeList(): LiveData<ResponseData<List<MainSubscribeJson>>>

    fun getInfoTabs(justCache: Boolean): LiveData<ResponseData<List<MainViewInfoTabJson>>>

    fun getMainInfoList(id: Int, page: Int, uiCallback: SimpleSubscriber<List<MainInfoJson>>)

    fun getHolidayDb(context: Context, start: LocalDate, end: LocalDate): Observable<List<HolidayDay?>?>

    fun getAdvertMain(userCache: Boolean): LiveData<ResponseData<SmAdvertMain2Json>>

    fun getHxMeTools(): LiveData<ResponseData<List<SmHxMeTool>>>

    fun getMainFind(useCache: Boolean): LiveData<ResponseData<MainFindJson>>

    fun loadBeautyDetail(wqid: Int): LiveData<ResponseData<List<MainBeautyJson?>?>>

    fun loadBeautyImages(page: Int): LiveData<ResponseData<List<BeautyImageItem>>>

    /**
     * 一个月每天的星相
     */
    fun getSkyData(year: Int, month: Int): LiveData<ResponseData<List<SkyDataJson>>>

    interface Api {
        @GET("zymaindata")
        fun loadZyMainData(@QueryMap params: Map<String, String>): LiveData<ResponseData<ZyMainData>>

        @GET("forbiddencities")
        fun loadForbiddenCities(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<ForbiddenCityJson>>>

        @GET("beauties")
        fun loadBeauties(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<MainBeautyJson?>?>>

        @GET("forbiddencard")
        fun loadForbiddenCardDetail(@QueryMap params: Map<String, String>): LiveData<ResponseData<ForbiddenCardDetail>>

        @GET("huaxialist")
        fun loadHuaxiaList(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<MainHuaxiaJson>>>

        @GET("subscribelist")
        fun loadSubscribeList(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<MainSubscribeJson>>>

        @GET("infotabs")
        fun getInfoTabs(@QueryMap params: Map<String, String>): Observable<String>

        @GET("infolist")
        fun getMainInfoList(@QueryMap params: Map<String, String>): Observable<String>

        @GET("advertmain")
        fun loadAdvertMain(@QueryMap params: Map<String, String>): Observable<String>

        @GET("hxmetools")
        fun loadHxMeTools(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<SmHxMeTool>>>

        @GET("mainfind")
        fun loadMainFind(@QueryMap params: Map<String, String>): Observable<String>

        @GET("beautydetail")
        fun loadBeautyDetail(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<MainBeautyJson?>?>>

        @GET("beautyimages")
        fun loadBeautyImages(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<BeautyImageItem>>>

        @GET("skydata")
        fun loadSkyData(@QueryMap params: Map<String, String>): LiveData<ResponseData<List<SkyDataJson>>>
    }
}
