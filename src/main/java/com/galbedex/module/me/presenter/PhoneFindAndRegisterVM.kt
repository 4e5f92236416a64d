/*
 * Registers a user by phone or updates their password in a job started by launchOnIO, then posts
 * the server response into the LiveData for that action. Each action has its own LiveData, so
 * observers of one never see results of the other.
 */
package com.galbedex.module.me.presenter

import androidx.lifecycle.MutableLiveData

import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.db.entity.UserSystem
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.me.MeModule
import com.galbedex.module.me.mode.client.MeModelClient

class PhoneFindAndRegisterVM : BaseViewModel() {

    private val mNewPasswordResult = MutableLiveData<ResponseData<String>>()
    private val registerResult = MutableLiveData<ResponseData<UserSystem>>()

    /**
     * The getters return the MutableLiveData itself, so the UI observes the same instance the jobs
     * post to.
     */
    fun getNewPasswordResult() = mNewPasswordResult
    fun getRegisterResult() = registerResult

    /**
     * 注册新用户 Register the new user
     *
     * @param phoneNum     logincode
     * @param md5Password  password
     */
    fun phoneRegister(phoneNum: String?, md5Password: String) {
        launchOnIO {
            // postValue is used because this runs inside the launchOnIO job rather than on the
            // main thread, and a null phone number is sent as an empty string.
            registerResult.postValue((MeModule.getInstance().modelClient as MeModelClient).register(phoneNum ?: "", md5Password, 0))
        }
    }

    /**
     * 修改密码 Modify the password
     *
     * @param phoneNum     logincode
     * @param md5Password  password
     */
    fun updatePassword(phoneNum: String?, md5Password: String) {
        launchOnIO {
            mNewPasswordResult.postValue((MeModule.getInstance().modelClient as MeModelClient).updatePassword(phoneNum ?: "", md5Password))
        }
    }
}
