package com.jaldalin.app.calendar.info

import io.reactivex.Observable
import io.rx_cache2.DynamicKey
import io.rx_cache2.EvictDynamicKey

/**
 * 资讯的缓存（RxCache）：标签与各分类各页的列表，按 key 分别保存
 */
interface MainCache {
    fun getInfoTabs(source: Observable<String>?, key: DynamicKey, evict: EvictDynamicKey): Observable<String>

    fun getMainInfoList(source: Observable<String>?, key: DynamicKey, evict: EvictDynamicKey): Observable<String>
}
