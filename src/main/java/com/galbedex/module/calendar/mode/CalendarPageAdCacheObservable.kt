/*
 * Gives the cache strategy for calendar page ad data. The network observable goes to the cache
 * provider under a fixed dynamic key, and open true evicts that cached entry.
 */
package com.galbedex.module.calendar.mode

import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.common.cache.ICommonRxCache

import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
object CalendarPageAdCacheObservable:CacheProviderManager.ICacheObservable<ICommonRxCache> {
    override fun cacheStrategy(providers: ICommonRxCache, observable: Observable<String>?, open: Boolean): Observable<String> {
        return providers.getCalendarPageAdDataV2(observable, DynamicKey("111"), EvictDynamicKey(open))

    }

}
