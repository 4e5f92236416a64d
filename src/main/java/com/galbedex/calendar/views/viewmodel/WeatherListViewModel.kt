/*
 * Backs a paged weather information list. loadData fetches each page through the common model
 * client, inserts empty ad slots into the items, and posts the result or error to mDataResult.
 * loadExpressAds fills a queue of express ads and signals mMainExpressAdResult. nextExpressAd
 * hands the queued ads out one at a time, and onCleared destroys every ad, whether still queued or
 * already handed out.
 */
package com.galbedex.calendar.views.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galbedex.base.SmCommonModule
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.presenter.ICommonMode
import com.galbedex.base.router.RouterUrl
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.entity.AdContent
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.MainInfoJson
import com.galbedex.lib.net.error.SmError
import com.galbedex.lib.net.error.SmErrorException
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.weather.WeatherModule

class WeatherListViewModel : BaseViewModel() {

    var mId = -1
    /**
     * True only for the request started by loadFromCache; both callbacks reset it, so later
     * requests pass false.
     */
    private var loadCache = false

    /**
     * Each page's outcome: code 1 with data and page on success, code 0 with error and page on
     * failure.
     */
    val mDataResult: MutableLiveData<ResponseData<List<MainInfoJson>>> = MutableLiveData()

    //广告更新相关
    private val expressAdList: MutableList<AdContent> = ArrayList()
    /**
     * Ads already returned by nextExpressAd, kept so onCleared can destroy them too.
     */
    private val expressHasSetAdList: MutableList<AdContent> = ArrayList()

    /*广告是否准备完毕*/
    val mMainExpressAdResult = MutableLiveData<Boolean>()
    private var isAdLoading = false

    fun getExpressAdCount(): Int {
        return expressAdList.size
    }

    /**
     * Inserts an empty ad placeholder item at every tenth position, starting at index 5.
     */
    private fun insertAdPlaceholders(list: MutableList<MainInfoJson>, page: Int): List<MainInfoJson> {
        // Each insertion grows the list, so positions count in the result. With 20 items, insert
        // at 5 (size 21), then at 15 (size 22), then stop at 25; placeholders sit at 5 and 15 with
        // nine items between. Lists of five or fewer items get none.
        var i = 5
        while (i < list.size) {
            if (i < list.size) {
                val adDataMock = MainInfoJson()
                adDataMock.ad = ""
                list.add(i, adDataMock)
            }
            i += 10
        }
        return list.toList()
    }

    /**
     * Takes the oldest queued ad and moves it to the handed-out list, so each ad is returned at
     * most once; null once the queue is empty.
     */
    fun nextExpressAd(): AdContent? {
        if (expressAdList.isNotEmpty()) {
            val content = expressAdList[0]
            expressAdList.removeAt(0)
            expressHasSetAdList.add(content)
            return content
        }
        return null
    }

    override fun loadData(page: Int) {
        super.loadData(page)
        (SmCommonModule.getInstance().modelClient as ICommonMode).getMainInfoList(mId, loadCache, page,
                object : ResultUICallback<List<MainInfoJson>>() {

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        loadCache = false
                        // Only a no-more-data error stops further paging; other errors leave
                        // canLoadMore unchanged.
                        if (t is SmErrorException && t.smError.errorCode == SmError.ERROR_NO_MORE.errorCode) {
                            canLoadMore = false
                        }
                        val data = ResponseData<List<MainInfoJson>>()
                        data.error = t
                        data.page = page
                        data.code = 0
                        mDataResult.value = data
                    }

                    override fun onNext(t: List<MainInfoJson>) {
                        super.onNext(t)
                        loadCache = false
                        val data = ResponseData<List<MainInfoJson>>()
                        // Copied to a mutable list because insertAdPlaceholders adds into the list
                        // it is given.
                        data.data = insertAdPlaceholders(t.toMutableList(), page)
                        data.code = 1
                        data.page = page
                        mDataResult.value = data
                    }
                }
        )
    }

    fun loadFromCache() {
        loadCache = true
        loadData(defaultPage)
    }

    fun loadExpressAds(context: Context, width: Int) {
        isAdLoading = true
        val iAdHolder = ApiManager.getInstance().getApi(context, IAdHolder::class.java)
        val adConfig = iAdHolder.getAdId(RouterUrl.get().ROUTER_MAIN_WEATHER_FRAGMENT, "1", "express_1_78")
        // The adConfig looked up for the main weather fragment is stored on every AdContent built
        // from this load.
        iAdHolder.loadExpressAd(context, adConfig, width, 0f, 3, object : IAdHolder.ExpressAdLoadListener {
            override fun onError(code: Int, message: String?) {
                SmLogger.i("首页信息流广告加载失败:$message")
                isAdLoading = false
            }

            override fun onNativeExpressAdLoad(ad: MutableList<Any?>?) {
                isAdLoading = true
                if (ad != null) {
                    // Null entries are skipped; each non-null ad is wrapped in its own AdContent
                    // and appended to the queue.
                    for (ilad in ad) {
                        ilad?.run {
                            val adContent = AdContent()
                            adContent.ad = this
                            adContent.adConfig = adConfig
                            expressAdList.add(adContent)
                        }
                    }
                }
                // Signals only when the queue holds at least one ad, so an empty or all-null
                // result posts nothing.
                if (expressAdList.isNotEmpty()){
                    mMainExpressAdResult.value = true
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        // Uses the module's application context because the view model keeps no Context of its
        // own.
        val iAdHolder = ApiManager.getInstance().getApi(WeatherModule.getInstance().applicationContext, IAdHolder::class.java)
        expressAdList.forEach { iAdHolder.destroyAd(it.ad) }
        expressHasSetAdList.forEach { iAdHolder.destroyAd(it.ad) }
    }
}
