package com.jaldalin.app.calendar.info

import com.galbedex.base.cache.CacheProviderManager
import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
/**
 * Cache strategy for the info tab list, stored under a fixed key.
 */
object InfoTabCacheStrategy : CacheProviderManager.ICacheObservable<MainCache> {
    override fun cacheStrategy(
            mainCache: MainCache,
            source: Observable<String>?,
            save: Boolean
    ): Observable<String> {
        // The key is constant, so every info tab request reads and overwrites the same single
        // cache entry.
        return mainCache.getInfoTabs(
                source,
                DynamicKey("111"),
                EvictDynamicKey(save)
        )
    }
}
