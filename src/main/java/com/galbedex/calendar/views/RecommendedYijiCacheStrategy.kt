/*
 * Supplies the cache strategy for the main recommended yiji list: the network source goes to the
 * rx cache under a fixed dynamic key, and the stored entry is evicted when save is true.
 */
package com.galbedex.calendar.views

import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.common.cache.ICommonRxCache
import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
object  RecommendedYijiCacheStrategy: CacheProviderManager.ICacheObservable<ICommonRxCache> {
    override fun cacheStrategy(rxCache: ICommonRxCache, source: Observable<String>?, save: Boolean): Observable<String> {
        return rxCache.getMainRecommendedYijiList(source, DynamicKey("111"), EvictDynamicKey(save))
    }
}
