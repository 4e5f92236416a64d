package com.galbedex.module.calendar.mode

import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.common.cache.ICommonRxCache

import io.reactivex.z
import io.rx_cache2.d_2
import io.rx_cache2.h_2

object CalendarPageAdCacheObservable:CacheProviderManager.ICacheObservable<ICommonRxCache> {
    /**
     * The open flag is forwarded unchanged; the string argument is fixed, so every call passes the
     * same value.
     */
    override fun cacheStrategy(providers: ICommonRxCache, observable: z<String>?, open: Boolean): z<String> {
        return providers.getCalendarPageAdDataV2(observable, d_2("111"), h_2(open))

    }

}
