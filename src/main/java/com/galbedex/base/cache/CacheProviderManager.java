package com.galbedex.base.cache;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbedex.lib.net.retrofit.ResponseData;
import com.galbedex.lib.net.retrofit.RetrofitManager;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;

/**
 * 接口数据缓存：请求结果（服务器返回的 json 文本）经 RxCache 的 provider 接口存取
 */
public class CacheProviderManager {
    private static RxCache rxCache;
    private static final Map<Class<?>, Object> providers = new HashMap<>();

    public static void init(Context context) {
        File cacheDir = new File(context.getCacheDir(), "rx_cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        rxCache = new RxCache.Builder().persistence(cacheDir, new GsonSpeaker());
    }

    @SuppressWarnings("unchecked")
    public static synchronized <C> C getProvider(Class<C> providerClass) {
        Object provider = providers.get(providerClass);
        if (provider == null) {
            provider = rxCache.using(providerClass);
            providers.put(providerClass, provider);
        }
        return (C) provider;
    }

    /**
     * 缓存策略：把请求交给 provider 的某个方法（决定缓存的 key）
     *
     * @param <C> provider 接口
     */
    public interface ICacheObservable<C> {
        /**
         * @param save 为 true 时丢弃旧缓存，重新请求并保存
         */
        Observable<String> cacheStrategy(C rxCache, Observable<String> source, boolean save);
    }

    public static class Builder<C> {
        private final Class<C> providerClass;
        private Observable<String> source;
        private ICacheObservable<C> strategy;
        private boolean useCache = true;

        public Builder(Class<C> providerClass) {
            this.providerClass = providerClass;
        }

        /**
         * @param useCache 为 true 时有缓存就用缓存，否则总是重新请求
         */
        public Builder<C> useCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public Builder<C> data(Observable<String> source, ICacheObservable<C> strategy) {
            this.source = source;
            this.strategy = strategy;
            return this;
        }

        public Builder<C> liveData(Observable<String> source, ICacheObservable<C> strategy) {
            return data(source, strategy);
        }

        private Observable<String> buildJson() {
            return strategy.cacheStrategy(getProvider(providerClass), source, !useCache);
        }

        /**
         * 解析出的数据；接口返回错误时以错误结束
         */
        public <T> Observable<T> buildWithType(Type type) {
            return buildJson().map(json -> {
                ResponseData<T> responseData = RetrofitManager.dispatchResponse(json, type);
                if (responseData.getCode() != 1 || responseData.getData() == null) {
                    throw responseData.getError() instanceof Exception ? (Exception) responseData.getError()
                            : new IllegalStateException("no data");
                }
                return responseData.getData();
            });
        }

        public <T> Observable<T> buildWithType(Class<T> type) {
            return buildWithType((Type) type);
        }

        public <T> LiveData<ResponseData<T>> buildLiveData(Type type) {
            final MutableLiveData<ResponseData<T>> liveData = new MutableLiveData<>();
            buildJson().map(json -> RetrofitManager.<T>dispatchResponse(json, type))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(liveData::setValue, throwable -> {
                        ResponseData<T> responseData = new ResponseData<>();
                        responseData.setCode(0);
                        responseData.setError(throwable);
                        liveData.setValue(responseData);
                    });
            return liveData;
        }
    }
}
