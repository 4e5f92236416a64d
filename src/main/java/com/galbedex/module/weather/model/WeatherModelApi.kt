/*
 * Declares the contract for weather, city-list and almanac requests that the weather module's
 * model client implements. Callers choose a result channel per method: subscriber callbacks,
 * LiveData, an RxJava Observable or a suspend return. The presenter passes ResultUICallback
 * instances where SimpleSubscriber is declared. That means a single UI callback type fits every
 * callback-style method except getMyCities.
 */
package com.galbedex.module.weather.model

import androidx.lifecycle.LiveData
import app.db.AlmanacDao
import com.galbedex.base.model.net.callback.ResultListUICallback
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.model.net.callback.SimpleSubscriber
import com.galbedex.lib.db.entity.AdvisoryDetail
import com.galbedex.lib.db.entity.HuangLiJson
import com.galbedex.lib.db.entity.MainViewWeatherJson
import com.galbedex.lib.db.entity.MainWeatherDetailJson
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.db.entity.WeatherCityJson
import com.galbedex.lib.db.entity.ZyWeatherDetailJson
import com.galbedex.lib.net.retrofit.ResponseData
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * Weather, city and almanac requests. Depending on the method, results arrive through callbacks,
 * LiveData, Observable or suspend returns.
 */
interface WeatherModelApi {

    /**
     * 加载天气
     */
    fun loadWeather(area: SmLocationJson, useCache: Boolean, uiCallback: SimpleSubscriber<MainWeatherDetailJson>)

    /**
     * Unlike its neighbours, this method requires a ResultUICallback rather than any
     * SimpleSubscriber.
     */
    fun loadMainView(area: SmLocationJson, uiCallback: ResultUICallback<MainViewWeatherJson>)


    /**
     * 获取天气
     */
    fun getWeatherDetail(area: SmLocationJson,  cache: Boolean): LiveData<ResponseData<ZyWeatherDetailJson>>

    /**
     * 加载热门城市列表
     */
    fun getHotCities(uiCallback: SimpleSubscriber<List<WeatherCityJson>>)

    /**
     * 获取我的城市列表
     */
    fun getMyCities(uid: Long, resultListUICallback: ResultListUICallback<List<WeatherCityJson>>)

    /**
     * 添加我的城市
     */
    fun addMyCity(uid: Long, city: String, citycode: String, uiCallback: SimpleSubscriber<ReturnJson>)

    /**
     * 删除我的城市
     */
    fun removeMyCity(uid: Long, cityId: Long, uiCallback: SimpleSubscriber<ReturnJson>)

    /**
     * Reports through the same ReturnJson subscriber as add and remove. The top and down values
     * are passed through unchanged.
     */
    fun moveMyCity(uid: Long, top: Int, down: Int, uiCallback: SimpleSubscriber<ReturnJson>)


    /**
     * 搜索查询城市
     */
    fun searchCities(key: String, resultUICallback: SimpleSubscriber<List<WeatherCityJson>>)

    /**
     * Returns a stream for callers that compose requests. getAlmanac below takes the same string
     * argument but delivers the result to a subscriber instead.
     */
    fun getAlmanacObservable(str: String): Observable<HuangLiJson>

    fun getAlmanac(str: String, unShowDefaultMessage: SimpleSubscriber<HuangLiJson>)

    fun getAlmanacByDate(helper: AlmanacDao, date: LocalDate): Observable<HuangLiJson>

    /**
     * The DAO parameter is nullable here, unlike in getAlmanacByDate. Implementations must
     * therefore cope with having no DAO. The result is returned directly instead of being emitted.
     */
    suspend fun getAlmanacByDateAsync(helper: AlmanacDao?, date: LocalDate): HuangLiJson

    /**
     * Results are paged by the page argument and wrapped in ResponseData inside LiveData, which
     * callers observe.
     */
    fun getAdvisoryDetail(cityCode: String, page: Int): LiveData<ResponseData<AdvisoryDetail>>
}
