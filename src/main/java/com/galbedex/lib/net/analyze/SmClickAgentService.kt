/*
 * Retrofit API that posts its parameters as form fields to the inserclicklog endpoint and returns
 * the raw response body as a String Observable.
 */
package com.galbedex.lib.net.analyze

import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SmClickAgentService {
    /**
     * 用户点击打点上传接口
     */
    @FormUrlEncoded
    @POST("inserclicklog")
    fun clickEvent(@FieldMap param: Map<String, String>): Observable<String>

}
