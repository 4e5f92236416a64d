package com.galbedex.module.calendar.mode.imode

import androidx.lifecycle.LiveData
import com.galbedex.lib.net.retrofit.ResponseData
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

/**
 * 日程、待办、生日 (kind 1、2、3) 与宜忌的接口
 */
interface ICalendarServiceKx {
    //上传未同步的数据, 返回服务器 id 列表
    @FormUrlEncoded
    @POST("updateappschedule2")
    suspend fun updateAppSchedule2(@FieldMap params: Map<String, String>): String

    //新增或修改一条, 返回服务器 id 列表
    @FormUrlEncoded
    @POST("updateschedule")
    fun updateSchedule(@FieldMap params: Map<String, String>): LiveData<ResponseData<List<Long>>>

    @FormUrlEncoded
    @POST("delschedule")
    fun delSchedule(@FieldMap params: Map<String, String>): LiveData<ResponseData<String>>

    //用户的全部数据
    @GET("schedulelist")
    suspend fun scheduleList(@QueryMap params: Map<String, String>): String

    //宜忌分类
    @GET("jrtitle")
    fun loadJrTitle(@QueryMap params: Map<String, String>): Observable<String>

    //宜忌的日子
    @GET("yidatalist")
    fun getYiDataList(@QueryMap params: Map<String, String>): Observable<String>
}
