package com.galbedex.module.video.api;

import com.galbedex.base.cache.Cache;

import io.reactivex.z;
import io.rx_cache2.e_2;
import io.rx_cache2.i_2;

public interface VideoCache extends Cache {

    /**
     * Returns the json stream routed through the cache, keyed by key.
     */
    z<String> cacheVideoData(z<String> json, e_2 key, i_2 evictDynamicKey);


}
