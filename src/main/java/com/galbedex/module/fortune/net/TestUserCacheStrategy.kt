package com.galbedex.module.fortune.net

import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.common.cache.ICommonRxCache

import io.reactivex.z
import io.rx_cache2.d_2
import io.rx_cache2.h_2

internal class TestUserCacheStrategy(private val uid: Long?) :
    CacheProviderManager.ICacheObservable<ICommonRxCache?> {
    override fun cacheStrategy(
        iRxCache: ICommonRxCache?,
        remote: z<String?>?,
        useCache: Boolean
    ): z<String?> {
        // uid is turned into text here, so 42 becomes "42" and a null uid becomes "null".
        return iRxCache!!.getTestUserList(remote, d_2(uid.toString() + ""), h_2(useCache))
    }

}
