/*
 * Exposes test-user operations from the fortune model client as LiveData for the UI to observe.
 * Each method casts the FortuneModule model client to IFortuneMode and calls one operation. It
 * then subscribes to the returned LiveData with observeForever. Every emission is copied into the
 * matching MutableLiveData field, sometimes after tagging or filtering it. A caller observes the
 * field before invoking the method, and repeated calls add further subscriptions that all feed the
 * same field.
 */
package com.galbedex.module.fortune.net.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.db.entity.ReturnBeanJson
import com.galbedex.lib.db.exception.SmCacheException
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.fortune.FortuneModule
import com.galbedex.module.fortune.net.IFortuneMode
import com.galbedex.module.fortune.net.entity.MainSm6TestUser

class TestUserViewModel : BaseViewModel() {

    val userListResult = MutableLiveData<ResponseData<List<MainSm6TestUser>>>()
    val uploadResult = MutableLiveData<ResponseData<Int>>()
    /**
     * Each response's extra holds the deleted test user's id as a string, so an observer can tell
     * which row a result belongs to.
     */
    val delResult = MutableLiveData<ResponseData<ReturnBeanJson<*>>>()
    /**
     * Like delResult, its responses carry the test user id in extra.
     */
    val defaultResult = MutableLiveData<ResponseData<ReturnBeanJson<*>>>()

    fun deleteRecord(userId: Long, testUserId: Int) {
        (FortuneModule.getInstance().getModelClient() as IFortuneMode).delGpUserRecord(userId, testUserId)
                .observeForever(object : Observer<ResponseData<ReturnBeanJson<*>>> {
                    override fun onChanged(data: ResponseData<ReturnBeanJson<*>>) {
                        // tag the response with the test user it was deleted for
                        data?.extra = testUserId.toString()
                        // This assigns value rather than calling postValue, which relies on
                        // observeForever delivering its callbacks on the main thread.
                        delResult.value = data
                    }
                })
    }

    fun loadTestUsers(uid: Long) {
        (FortuneModule.getInstance().getModelClient() as IFortuneMode).getTestUserList(uid)
                .observeForever(object : Observer<ResponseData<List<MainSm6TestUser>>> {
                    override fun onChanged(response: ResponseData<List<MainSm6TestUser>>) {
                        // responses that failed with a cache error are not published
                        if(response?.error !is SmCacheException) {
                            userListResult.value = response
                        }
                    }
                })
    }

    fun setDefaultUser2(testUserId: Int?, uid: Long?) {
        (FortuneModule.getInstance().getModelClient() as IFortuneMode).setDefaultUser(testUserId, uid).observeForever(object : Observer<ResponseData<ReturnBeanJson<*>>> {
            override fun onChanged(data: ResponseData<ReturnBeanJson<*>>) {
                // tag the response with the test user it was set for
                data?.extra = testUserId.toString()
                defaultResult.value = data
            }
        })
    }

    /**
     * All eight arguments go to uploadRecord unchanged, and every emission is published without
     * filtering or tagging.
     */
    fun uploadRecord2(userId: Long, userName: String, sex: Int, birthday: String,
                      birthdayPro: String, birthdayType: String, address: String, testId: Int) {
        (FortuneModule.getInstance().getModelClient() as IFortuneMode)
                .uploadRecord(userId, userName, sex, birthday, birthdayPro,
                        birthdayType, address, testId).observeForever(object : Observer<ResponseData<Int>> {
                    override fun onChanged(data: ResponseData<Int>) {
                        uploadResult.value = data
                    }
                })
    }
}
