/*
 * Retrofit endpoints for the weather module: switching, searching, listing, adding and deleting
 * cities, plus main weather, hydrology, advisory and other weather data. Each call takes a map of
 * string parameters. GET endpoints send it as query parameters; the two POST endpoints send it as
 * a form-encoded body.
 */
package com.galbedex.module.weather.model;

import androidx.lifecycle.LiveData;

import com.galbedex.lib.net.retrofit.ResponseData;

import io.reactivex.Observable;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface WeatherApi {

	@GET("switchcity")
	Observable<String> getSwitchCity(@QueryMap Map<String, String> mapData);

	@GET("mainweatherdata")
	Observable<String> getMainWeather(@QueryMap Map<String, String> mapData);

	@GET("weather2/")
	Observable<String> getWeather2(@QueryMap Map<String, String> mapData);

	@GET("mainhydata")
	Observable<String> getMainHydro(@QueryMap Map<String, String> mapData);

	/**
	 * Unlike the Observable endpoints, this one and getZyWeather return LiveData wrapping
	 * ResponseData, so the Retrofit instance needs a call adapter that can produce LiveData.
	 */
	@GET("advisoriesdetail")
	LiveData<ResponseData<String>> getAdvisoriesDetail(@QueryMap Map<String, String> mapData);

	@GET("hotcity")
	Observable<String> getHotCity(@QueryMap Map<String, String> mapData);

	@FormUrlEncoded
	@POST("deletecity/")
	Observable<String> deleteCity(@FieldMap Map<String, String> mapData);

	@GET("zyweather")
	LiveData<ResponseData<String>> getZyWeather(@QueryMap Map<String, String> mapData);

	@GET("searchcity")
	Observable<String> searchCity(@QueryMap Map<String, String> mapData);

	@GET("mycity")
	Observable<String> getMyCity(@QueryMap Map<String, String> mapData);

	@FormUrlEncoded
	@POST("addcity/")
	Observable<String> addCity(@FieldMap Map<String, String> mapData);
}
