/*
 * Loads weather, detailed weather, a shop list and advertising content, and publishes each result
 * through its own LiveData for the UI to observe. The weather loads wrap each outcome in
 * ResponseData, with code 1 plus data for success and code 0 plus an error for failure. A null
 * area posts a failure without making a request. Express ads go into a private queue that
 * takeNextAd drains from the front, expressAdReady signals when the queue has ads, and onCleared
 * destroys whatever is left in it.
 */
package com.galbedex.module.weather.citymanage

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.galbedex.base.SmCommonModule
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.presenter.ICommonMode
import com.galbedex.base.router.RouterUrl
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.entity.AdContent
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.MainWeatherDetailJson
import com.galbedex.lib.db.entity.ShopListJson
import com.galbedex.lib.db.entity.SmLocationJson
import com.galbedex.lib.db.entity.ZyWeatherDetailJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.weather.WeatherModule
import com.galbedex.module.weather.model.WeatherModelApi

import java.io.IOException

class WeatherViewModel : BaseViewModel() {

    val weatherResult: MutableLiveData<ResponseData<MainWeatherDetailJson>> = MutableLiveData()
    val zyWeatherResult: MutableLiveData<ResponseData<ZyWeatherDetailJson>> = MutableLiveData()
    /**
     * This is a queue filled by loadExpressAds and consumed oldest-first by takeNextAd. Ads still
     * in it when the ViewModel is cleared are destroyed in onCleared.
     */
    private val expressAdList = mutableListOf<AdContent>()
    val expressAdReady = MutableLiveData<Boolean>()
    val bannerAdResult: MutableLiveData<ResponseData<AdContent>> = MutableLiveData()
    val shopListResult: MutableLiveData<ResponseData<ShopListJson>> = MutableLiveData()

    /**
     * Removes the head of the queue as it returns it, so each ad is handed out once. Returns null
     * when the queue is empty.
     */
    fun takeNextAd(): AdContent? {
        if (expressAdList.isNotEmpty()) {
            val data = expressAdList[0]
            expressAdList.removeAt(0)
            return data
        }
        return null
    }

    fun getAdCount(): Int {
        return expressAdList.size
    }


    fun loadShoppingList() {
        val modelClient = SmCommonModule.getInstance().modelClient as ICommonMode
        // observeForever forwards every emission to shopListResult unchanged, independent of any
        // lifecycle owner.
        modelClient.loadShoppingList(-1).observeForever(object : Observer<ResponseData<ShopListJson>> {
            override fun onChanged(t: ResponseData<ShopListJson>) {
                shopListResult.value = t
            }
        })
    }

    /**
     * 加载天气信息
     */
    fun loadWeather(area: SmLocationJson?, userLoad: Boolean) {
        // A null area posts code 0 with a ReturnJsonCodeException, so observers still receive a
        // result even though no request is made.
        if (area == null) {
            weatherResult.value = ResponseData<MainWeatherDetailJson>().apply {
                this.code = 0
                this.error = ReturnJsonCodeException("area error")
            }
            return
        }
        val wModule = WeatherModule.getInstance()
        val modelApi = wModule.modelClient as WeatherModelApi
        // The callback writes with setValue, which LiveData only accepts on the main thread.
        modelApi.loadWeather(area, false, object : ResultUICallback<MainWeatherDetailJson>() {
            override fun onNext(t: MainWeatherDetailJson) {
                super.onNext(t)
                weatherResult.value = ResponseData<MainWeatherDetailJson>().apply {
                    // Code 1 with data marks success. Code 0 with an error, as in onError below,
                    // marks failure.
                    this.code = 1
                    this.data = t
                }
            }

            override fun onError(t: Throwable) {
                super.onError(t)
                weatherResult.value = ResponseData<MainWeatherDetailJson>().apply {
                    this.code = 0
                    this.error = t
                }
            }
        })

    }

