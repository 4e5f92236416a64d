package com.galbedex.module.fortune.net;

import com.galbedex.base.cache.Cache;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;

/**
 * RxCache provider of the GP fortune: one record per uid and name$kind group.
 */
public interface FortuneCacheProxy extends Cache {

    Observable<String> loadWithCache(Observable<String> json, DynamicKeyGroup key, EvictDynamicKeyGroup evict);
}
