package com.galbedex.module.fortune.net

import androidx.lifecycle.LiveData
import com.galbedex.lib.db.entity.MainSm6GpFortune
import com.galbedex.lib.db.entity.ReturnBeanJson
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.fortune.net.entity.GpTestItem
import com.galbedex.module.fortune.net.entity.MainSm6TestUser

/**
 * 运势模块的数据接口，由 FortuneModule 的 modelClient 提供
 */
interface IFortuneMode {

    /**
     * @param name 生肖或星座名
     * @param kind [KIND_ANIMAL] 或 [KIND_CONSTELLATION]
     */
    fun loadGpFortune(uid: Long, name: String, kind: Int, useCache: Boolean): LiveData<ResponseData<MainSm6GpFortune>>

    fun getTestUserList(uid: Long): LiveData<ResponseData<List<MainSm6TestUser>>>

    fun getGpTestList(kind: Int, cache: Boolean): LiveData<ResponseData<List<GpTestItem>>>

    /**
     * 保存测试用户，testId 大于 0 时修改该用户；结果为用户的 testid
     */
    fun uploadRecord(
        userId: Long,
        userName: String,
        sex: Int,
        birthday: String,
        birthdayPro: String,
        datetimetype: String?,
        address: String,
        testId: Int
    ): LiveData<ResponseData<Int>>

    fun setDefaultUser(testUserId: Int?, uid: Long?): LiveData<ResponseData<ReturnBeanJson<*>>>

    fun delGpUserRecord(userId: Long, testUserId: Int): LiveData<ResponseData<ReturnBeanJson<*>>>

    companion object {
        const val KIND_ANIMAL = 1
        const val KIND_CONSTELLATION = 2
    }
}
