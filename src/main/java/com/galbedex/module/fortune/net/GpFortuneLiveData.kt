/*
 * Fetches one user's fortune each time it becomes active and publishes the outcome as its own
 * value. onActive builds the request parameters and wraps the FortuneService call in
 * CacheProviderManager with FortuneCacheProxy. The reply is parsed as MainSm6GpFortune, and a
 * ResultUICallback then sets this LiveData's value.
 */
package com.galbedex.module.fortune.net

import android.text.TextUtils
import androidx.lifecycle.LiveData

import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.lib.db.entity.MainSm6GpFortune
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.lib.net.retrofit.RetrofitManager

import io.reactivex.Observable
import io.rx_cache2.DynamicKeyGroup
import io.rx_cache2.EvictDynamicKeyGroup
import org.joda.time.LocalDate
class GpFortuneLiveData(
    private val uid: Long,
    private val name: String,
    private val kind: Int,
    private val useCache: Boolean
) : LiveData<ResponseData<MainSm6GpFortune>>() {

    /**
     * LiveData calls this whenever its active observer count goes from zero to one. Every such
     * activation starts a new subscription, so an observer that returns triggers another load.
     */
    override fun onActive() {
        val params = SmHttpClient.getInitParamsMap()
        if (uid > 0) {
            params["uid"] = uid.toString() + ""
        }
        if (!TextUtils.isEmpty(name)) {
            params["name"] = name
        }
        params["kind"] = kind.toString() + ""
        CacheProviderManager.Builder(FortuneCacheProxy::class.java)
            .useCache(useCache)
            .data(
                RetrofitManager.createApi("https://fortune-api.example/",FortuneService::class.java)
                    .loadGpFortune(params), object : CacheProviderManager.ICacheObservable<FortuneCacheProxy> {
                // The uid text and the name, kind and day group make up the cache entry, so a
                // fortune is kept for its day only. For example, uid 42, name "abc" and kind 3 on
                // 2024-03-15 give "42" and "abc$3$2024-03-15".
                override fun cacheStrategy(
                    iCache: FortuneCacheProxy?,
                    remote: Observable<String?>?,
                    useCache: Boolean
                ): Observable<String?>? {
                    // cache group key is "name$kind$day"
                    return iCache?.loadWithCache(
                        remote, DynamicKeyGroup(
                            uid.toString() + "",
                            name + "$" + kind + "$" + LocalDate.now()
                        ), EvictDynamicKeyGroup(useCache)
                    )
                }

            })
            .buildWithType(MainSm6GpFortune::class.java)
            .subscribe(object : ResultUICallback<MainSm6GpFortune>() {
                override fun onNext(mainSm6GpFortune: MainSm6GpFortune) {
                    super.onNext(mainSm6GpFortune)
                    val data = ResponseData<MainSm6GpFortune>()
                    data.data = mainSm6GpFortune
                    // A code of 1 marks success. The error branch leaves code unset and fills only
                    // error, so observers tell the outcomes apart by code or error.
                    data.code = 1
                    // LiveData.value may only be set on the main thread, so this callback has to
                    // be delivered there.
                    this@GpFortuneLiveData.value = data
                }

                override fun onError(t: Throwable) {
                    super.onError(t)
                    val data = ResponseData<MainSm6GpFortune>()
                    data.error = t
                    this@GpFortuneLiveData.value = data
                }

            })
    }
}
