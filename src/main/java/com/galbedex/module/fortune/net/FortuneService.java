package com.galbedex.module.fortune.net;

import androidx.lifecycle.LiveData;

import com.galbedex.lib.db.entity.ReturnBeanJson;
import com.galbedex.lib.net.retrofit.ResponseData;
import com.galbedex.module.fortune.net.entity.GpTestItem;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Fortune endpoints. The two cached reads return the raw body for CacheProviderManager; the
 * others return LiveData, sent when first observed. Retrofit takes no wildcard in a return type,
 * so the envelope of the two answers without a typed content is the raw ReturnBeanJson.
 */
@SuppressWarnings("rawtypes")
public interface FortuneService {

    @GET("gpfortune")
    Observable<String> loadGpFortune(@QueryMap Map<String, String> params);

    @GET("testuserlist")
    Observable<String> getTestUserList(@QueryMap Map<String, String> params);

    @GET("gptestlist")
    LiveData<ResponseData<List<GpTestItem>>> getGpTestList(@QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("uploadrecord")
    LiveData<ResponseData<Integer>> uploadRecord(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("setdefaultuser")
    LiveData<ResponseData<ReturnBeanJson>> setDefaultUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("delgpuser")
    LiveData<ResponseData<ReturnBeanJson>> delGpUserRecord(@FieldMap Map<String, String> params);
}
