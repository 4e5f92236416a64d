/*
 * Builds the fortune module's server requests. Most methods start from SmHttpClient's initial
 * parameter map, add their own fields, and hand the map to a FortuneService made by
 * RetrofitManager, returning that call as LiveData of ResponseData. The fortune load is handed to
 * GpFortuneLiveData, which starts its request only when it is observed. The test-user list passes
 * through CacheProviderManager with TestUserCacheStrategy, so each reply is stored per uid. A
 * delete with testUserId -1 is answered locally, with no request.
 */
package com.galbedex.module.fortune.net

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galbedex.base.cache.CacheProviderManager
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.common.cache.ICommonRxCache
import com.galbedex.lib.db.entity.MainSm6GpFortune
import com.galbedex.lib.db.entity.ReturnBeanJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.galbedex.module.fortune.net.entity.GpTestItem
import com.galbedex.module.fortune.net.entity.MainSm6TestUser

class FortuneModeImpl :IFortuneMode {

    override fun loadGpFortune(
        uid: Long,
        name: String,
        kind: Int,
        useCache: Boolean
    ): LiveData<ResponseData<MainSm6GpFortune>> {
        // Nothing is sent here. GpFortuneLiveData builds its parameters and subscribes in
        // onActive, so the request waits until the returned LiveData gets an active observer.
        return GpFortuneLiveData(uid,name,kind,useCache)
    }

    override fun getTestUserList(uid: Long): LiveData<ResponseData<List<MainSm6TestUser>>> {
        val params = SmHttpClient.getInitParamsMap()
        // A uid of zero or less is left out of the request, yet TestUserCacheStrategy still stores
        // the answer under that same uid value.
        if (uid > 0) {
            params["uid"] = uid.toString() + ""
        }
        val api = RetrofitManager.createApi("https://fortune-api.example/", FortuneService::class.java)
        // The list changes with each add, default or delete, so it is always asked of the server;
        // TestUserCacheStrategy keeps the answer under the uid.
        return CacheProviderManager.Builder(ICommonRxCache::class.java)
            .useCache(false)
            .liveData(
                api.getTestUserList(params),
                TestUserCacheStrategy(uid)
            )
            .buildLiveData(TestUserListType().type)
    }

    override fun getGpTestList(
        kind: Int,
        cache: Boolean
    ): LiveData<ResponseData<List<GpTestItem>>> {
        val params = SmHttpClient.getInitParamsMap()
        params["kind"] = kind.toString() + ""
            // This call skips the cache layer: the service's LiveData is returned as is, with kind
            // as the only added field.
            return RetrofitManager.createApi("https://fortune-api.example/", FortuneService::class.java).getGpTestList(params)
    }

    override fun uploadRecord(
        userId: Long,
        userName: String,
        sex: Int,
        birthday: String,
        birthdayPro: String,
        datetimetype: String?,
        address: String,
        testId: Int
    ): LiveData<ResponseData<Int>> {
        val params = SmHttpClient.getInitParamsMap()
        params["username"] = userName + ""
        // testid and uid are sent only when they are positive. The remaining fields are always put
        // into the map.
        if (testId > 0) params["testid"] = testId.toString() + ""
        params["sex"] = sex.toString() + ""
        params["birthday"] = birthday + ""
        params["b1"] = birthdayPro + ""
        params["area"] = address + ""
        if (userId > 0) params["uid"] = userId.toString() + ""
        params["datetimetype"] = datetimetype + ""
        return RetrofitManager.createApi("https://fortune-api.example/",FortuneService::class.java).uploadRecord(params)
    }

    override fun setDefaultUser(testUserId: Int?, uid: Long?): LiveData<ResponseData<ReturnBeanJson<*>>> {
        val params1 = SmHttpClient.getInitParamsMap()
        params1["testid"] = testUserId.toString() + ""
        if (uid !== null && uid!! > 0) {
            params1["uid"] = uid.toString() + ""
        }
        return RetrofitManager.createApi("https://fortune-api.example/",FortuneService::class.java).setDefaultUser(params1)
    }

    override fun delGpUserRecord(
        userId: Long,
        testUserId: Int
    ): LiveData<ResponseData<ReturnBeanJson<*>>> {
        // The exception text marks -1 as an empty testId. The method returns a LiveData that
        // already holds code 0 and a ReturnJsonCodeException, and no request reaches the server.
        if (testUserId == -1) {

            return ResponseData<ReturnBeanJson<*>>().let {
                it.code = 0
                it.error = ReturnJsonCodeException("Empty testId")
                // This inner return leaves delGpUserRecord itself, not just the let block, so the
                // code below runs only for other testUserId values.
                return MutableLiveData<ResponseData<ReturnBeanJson<*>>>().apply {
                    value = it
                }
            }
        }
        val params = SmHttpClient.getInitParamsMap()
        if (userId > 0) params["uid"] = userId.toString() + ""
        params["testid"] = testUserId.toString() + ""
        return RetrofitManager.createApi("https://fortune-api.example/",FortuneService::class.java).delGpUserRecord(params)
    }

}
