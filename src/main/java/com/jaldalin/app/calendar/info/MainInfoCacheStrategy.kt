/*
 * Chooses where a main info page is cached in MainCache: the key joins type id and page with a
 * dash, so id 4, page 2 reads and writes entry "4-2".
 */
package com.jaldalin.app.calendar.info

import com.galbedex.base.cache.CacheProviderManager
import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
class MainInfoCacheStrategy(
        private val id: Int, private val page: Int
) : CacheProviderManager.ICacheObservable<MainCache> {

    override fun cacheStrategy(
            mainCache: MainCache,
            source: Observable<String>?,
            save: Boolean
    ): Observable<String> {

        return mainCache.getMainInfoList(
                source,
                DynamicKey("$id-$page"),
                EvictDynamicKey(save)
        )
    }

}
