/*
 * Tells CacheProviderManager how to read and store the main find data: the source stream goes to
 * ICommonRxCache.getZhouyiMeList under one fixed key, and save is wrapped in EvictDynamicKey.
 */
package com.jaldalin.app.calendar.info

import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.common.cache.ICommonRxCache
import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
/**
 * Cache strategy for the main find data, stored under a fixed key.
 */
object FindCacheStrategy : CacheProviderManager.ICacheObservable<ICommonRxCache> {
    override fun cacheStrategy(
            cache: ICommonRxCache,
            source: Observable<String>?,
            save: Boolean
    ): Observable<String> {
        return cache.getZhouyiMeList(
                source,
                DynamicKey("111"),
                EvictDynamicKey(save)
        )
    }
}
