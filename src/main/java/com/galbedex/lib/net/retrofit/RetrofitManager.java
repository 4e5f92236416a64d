package com.galbedex.lib.net.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.galbedex.common.GsonSingleton;
import com.galbedex.lib.common.util.SmLogger;
import com.galbedex.lib.db.entity.SmContextWrap;
import com.galbedex.lib.net.NetLib;
import com.galbedex.lib.net.base.OkHttpUtil;
import com.galbedex.lib.net.error.SmError;
import com.galbedex.lib.net.error.SmErrorException;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit services (one Retrofit per base URL, bodies as String) and turns bodies into
 * results through the response chains.
 */
public class RetrofitManager {
    /**
     * Default base URL of createApi; NetLib.init sets both.
     */
    public static String BASE_URL = "http://api.example/";
    public static String BASE_URL_TEMP = "http://api.example/service/";

    private static final Map<String, Retrofit> retrofitMap = new ConcurrentHashMap<>();
    private static final List<IResponseChain> responseChains =
            Arrays.asList(new ReturnJsonChain(), new ReturnContentBeanJsonChain());
    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() {
    }.getType();

    public static <T> T createApi(Class<T> service) {
        return createApi(BASE_URL, service);
    }

    public static <T> T createApi(String baseUrl, Class<T> service) {
        Retrofit retrofit = retrofitMap.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(OkHttpUtil.getOkHttpClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    /**
     * Reads a body as type through the first chain that takes it. A body no chain takes is read
     * whole: as text for String, else parsed as type.
     */
    @SuppressWarnings("unchecked")
    public static <T> ResponseData<T> dispatchResponse(String body, Type type) {
        ResponseData<T> responseData = new ResponseData<>();
        Map<String, Object> map = null;
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) {
                map = GsonSingleton.getInstance().fromJson(element, MAP_TYPE);
            }
        } catch (JsonParseException e) {
            SmLogger.d("not a json body: " + body);
        }
        try {
            for (IResponseChain chain : responseChains) {
                if (chain.onHandle(body, map, responseData, type)) {
                    return responseData;
                }
            }
            T data = type == String.class ? (T) body : GsonSingleton.getInstance().fromJson(body, type);
            if (data != null) {
                responseData.setCode(1);
                responseData.setData(data);
            } else {
                responseData.setCode(SmError.ERROR_NO_DATA.getErrorCode());
                responseData.setError(new SmErrorException(SmError.ERROR_NO_DATA));
            }
        } catch (RuntimeException e) {
            responseData.setCode(0);
            responseData.setError(e);
        }
        return responseData;
    }

    /**
     * The data of a result, or its error thrown: code 102 as ERROR_NO_MORE.
     */
    static <T> T unwrap(ResponseData<T> responseData) throws Exception {
        if (responseData.getCode() == 1) {
            return responseData.getData();
        }
        if (responseData.getCode() == SmError.ERROR_NO_MORE.getErrorCode()) {
            throw new SmErrorException(SmError.ERROR_NO_MORE);
        }
        Throwable error = responseData.getError();
        if (error instanceof Exception) {
            throw (Exception) error;
        }
        throw new RuntimeException(error);
    }

    /**
     * Reads a body as type; errors are thrown.
     */
    public static Object dispatchTransformer(String json, Type type) throws Exception {
        return unwrap(dispatchResponse(json, type));
    }

    /**
     * Reads a body as type; null on any error.
     */
    public static <T> T dispatchTransformer2(String json, Type type) {
        try {
            return unwrap(RetrofitManager.<T>dispatchResponse(json, type));
        } catch (Exception e) {
            SmLogger.e("dispatchTransformer2: " + e.getMessage());
            return null;
        }
    }

    /**
     * Work on io, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> rxTransformer() {
        return rxTransformer(null);
    }

    /**
     * As rxTransformer(), and the stream ends when the life object (a LifecycleOwner, or a
     * SmContextWrap of one) is destroyed.
     */
    public static <T> ObservableTransformer<T, T> rxTransformer(Object life) {
        final LifecycleOwner owner = lifecycleOwnerOf(life);
        return upstream -> {
            Observable<T> observable = upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            return owner == null ? observable : observable.takeUntil(destroyed(owner));
        };
    }

    /**
     * Reads each body as type (see dispatchResponse); a failed result is emitted as its error.
     */
    public static <T> ObservableTransformer<String, T> rxTransformer(Object life, Class<T> type) {
        return upstream -> upstream.map(body -> RetrofitManager.unwrap(RetrofitManager.<T>dispatchResponse(body, type)))
                .doOnError(RetrofitManager::reportNetworkError)
                .compose(rxTransformer(life));
    }

    /**
     * The same for a generic type; the result type is left to the caller's subscriber.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ObservableTransformer rxTransformer(Object life, Type type) {
        return upstream -> ((Observable<String>) upstream)
                .map(body -> RetrofitManager.unwrap(dispatchResponse(body, type)))
                .doOnError(RetrofitManager::reportNetworkError)
                .compose(rxTransformer(life));
    }

    static void reportNetworkError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String url = http.response() == null ? "" : http.response().raw().request().url().toString();
            NetLib.sendNetworkError(http.code() + " " + http.message() + " " + url);
        }
    }

    private static LifecycleOwner lifecycleOwnerOf(Object life) {
        if (life instanceof SmContextWrap) {
            SmContextWrap wrap = (SmContextWrap) life;
            life = wrap.getFragment() != null ? wrap.getFragment() : wrap.getActivity();
        }
        return life instanceof LifecycleOwner ? (LifecycleOwner) life : null;
    }

    /**
     * Emits once when the owner is destroyed (at once if it already is).
     */
    private static Observable<Object> destroyed(LifecycleOwner owner) {
        return Observable.create(emitter -> {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Boolean.TRUE);
                return;
            }
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    emitter.onNext(Boolean.TRUE);
                }
            };
            lifecycle.addObserver(observer);
            emitter.setCancellable(() -> lifecycle.removeObserver(observer));
        }).subscribeOn(AndroidSchedulers.mainThread()).unsubscribeOn(AndroidSchedulers.mainThread());
    }
}
