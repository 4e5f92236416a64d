/*
 * Retrofit service with two GET endpoints that send the given map as query parameters and emit the
 * raw body as a String.
 */
package com.galbedex.module.test.api;

import io.reactivex.Observable;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BodyTestApi {
	@GET("bodylife")
	Observable<String> fetchBodyLife(@QueryMap Map<String,String> params);
	@GET("videoso")
	Observable<String> loadPlayLibrary(@QueryMap Map<String, String> params);
}
