package com.galbedex.module.weather.model

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.db.AlmanacDao
import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.base.model.net.callback.ResultListUICallback
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.model.net.callback.SimpleSubscriber
import com.galbedex.common.GsonSingleton
import com.galbedex.common.cache.ICommonRxCache
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.AdvisoryDetail
import com.galbedex.lib.db.entity.HuangLiJson
import com.galbedex.lib.db.entity.MainViewWeatherJson
import com.galbedex.lib.db.entity.MainWeatherDetailJson
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.db.entity.WeatherCityJson
import com.galbedex.lib.db.entity.ZyWeatherDetailJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.data.CityWeatherCacheStrategy
import com.galbedex.module.weather.data.HuangLiSource
import com.galbedex.module.weather.data.LocationErrorLiveData
import com.galbedex.module.weather.data.WeatherCacheStrategy
import com.galbedex.module.weather.data.WeatherCityListToken
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import java.lang.reflect.Type

/**
 * 天气、城市、黄历的数据。uid为-1（未登录）时我的城市存在本地数据库，登录后存在服务器
 */
class WeatherModelImpl : WeatherModelApi {

    companion object {
        /**
         * 保存的城市：名称、编码，地点也由二者组成（同天气首页为城市建的地点）
         */
        fun savedCity(city: String?, citycode: String?): WeatherCityJson {
            val json = WeatherCityJson()
            json.name = city
            json.namecode = citycode
            json.location = SmLocationJson().apply {
                this.city = city
                areacode = citycode
            }
            return json
        }
    }

    private val api: WeatherApi by lazy { RetrofitManager.createApi(WeatherApi::class.java) }

    private fun cityParams(area: SmLocationJson): MutableMap<String, String> {
        val params = SmHttpClient.getInitParamsMap()
        params["city"] = area.city ?: ""
        return params
    }

    override fun loadWeather(area: SmLocationJson, useCache: Boolean, uiCallback: SimpleSubscriber<MainWeatherDetailJson>) {
        // 按城市缓存，同一城市的不同地点共用一份天气
        CacheProviderManager.Builder(ICommonRxCache::class.java)
            .useCache(useCache)
            .data(api.getMainWeather(cityParams(area)), WeatherCacheStrategy<MainWeatherDetailJson>(area.city ?: ""))
            .buildWithType<MainWeatherDetailJson>(MainWeatherDetailJson::class.java)
            .compose(RetrofitManager.rxTransformer(uiCallback.bindLifeObject))
            .subscribe(uiCallback)
    }

    override fun loadMainView(area: SmLocationJson, uiCallback: ResultUICallback<MainViewWeatherJson>) {
        CacheProviderManager.Builder(ICommonRxCache::class.java)
            .useCache(false)
            .data(api.getWeather2(cityParams(area)), CityWeatherCacheStrategy<MainViewWeatherJson>(area.city ?: ""))
            .buildWithType<MainViewWeatherJson>(MainViewWeatherJson::class.java)
            .compose(RetrofitManager.rxTransformer(uiCallback.bindLifeObject))
            .subscribe(uiCallback)
    }

    override fun getWeatherDetail(area: SmLocationJson, cache: Boolean): LiveData<ResponseData<ZyWeatherDetailJson>> {
        if (TextUtils.isEmpty(area.city)) {
            return LocationErrorLiveData()
        }
        return parseContent(api.getZyWeather(cityParams(area)), ZyWeatherDetailJson::class.java)
    }

    override fun getHotCities(uiCallback: SimpleSubscriber<List<WeatherCityJson>>) {
        api.getHotCity(SmHttpClient.getInitParamsMap())
            .compose(cityListTransformer(uiCallback.bindLifeObject))
            .subscribe(uiCallback)
    }

    override fun getMyCities(uid: Long, resultListUICallback: ResultListUICallback<List<WeatherCityJson>>) {
        if (uid == -1L) {
            Observable.fromCallable { localCities().sortedBy { it.sort } }
                .compose(RetrofitManager.rxTransformer(resultListUICallback.bindLifeObject))
                .subscribe(resultListUICallback)
            return
        }
        val params = SmHttpClient.getInitParamsMap()
        params["uid"] = uid.toString()
        api.getMyCity(params)
            .compose(cityListTransformer(resultListUICallback.bindLifeObject))
            .subscribe(resultListUICallback)
    }

