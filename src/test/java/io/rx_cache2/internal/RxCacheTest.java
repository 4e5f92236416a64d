package io.rx_cache2.internal;

import static org.junit.Assert.assertEquals;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.RxCacheException;
import io.victoralbertos.jolyglot.GsonSpeaker;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class RxCacheTest {
    interface Providers {
        @LifeCache(duration = 10, timeUnit = TimeUnit.MINUTES)
        Observable<String> getWeather(Observable<String> loader, DynamicKey city, EvictDynamicKey evict);

        @LifeCache(duration = 1, timeUnit = TimeUnit.MILLISECONDS)
        Observable<String> getDangerous(Observable<String> loader, DynamicKey city, EvictDynamicKey evict);
    }

    @Rule
    public TemporaryFolder cacheDir = new TemporaryFolder();

    private Providers providers() {
        return new RxCache.Builder().persistence(cacheDir.getRoot(), new GsonSpeaker()).using(Providers.class);
    }

    @Test
    public void servesTheCachedValueUntilItIsEvicted() {
        DynamicKey beijing = new DynamicKey("101010100");
        providers().getWeather(Observable.just("sunny"), beijing, new EvictDynamicKey(false)).blockingFirst();

        // a new cache over the same directory answers from disk and does not ask the loader
        Providers reopened = providers();
        assertEquals("sunny", reopened.getWeather(Observable.error(new IOException("offline")), beijing,
                new EvictDynamicKey(false)).blockingFirst());

        assertEquals("rain", reopened.getWeather(Observable.just("rain"), beijing, new EvictDynamicKey(true)).blockingFirst());
        assertEquals("rain", reopened.getWeather(null, beijing, new EvictDynamicKey(false)).blockingFirst());
    }

    @Test
    public void anExpiredRecordIsFetchedAgain() throws InterruptedException {
        Providers providers = providers();
        DynamicKey beijing = new DynamicKey("101010100");
        providers.getDangerous(Observable.just("storm"), beijing, new EvictDynamicKey(false)).blockingFirst();
        Thread.sleep(20);

        assertEquals("clear", providers.getDangerous(Observable.just("clear"), beijing, new EvictDynamicKey(false)).blockingFirst());
    }

    @Test(expected = RxCacheException.class)
    public void withoutARecordOrALoaderTheCallFails() {
        providers().getWeather(null, new DynamicKey("101020100"), new EvictDynamicKey(false)).blockingFirst();
    }
}
