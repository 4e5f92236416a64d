/*
 * Sends an SMS verification-code request as JSON and reports the result to a callback on the main
 * thread. getNumberCode builds the body from the caller's params plus phone and pname, then starts
 * an IO coroutine. That coroutine gets a service from createService, which reuses a softly held
 * Retrofit per base URL or rebuilds it under a class lock. A failed HTTP status or any exception
 * goes to onError; otherwise the response's content, read as an integer, goes to onCodeSent.
 */
package com.galbedex.module.sms.mode

import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.net.NetLib
import com.galbedex.lib.net.base.OkHttpUtil
import com.galbedex.lib.net.error.SmError
import com.galbedex.lib.net.error.SmErrorException
import com.galbedex.lib.net.retrofit.LiveDataCallAdapterFactory
import com.galbedex.module.sms.entity.ReturnSMSJson
import java.lang.ref.SoftReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

object NumberCodeHttp {

    //这里使用软引用是为了可以重复利用Retrofit对象节省内存，如果retrofit被回收就在锁内重新创建
    private val referenceMap: MutableMap<String, SoftReference<Retrofit>> = HashMap()

    /**
     * Read when each request's coroutine runs, so a changed value builds and caches a separate
     * Retrofit for the new URL.
     */
    var baseUrl = "https://api.example/"

    /**
     * Retrofit有没有被回收, 是：true，否则false
     */
    private fun isRetrofitCleared(reference: SoftReference<Retrofit>?) = reference?.get() == null

    /**
     * 重新获取Retrofit
     */
    private fun <T> createService(server: String, c: Class<T>): T {
        var retrofit: Retrofit? = null
        synchronized(NumberCodeHttp::class.java) {
            // The loop repeats because the newly stored Retrofit is only softly held: the next
            // pass reads it, or builds it again if it was already cleared.
            while (retrofit == null) {
                val reference = referenceMap[server]
                if (isRetrofitCleared(reference)) {
                    referenceMap[server] = buildRetrofit(server)
                } else {
                    retrofit = reference?.get()
                }
            }
        }
        return retrofit!!.create(c)
    }

    interface NumberCodeApi {
        //短信验证码
        @POST("verifycode")
        suspend fun postNumberCode(@Body post: RequestBody): Response<String>
    }

    @JvmStatic
    fun getNumberCode(
        phone: String, pname: String, zoneCode: String, params: Map<String, String>?,
        codeCallback: NumberCodeCallback?
    ) {
        val param: MutableMap<String, String> = HashMap()
        if (params != null) {
            param.putAll(params)
        }
        // Only zone "86" sends the bare number; for other zones the code is prefixed, e.g. zone
        // "1" and "5551234" give "15551234".
        if ("86" == zoneCode) {
            param["phone"] = phone
        } else {
            param["phone"] = zoneCode + phone
        }
        // Set after putAll, so phone and pname override any same-named keys in params.
        param["pname"] = pname
        val jsonParams: String = GsonSingleton.getInstance().toJson(param)
        val body: RequestBody =
            jsonParams.toRequestBody("application/json;charset=UTF-8".toMediaType())


        GlobalScope.launch(Dispatchers.IO) {
            try {
                val api = createService(baseUrl, NumberCodeApi::class.java)
                val response = api.postNumberCode(body)
                if (!response.isSuccessful) {
                    response.errorBody()?.let {
                        NetLib.sendNetworkError(it.string())
                    }
                    // Thrown after the error body is reported, so the catch below delivers it to
                    // onError.
                    throw SmErrorException(SmError.ERROR_NETWORK)
                }
                val result = response.body()
                SmLogger.i("短信验证码返回：$result")
                val smJson = GsonSingleton.getInstance().fromJson(result, ReturnSMSJson::class.java)
                // The content is turned into a string and parsed, with 0 passed as the fallback
                // value.
                val integer =
                    StringUtil.integerValueOf(smJson.content.toString() + "", 0)

                withContext(Dispatchers.Main) {
                    codeCallback?.onCodeSent(phone, integer, zoneCode)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    codeCallback?.onError(e)
                }
            }
        }

    }

    interface NumberCodeCallback {

        /**
         * 发送成功
         */
        fun onCodeSent(phone: String?, code: Int?, zone: String?)

        fun onError(e: Throwable?)
    }


    /**
     * 创建Retrofit对象
     */
    private fun buildRetrofit(host: String): SoftReference<Retrofit> {
        return SoftReference(
            Retrofit.Builder()
                .baseUrl(host)
                .client(OkHttpUtil.getOkHttpClient())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
                .build()
        )
    }
}
