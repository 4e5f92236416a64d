package com.galbedex.common.cache;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

/**
 * RxCache providers shared by the modules: each caches the source's json under the key.
 */
public interface ICommonRxCache {
    Observable<String> getMainRecommendedYijiList(Observable<String> source, DynamicKey key, EvictDynamicKey evict);

    Observable<String> loadSmAdvertData(Observable<String> source, DynamicKey key, EvictDynamicKey evict);

    Observable<String> getZhouyiMeList(Observable<String> source, DynamicKey key, EvictDynamicKey evict);

    Observable<String> getTestUserList(Observable<String> source, DynamicKey key, EvictDynamicKey evict);

    Observable<String> getWeather(Observable<String> source, DynamicKey key, EvictDynamicKey evict);

    Observable<String> getCityWeather(Observable<String> source, DynamicKey key, EvictDynamicKey evict);

    Observable<String> getDangerous(Observable<String> source, DynamicKey key, EvictDynamicKey evict);

    Observable<String> getCalendarPageAdDataV2(Observable<String> source, DynamicKey key, EvictDynamicKey evict);
}
