package com.galbedex.module.me.mode.client

import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.lib.db.entity.UserSystem
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.lib.net.retrofit.RetrofitManager
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.lang.reflect.Type

/**
 * 账号接口：手机号登录、校验账号密码、注册、修改密码、注销账号。在 IO 线程调用
 */
class MeModelClient {

    interface MeApi {
        @FormUrlEncoded
        @POST("phonelogin")
        suspend fun phoneLogin(@FieldMap params: Map<String, String>): String

        @FormUrlEncoded
        @POST("checkaccount")
        suspend fun checkAccount(@FieldMap params: Map<String, String>): String

        @FormUrlEncoded
        @POST("register")
        suspend fun register(@FieldMap params: Map<String, String>): String

        @FormUrlEncoded
        @POST("updatepassword")
        suspend fun updatePassword(@FieldMap params: Map<String, String>): String

        @FormUrlEncoded
        @POST("writeoutaccount")
        suspend fun writeOutAccount(@FieldMap params: Map<String, String>): String
    }

    private val api by lazy { RetrofitManager.createApi(MeApi::class.java) }

    /**
     * 验证码校验通过后用手机号登录，没有账号时服务器新建
     */
    suspend fun phoneLogin(phone: String): ResponseData<UserSystem> =
        request(UserSystem::class.java) { api.phoneLogin(params("phone" to phone)) }

    /**
     * @param md5Password 密码的 md5
     */
    suspend fun checkAccount(account: String, md5Password: String?, type: Int): ResponseData<UserSystem> =
        request(UserSystem::class.java) {
            api.checkAccount(params("account" to account, "password" to md5Password, "type" to type.toString()))
        }

    suspend fun register(phone: String, md5Password: String, type: Int): ResponseData<UserSystem> =
        request(UserSystem::class.java) {
            api.register(params("phone" to phone, "password" to md5Password, "type" to type.toString()))
        }

    suspend fun updatePassword(phone: String, md5Password: String): ResponseData<String> =
        request(String::class.java) { api.updatePassword(params("phone" to phone, "password" to md5Password)) }

    suspend fun writeOutAccount(uid: Long?): ResponseData<String> =
        request(String::class.java) { api.writeOutAccount(params("uid" to uid?.toString())) }

    private fun params(vararg pairs: Pair<String, String?>): Map<String, String> {
        val params = SmHttpClient.getInitParamsMap()
        pairs.forEach { (key, value) -> params[key] = value ?: "" }
        return params
    }

    /**
     * 请求出错（网络等）时返回 code 0 和错误
     */
    private suspend fun <T> request(type: Type, call: suspend () -> String): ResponseData<T> =
        try {
            RetrofitManager.dispatchResponse(call(), type)
        } catch (e: Exception) {
            ResponseData<T>().apply { error = e }
        }
}
