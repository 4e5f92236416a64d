/*
 * Holds the state of the weather home screen and fills it from three sources: weather for a
 * location, the shopping list and feed ads. Weather requests go to the weather module's model
 * client, and every outcome is posted to weatherResult as a ResponseData, with a list position in
 * its extra when one was given. Successful loads are also stored in weatherCache, keyed by
 * location. Loaded ads wait in a queue until takeNextExpressAd moves each one to a shown list, and
 * onCleared destroys the ads in both lists.
 */
package com.galbedex.module.weather.data

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbedex.base.SmCommonModule
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.presenter.ICommonMode
import com.galbedex.base.router.RouterUrl
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.entity.AdConfig
import com.galbedex.common.entity.AdContent
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.MainWeatherDetailJson
import com.galbedex.lib.db.entity.ShopListJson
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.db.exception.ExceptionUtl
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.model.WeatherModelApi

/**
 * 天气首页viewModel
 */
class WeatherHomeViewModel : BaseViewModel() {
    //已经加载成功的数据的缓存
    val weatherCache = mutableMapOf<SmLocationJson, MainWeatherDetailJson>()
    /**
     * Success carries code 1 with the weather data. Failure carries the error and its code, with
     * data holding only the area.
     */
    val weatherResult = MutableLiveData<ResponseData<MainWeatherDetailJson>>()
    val shopListResult = MutableLiveData<ResponseData<ShopListJson>>()

    /**
     * Ads that are loaded but not yet handed out, in load order.
     */
    private val expressAdList = mutableListOf<AdContent>()
    /**
     * Ads already handed out, kept only so that onCleared can destroy them.
     */
    private val expressHasShowAdList = mutableListOf<AdContent>()
    /**
     * Set to true only when the queue is non-empty after a load. It is never set to false.
     */
    val adLoadResult = MutableLiveData<Boolean>()

    /**
     * 获取信息流广告数
     */
    fun getExpressAdCount(): Int {
        return expressAdList.size
    }

    /**
     * Takes ads first in, first out. For example, with 3 ads queued, the first call returns the
     * oldest, getExpressAdCount drops to 2, and the shown list grows to 1.
     */
    fun takeNextExpressAd(): AdContent? {
        if (expressAdList.isNotEmpty()) {
            val result = expressAdList.get(0)
            expressAdList.removeAt(0)
            expressHasShowAdList.add(result)
            return result
        }
        return null
    }

    /**
     * Each value the common module's LiveData emits is copied into shopListResult.
     */
    fun loadShoppingList() {
        (SmCommonModule.getInstance().modelClient as ICommonMode).loadShoppingList(-1)
            .observeForever(object : Observer<ResponseData<ShopListJson>> {
                override fun onChanged(t: ResponseData<ShopListJson>) {
                    shopListResult.value = t
                }

            })
    }

    /**
     * 加载某个地点的天气
     * useCache:是否使用缓存
     */
    fun loadWeatherAt(area: SmLocationJson?, position: Int, useCache: Boolean) {
        // A null area fails at once with code 0, without calling the model.
        if (area == null) {
            val result = ResponseData<MainWeatherDetailJson>()
            result.error = ReturnJsonCodeException("城市信息错误")
            result.setCode(0)
            // A position of -1 means none, so the extra is left unset.
            if (position != -1) {
                result.setExtra(position.toString())
            }
            weatherResult.value = result
        } else {
            val weatherModelApi = WeatherModule.getInstance().modelClient as WeatherModelApi
            weatherModelApi.loadWeather(
                area,
                useCache,
                object : ResultUICallback<MainWeatherDetailJson>() {
                    override fun onNext(t: MainWeatherDetailJson) {
                        super.onNext(t)
                        val result = ResponseData<MainWeatherDetailJson>()
                        result.setCode(1)
                        result.setData(t)
                        // Attaches the area to the data before posting, so observers know which
                        // location the result is for.
                        t.area = area
                        if (position != -1) {
                            result.setExtra(position.toString())
                        }
                        weatherResult.value = result

                        // Caching happens after the post, and a later load for the same area
                        // overwrites the entry.
                        weatherCache.put(area, t)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        val result = ResponseData<MainWeatherDetailJson>()
                        result.error = t
                        // The result code comes from ExceptionUtl.catchErrorCode rather than a
                        // fixed value.
                        result.setCode(ExceptionUtl.catchErrorCode(t))
                        // Posts an empty detail carrying the area, so observers can still tell
                        // which location failed.
                        val json = MainWeatherDetailJson()
                        json.setArea(area)
                        result.setData(json)
                        if (position != -1) {
                            result.setExtra(position.toString())
                        }
                        weatherResult.value = result
                    }
                }.unShowDefaultMessage()
            )
        }
    }

    fun loadWeather(area: SmLocationJson?, useCache: Boolean) {
        // Passes -1 so that the posted result carries no position extra.
        loadWeatherAt(area, -1, useCache)
    }

    /**
     * 加载信息流广告
     * @param width 广告宽度
     */
    fun loadExpressAd(context: Context, width: Int) {
        val adHolder =
            ApiManager.getInstance().getApi(context, IAdHolder::class.java) as IAdHolder
        // Looks up the ad config for the main fragment route. It may be null and is passed to the
        // loader as it is.
        val adConfig: AdConfig? = adHolder.getAdId(
            RouterUrl.get().ACTIVITY_MAIN_FRAGMENT,
            "hx_1",
            "express_1_78"
        )
        adHolder.loadExpressAd(
            context,
            adConfig,
            width,
            0f,
            3,
            object : IAdHolder.ExpressAdLoadListener {
                override fun onError(code: Int, message: String?) {
                    SmLogger.i("首页信息流广告加载失败:$message")
                }

                override fun onNativeExpressAdLoad(ad: List<*>?) {
                    // Null entries are skipped. Each ad is wrapped with the shared config and
                    // appended, so repeated loads add to the queue.
                    ad?.forEach {
                        if (it != null) {
                            val content = AdContent()
                            content.ad = it
                            content.adConfig = adConfig
                            expressAdList.add(content)
                        }
                    }
                    if (expressAdList.isNotEmpty()) {
                        adLoadResult.setValue(true)
                    }
                }

            })
    }

    /**
     * Uses the weather module's application context because the view model holds no Context of its
     * own.
     */
    override fun onCleared() {
        super.onCleared()
        val weatherModule = WeatherModule.getInstance()
        val adHolder = ApiManager.getInstance()
            .getApi(weatherModule.applicationContext, IAdHolder::class.java) as IAdHolder
        // Destroys both the queued ads and the ads already handed out.
        for (content in expressAdList) {
            adHolder.destroyAd(content.ad)
        }
        for (content in expressHasShowAdList) {
            adHolder.destroyAd(content.ad)
        }
    }
}
