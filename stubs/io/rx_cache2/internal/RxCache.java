// Stand-in for RxCache 2 (io.rx_cache2), which no registry serves: builds the proxy of a providers
// interface. Each provider method takes the loader Observable, optionally a DynamicKey or
// DynamicKeyGroup and an EvictDynamicKey or EvictDynamicKeyGroup, and returns an Observable of the
// same type. A call answers from the record kept for its method, key and group while it is valid
// (see LifeCache) and not evicted; otherwise it subscribes to the loader and keeps what the loader
// emits. Records live in memory and as JSON files under the persistence directory, so they outlive
// the process.
package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictDynamicKey;
import io.rx_cache2.EvictDynamicKeyGroup;
import io.rx_cache2.LifeCache;
import io.rx_cache2.RxCacheException;
import io.victoralbertos.jolyglot.JolyglotGenerics;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class RxCache {
    private final File cacheDirectory;
    private final JolyglotGenerics jolyglot;
    private final Map<String, Record> memory = new HashMap<>();

    private RxCache(Builder builder) {
        cacheDirectory = builder.cacheDirectory;
        jolyglot = builder.jolyglot;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(Class<T> providers) {
        return (T) Proxy.newProxyInstance(providers.getClassLoader(), new Class<?>[]{providers},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return provide(method, args == null ? new Object[0] : args);
                });
    }

    private Observable<Object> provide(Method method, Object[] args) {
        Observable<?> loader = null;
        Object dynamicKey = "";
        Object group = "";
        EvictDynamicKey evict = null;
        for (Object arg : args) {
            if (arg instanceof Observable) {
                loader = (Observable<?>) arg;
            } else if (arg instanceof DynamicKey) {
                dynamicKey = ((DynamicKey) arg).getDynamicKey();
            } else if (arg instanceof DynamicKeyGroup) {
                dynamicKey = ((DynamicKeyGroup) arg).getDynamicKey();
                group = ((DynamicKeyGroup) arg).getGroup();
            } else if (arg instanceof EvictDynamicKey) {
                evict = (EvictDynamicKey) arg;
            }
        }
        final Observable<?> source = loader;
        final EvictDynamicKey eviction = evict;
        final String keyPrefix = encode(method.getName()) + "$" + encode(String.valueOf(dynamicKey)) + "$";
        final String key = keyPrefix + encode(String.valueOf(group));
        final Type dataType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());
        return Observable.defer(() -> {
            if (eviction != null && eviction.evict()) {
                // EvictDynamicKeyGroup drops the one group, EvictDynamicKey every group of the key
                evict(eviction instanceof EvictDynamicKeyGroup ? key : keyPrefix);
            } else {
                Object cached = read(key, dataType);
                if (cached != null) {
                    return Observable.just(cached);
                }
            }
            if (source == null) {
                return Observable.error(new RxCacheException("no valid record for " + method.getName()
                        + " and no loader to fetch one"));
            }
            return source.map(data -> {
                write(key, data, dataType, lifeMillis);
                return (Object) data;
            });
        });
    }

    /**
     * The valid record's data, or null when there is none; an expired record is dropped.
     */
    private synchronized Object read(String key, Type dataType) throws IOException {
        Record record = memory.get(key);
        File file = new File(cacheDirectory, key);
        if (record == null && file.isFile()) {
            // saved time, lifetime and the data's JSON, one per line
            String[] lines = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).split("\n", 3);
            record = new Record(jolyglot.fromJson(lines[2], dataType), Long.parseLong(lines[0]), Long.parseLong(lines[1]));
            memory.put(key, record);
        }
        if (record == null) {
            return null;
        }
        if (record.lifeMillis > 0 && System.currentTimeMillis() - record.savedAt > record.lifeMillis) {
            memory.remove(key);
            file.delete();
            return null;
        }
        return record.data;
    }

    private synchronized void write(String key, Object data, Type dataType, long lifeMillis) throws IOException {
        Record record = new Record(data, System.currentTimeMillis(), lifeMillis);
        memory.put(key, record);
        cacheDirectory.mkdirs();
        String content = record.savedAt + "\n" + lifeMillis + "\n" + jolyglot.toJson(data, dataType);
        Files.write(new File(cacheDirectory, key).toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    private synchronized void evict(String keyPrefix) {
        for (Iterator<String> keys = memory.keySet().iterator(); keys.hasNext(); ) {
            if (keys.next().startsWith(keyPrefix)) {
                keys.remove();
            }
        }
        File[] files = cacheDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith(keyPrefix)) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Makes a key part safe as a file name; '$', which separates the parts, is always encoded.
     */
    private static String encode(String part) {
        try {
            return URLEncoder.encode(part, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Record {
        final Object data;
        final long savedAt;
        final long lifeMillis;

        Record(Object data, long savedAt, long lifeMillis) {
            this.data = data;
            this.savedAt = savedAt;
            this.lifeMillis = lifeMillis;
        }
    }

    public static final class Builder {
        private File cacheDirectory;
        private JolyglotGenerics jolyglot;

        /**
         * Records are kept as files in cacheDirectory, their data turned into JSON by jolyglot.
         */
        public RxCache persistence(File cacheDirectory, JolyglotGenerics jolyglot) {
            this.cacheDirectory = cacheDirectory;
            this.jolyglot = jolyglot;
            return new RxCache(this);
        }
    }
}
