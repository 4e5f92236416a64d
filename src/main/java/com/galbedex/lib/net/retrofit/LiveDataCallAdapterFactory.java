package com.galbedex.lib.net.retrofit;

import androidx.lifecycle.LiveData;


import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets a service method return LiveData&lt;ResponseData&lt;T&gt;&gt;: the request is sent when the
 * LiveData first becomes active, and its body is read as T through RetrofitManager.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    public static LiveDataCallAdapterFactory create() {
        return new LiveDataCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
        if (getRawType(observableType) != ResponseData.class || !(observableType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("LiveData type must be ResponseData<T>");
        }
        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) observableType));
    }

    private static class LiveDataCallAdapter<T> implements CallAdapter<String, LiveData<ResponseData<T>>> {
        private final Type dataType;

        LiveDataCallAdapter(Type dataType) {
            this.dataType = dataType;
        }

        @Override
        public Type responseType() {
            return String.class;
        }

        @Override
        public LiveData<ResponseData<T>> adapt(Call<String> call) {
            return new LiveData<ResponseData<T>>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    if (!started.compareAndSet(false, true)) {
                        return;
                    }
                    call.enqueue(new Callback<String>() {
                        @Override
                        public void onResponse(Call<String> call, Response<String> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                postValue(RetrofitManager.<T>dispatchResponse(response.body(), dataType));
                            } else {
                                HttpException error = new HttpException(response);
                                RetrofitManager.reportNetworkError(error);
                                postValue(failure(error));
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                            postValue(failure(t));
                        }
                    });
                }
            };
        }

        private ResponseData<T> failure(Throwable t) {
            ResponseData<T> data = new ResponseData<>();
            data.setCode(0);
            data.setError(t);
            return data;
        }
    }
}
