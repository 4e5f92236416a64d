package com.galbedex.module.video.api;

import io.reactivex.Observable;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Each endpoint returns the raw body as Observable<String>, which the caller's transformer converts to a
 * type. GET calls send params as a query, and POST calls send them as form fields.
 */
public interface VideoApi {

    @GET("videoreplylist")
    Observable<String> getVideoReplies(@QueryMap Map<String, String> params);

    @GET("videolist")
    Observable<String> getVideoList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("insertvideo/")
    Observable<String> insertVideo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("czvideo/")
    Observable<String> voteReply(@FieldMap Map<String, String> params);

    @GET("recommendvideo")
    Observable<String> getRecommendVideos(@QueryMap Map<String,String> params);

    @GET("addvideoclick")
    Observable<String> recordClick(@QueryMap Map<String,String> params);
}