    fun loadZyWeather(area: SmLocationJson?) {
        if (area == null) {
            zyWeatherResult.value = ResponseData<ZyWeatherDetailJson>().apply {
                this.code = 0
                this.error = ReturnJsonCodeException("area error")
            }
            return
        }
        val wModule = WeatherModule.getInstance()
        val modelApi = wModule.modelClient as WeatherModelApi
        // The returned ResponseData is forwarded as is, so its code and error come from
        // getWeatherDetail, not from this class.
        modelApi.getWeatherDetail(area, false)
            .observeForever(object : Observer<ResponseData<ZyWeatherDetailJson>> {
                override fun onChanged(t: ResponseData<ZyWeatherDetailJson>) {
                    zyWeatherResult.value = t
                }
            })
    }

    /**
     * 加载banner广告
     */
    fun loadBannerAd(context: Context, width: Int) {
        val adHolder = ApiManager.getInstance().getApi(context, IAdHolder::class.java) as IAdHolder

        val adId1 = adHolder.getAdId(
            RouterUrl.get().ROUTER_MAIN_WEATHER_FRAGMENT,
            "hx_0",
            "Express_1_52"
        )
        // Asks for a single express ad for the banner slot.
        adHolder.loadExpressAd(context, adId1, width, 0f, 1, object : IAdHolder.ExpressAdLoadListener {
            override fun onError(errorCode: Int, message: String?) {
                SmLogger.i("天气banner广告加载失败:${message}")
            }

            override fun onNativeExpressAdLoad(ads: List<*>?) {
                val result = ResponseData<AdContent>()
                // A null or empty list becomes code 0 with an IOException, so observers get an
                // explicit failure instead of no update.
                if (ads.isNullOrEmpty()) {
                    result.code = 0
                    result.error = IOException("no ad")
                } else {
                    val ad0 = ads[0]
                    val adContent = AdContent(adConfig = adId1, ad = ad0)
                    result.data = adContent
                    result.code = 1
                    // 只保留第一条广告，其余的销毁
                    ads.forEachIndexed { index, any ->
                        if (index != 0) {
                            // Only the first ad is kept. With three ads returned, the ads at
                            // indices 1 and 2 are destroyed here.
                            adHolder.destroyAd(any)
                        }
                    }
                }

                // postValue hands the value to the main thread, so this line does not depend on
                // which thread the SDK callback runs on.
                bannerAdResult.postValue(result)
            }
        })
    }

    /**
     * 加载信息流广告
     */
    fun loadExpressAds(context: Context, width: Int) {
        val adHolder = ApiManager.getInstance().getApi(context, IAdHolder::class.java) as IAdHolder

        val adId1 = adHolder.getAdId(
            RouterUrl.get().ROUTER_MAIN_WEATHER_FRAGMENT,
            "hx_1",
            "express_1_78"
        )
        // Asks for three ads to fill the express ad queue.
        adHolder.loadExpressAd(context, adId1, width, 0f, 3, object : IAdHolder.ExpressAdLoadListener {
            override fun onError(errorCode: Int, message: String?) {
                SmLogger.i("首页信息流广告加载失败:${message}")
            }

            override fun onNativeExpressAdLoad(ads: List<*>?) {
                // Null entries are skipped. New ads are appended to the queue, so repeated loads
                // accumulate.
                ads?.forEach {
                    if (it != null) {
                        val adContent = AdContent(ad = it, adConfig = adId1)
                        expressAdList.add(adContent)
                    }
                }
                // Checks the whole queue, not only this batch, so true is posted again even when
                // this load added nothing but earlier ads remain.
                if (!expressAdList.isEmpty()) {
                    expressAdReady.value = true
                }
            }

        })
    }

    override fun onCleared() {
        super.onCleared()
        // Uses the module's application context because no caller context is available when the
        // ViewModel is cleared.
        val api = ApiManager.getInstance().getApi(
            WeatherModule.getInstance().applicationContext,
            IAdHolder::class.java
        ) as IAdHolder
        // Only ads still queued are destroyed. Ads already removed by takeNextAd are not destroyed
        // here.
        for (adContent in expressAdList) {
            api.destroyAd(adContent.ad)
        }
    }
}
