/*
 * Reads or refreshes the test-user list through ICommonRxCache. It stores the list under the uid
 * as a DynamicKey and passes useCache on as the eviction flag.
 */
package com.galbedex.module.fortune.net

import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.common.cache.ICommonRxCache

import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey
internal class TestUserCacheStrategy(private val uid: Long?) :
    CacheProviderManager.ICacheObservable<ICommonRxCache?> {
    override fun cacheStrategy(
        iRxCache: ICommonRxCache?,
        remote: Observable<String?>?,
        useCache: Boolean
    ): Observable<String?> {
        return iRxCache!!.getTestUserList(remote, DynamicKey(uid.toString() + ""), EvictDynamicKey(useCache))
    }

}
