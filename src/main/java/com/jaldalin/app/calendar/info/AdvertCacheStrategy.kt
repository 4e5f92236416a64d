package com.jaldalin.app.calendar.info

import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.common.cache.ICommonRxCache
import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
/**
 * Cache strategy for the advert data, stored under a fixed key.
 */
object AdvertCacheStrategy : CacheProviderManager.ICacheObservable<ICommonRxCache> {
    override fun cacheStrategy(
            cache: ICommonRxCache,
            source: Observable<String>?,
            save: Boolean
    ): Observable<String> {
        // The key is fixed, so every advert request shares one stored entry; save is passed on
        // through EvictDynamicKey.
        return cache.loadSmAdvertData(
                source,
                DynamicKey("11"),
                EvictDynamicKey(save)
        )
    }
}
