/*
 * Loads the info tab list only while observed. onActive builds the Retrofit request, routes it
 * through CacheProviderManager with InfoTabCacheStrategy and subscribes, and onInactive disposes
 * that subscription. Each result or error is wrapped in a new ResponseData and set as the value,
 * with code 1 for data and code 0 for an error.
 */
package com.jaldalin.app.calendar.info

import androidx.lifecycle.LiveData
import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.jaldalin.app.calendar.entity.MainViewInfoTabJson
import io.reactivex.disposables.Disposable

class InfoTabLiveData(private val justCache: Boolean)
    : LiveData<ResponseData<List<MainViewInfoTabJson>>>() {

    /**
     * Set in onSubscribe so that onInactive can cancel the running request; it stays null until
     * the first subscription.
     */
    var disposable: Disposable? = null

    /**
     * Runs on every switch to active, so each time an observer returns, a fresh request starts.
     */
    override fun onActive() {
        val params = SmHttpClient.getInitParamsMap()
        CacheProviderManager.Builder(MainCache::class.java)
                .useCache(justCache)
                .data(
                        RetrofitManager.createApi(CalendarApi.Api::class.java).getInfoTabs(params),
                        InfoTabCacheStrategy
                )
                .buildWithType<List<MainViewInfoTabJson>>(InfoTabListType().type)
                .subscribe(object : ResultUICallback<List<MainViewInfoTabJson>>() {

                    override fun onError(t: Throwable) {
                        super.onError(t)
                        val data = ResponseData<List<MainViewInfoTabJson>>()
                        data.error = t
                        data.code = 0
                        value = data
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposable = d
                    }

                    override fun onNext(t: List<MainViewInfoTabJson>) {
                        super.onNext(t)
                        val data = ResponseData<List<MainViewInfoTabJson>>()
                        data.data = t
                        data.code = 1
                        value = data
                    }
                })
    }

    override fun onInactive() {
        // Only the latest subscription is held, so this stops the one started by the last
        // onActive.
        disposable?.dispose()
    }
}
