/*
 * Wraps a JSON string stream so RxCache stores it under a dynamic key group, with an eviction
 * argument that can drop that group.
 */
package com.galbedex.module.video.api;

import com.galbedex.base.cache.Cache;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKeyGroup;
public interface VideoCache extends Cache {

    Observable<String> cacheVideoData(Observable<String> json, DynamicKeyGroup key, EvictDynamicKeyGroup evictDynamicKey);


}
