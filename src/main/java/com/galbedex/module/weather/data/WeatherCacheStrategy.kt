package com.galbedex.module.weather.data

import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.common.cache.ICommonRxCache

import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
/**
 * Sends source through getWeather under key, with key wrapped in DynamicKey and save in EvictDynamicKey.
 */
class WeatherCacheStrategy<M> constructor(private val key: String) : CacheProviderManager.ICacheObservable<ICommonRxCache> {
    override fun cacheStrategy(cache: ICommonRxCache, source: Observable<String>?, save: Boolean): Observable<String> {
        return cache.getWeather(source, DynamicKey(key), EvictDynamicKey(save))
    }
}