    override fun addMyCity(uid: Long, city: String, citycode: String, uiCallback: SimpleSubscriber<ReturnJson>) {
        if (uid == -1L) {
            Observable.fromCallable {
                val cities = localCities()
                if (cities.any { it.namecode == citycode }) {
                    throw ReturnJsonCodeException("城市已添加")
                }
                // 新城市排在最后
                val json = savedCity(city, citycode)
                json.sort = (cities.maxOfOrNull { it.sort } ?: -1) + 1
                DBCommonSession<WeatherCityJson>(WeatherModule.getInstance().applicationContext, WeatherCityJson::class.java).insert(json)
                ReturnJson().apply {
                    code = 1
                    msg = "添加成功"
                }
            }.compose(RetrofitManager.rxTransformer(uiCallback.bindLifeObject))
                .subscribe(uiCallback)
            return
        }
        val params = SmHttpClient.getInitParamsMap()
        params["uid"] = uid.toString()
        params["city"] = city
        params["citycode"] = citycode
        api.addCity(params)
            .compose(RetrofitManager.rxTransformer(uiCallback.bindLifeObject, ReturnJson::class.java))
            .subscribe(uiCallback)
    }

    override fun removeMyCity(uid: Long, cityId: Long, uiCallback: SimpleSubscriber<ReturnJson>) {
        val params = SmHttpClient.getInitParamsMap()
        params["uid"] = uid.toString()
        params["cityid"] = cityId.toString()
        api.deleteCity(params)
            .compose(RetrofitManager.rxTransformer(uiCallback.bindLifeObject, ReturnJson::class.java))
            .subscribe(uiCallback)
    }

    override fun moveMyCity(uid: Long, top: Int, down: Int, uiCallback: SimpleSubscriber<ReturnJson>) {
        val params = SmHttpClient.getInitParamsMap()
        params["uid"] = uid.toString()
        params["top"] = top.toString()
        params["down"] = down.toString()
        api.getSwitchCity(params)
            .compose(RetrofitManager.rxTransformer(uiCallback.bindLifeObject, ReturnJson::class.java))
            .subscribe(uiCallback)
    }

    override fun searchCities(key: String, resultUICallback: SimpleSubscriber<List<WeatherCityJson>>) {
        val params = SmHttpClient.getInitParamsMap()
        params["key"] = key
        api.searchCity(params)
            .compose(cityListTransformer(resultUICallback.bindLifeObject))
            .subscribe(resultUICallback)
    }

    override fun getAlmanacObservable(str: String): Observable<HuangLiJson> {
        val params = SmHttpClient.getInitParamsMap()
        params["date"] = str
        return api.getMainHydro(params).compose(RetrofitManager.rxTransformer(null, HuangLiJson::class.java))
    }

    override fun getAlmanac(str: String, unShowDefaultMessage: SimpleSubscriber<HuangLiJson>) {
        getAlmanacObservable(str).subscribe(unShowDefaultMessage)
    }

    override fun getAlmanacByDate(helper: AlmanacDao, date: LocalDate): Observable<HuangLiJson> {
        return Observable.create(HuangLiSource(date, helper))
    }

    override suspend fun getAlmanacByDateAsync(helper: AlmanacDao?, date: LocalDate): HuangLiJson {
        if (helper == null) {
            return HuangLiJson()
        }
        // 查不到当天的黄历时返回空的黄历
        return withContext(Dispatchers.IO) {
            try {
                getAlmanacByDate(helper, date).blockingFirst()
            } catch (e: Exception) {
                HuangLiJson()
            }
        }
    }

    override fun getAdvisoryDetail(cityCode: String, page: Int): LiveData<ResponseData<AdvisoryDetail>> {
        val params = SmHttpClient.getInitParamsMap()
        params["citycode"] = cityCode
        params["page"] = page.toString()
        return parseContent(api.getAdvisoriesDetail(params), AdvisoryDetail::class.java)
    }

    @Suppress("UNCHECKED_CAST")
    private fun cityListTransformer(life: Any?): ObservableTransformer<String, List<WeatherCityJson>> {
        return RetrofitManager.rxTransformer(life, WeatherCityListToken().type) as ObservableTransformer<String, List<WeatherCityJson>>
    }

    private fun localCities(): List<WeatherCityJson> {
        return DBCommonSession<WeatherCityJson>(WeatherModule.getInstance().applicationContext, WeatherCityJson::class.java)
            .selectAll() ?: ArrayList()
    }

    /**
     * 接口返回的content是json文本，解析成type
     */
    private fun <T> parseContent(source: LiveData<ResponseData<String>>, type: Type): LiveData<ResponseData<T>> {
        return source.map {
            val result = ResponseData<T>()
            result.code = it.code
            result.error = it.error
            result.page = it.page
            if (it.data != null) {
                result.data = GsonSingleton.getInstance().fromJson<T>(it.data, type)
            }
            result
        }
    }
}
