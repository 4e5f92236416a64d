package com.galbedex.lib.net.base;

import com.galbedex.lib.net.NetLib;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The one OkHttpClient of the app. Its interceptor applies the hosts setting of {@link NetLib}.
 */
public class OkHttpUtil {
    private static volatile OkHttpClient client;

    public static OkHttpClient getOkHttpClient() {
        if (client == null) {
            synchronized (OkHttpUtil.class) {
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .addInterceptor(chain -> {
                                Request request = chain.request();
                                String url = request.url().toString();
                                String local = NetLib.toLocalUrl(url);
                                if (!url.equals(local)) {
                                    HttpUrl localUrl = HttpUrl.parse(local);
                                    if (localUrl != null) {
                                        request = request.newBuilder().url(localUrl).build();
                                    }
                                }
                                return chain.proceed(request);
                            })
                            .build();
                }
            }
        }
        return client;
    }
}
