package com.galbedex.module.weather.data

import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.common.cache.ICommonRxCache

import io.reactivex.Observable
import io.rx_cache2.d_2
import io.rx_cache2.h_2

/**
 * Sends source through getDangerous under key, with key wrapped in d_2 and save in h_2.
 */
class DangerousCacheStrategy<M> constructor(private val key: String) : CacheProviderManager.ICacheObservable<ICommonRxCache> {
    override fun cacheStrategy(cache: ICommonRxCache, source: Observable<String>?, save: Boolean): Observable<String> {
        return cache.getDangerous(source, d_2(key), h_2(save))
    }
}
