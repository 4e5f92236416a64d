package com.galbedex.module.video.api;

import io.reactivex.z;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Each endpoint returns the raw body as z<String>, which the caller's transformer converts to a
 * type. GET calls send params as a query, and POST calls send them as form fields.
 */
public interface VideoApi {

    @GET("videoreplylist")
    z<String> getVideoReplies(@QueryMap Map<String, String> params);

    @GET("videolist")
    z<String> getVideoList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("insertvideo/")
    z<String> insertVideo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("czvideo/")
    z<String> voteReply(@FieldMap Map<String, String> params);

    @GET("recommendvideo")
    z<String> getRecommendVideos(@QueryMap Map<String,String> params);

    @GET("addvideoclick")
    z<String> recordClick(@QueryMap Map<String,String> params);
}
