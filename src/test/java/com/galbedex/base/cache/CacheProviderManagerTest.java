package com.galbedex.base.cache;

import static org.junit.Assert.assertEquals;

import com.galbedex.common.cache.ICommonRxCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;

@RunWith(RobolectricTestRunner.class)
public class CacheProviderManagerTest {
    private static final CacheProviderManager.ICacheObservable<ICommonRxCache> STRATEGY =
            (cache, source, save) -> cache.getMainRecommendedYijiList(source, new DynamicKey("test"), new EvictDynamicKey(save));

    private static String load(String body, boolean useCache) {
        return new CacheProviderManager.Builder<>(ICommonRxCache.class)
                .useCache(useCache)
                .data(Observable.just(body), STRATEGY)
                .<String>buildWithType(String.class)
                .blockingFirst();
    }

    @Test
    public void useCacheReadsTheSavedAnswerAndOtherwiseFetchesAgain() {
        CacheProviderManager.init(RuntimeEnvironment.getApplication());

        assertEquals("first", load("{\"code\":1,\"content\":\"first\",\"tip\":\"\"}", false));
        // The saved answer wins while the cache is used ...
        assertEquals("first", load("{\"code\":1,\"content\":\"second\",\"tip\":\"\"}", true));
        // ... and a fresh request replaces it.
        assertEquals("second", load("{\"code\":1,\"content\":\"second\",\"tip\":\"\"}", false));
    }

    @Test(expected = RuntimeException.class)
    public void anErrorAnswerEndsTheStreamWithItsError() {
        CacheProviderManager.init(RuntimeEnvironment.getApplication());
        load("{\"code\":0,\"content\":\"\",\"tip\":\"没有数据\"}", false);
    }
}
