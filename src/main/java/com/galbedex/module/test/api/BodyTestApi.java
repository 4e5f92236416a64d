package com.galbedex.module.test.api;

import io.reactivex.z;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BodyTestApi {
	@GET("bodylife")
	z<String> fetchBodyLife(@QueryMap Map<String,String> params);
	@GET("videoso")
	z<String> loadPlayLibrary(@QueryMap Map<String, String> params);
}
