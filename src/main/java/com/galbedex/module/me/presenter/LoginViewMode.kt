package com.galbedex.module.me.presenter

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.UserSystem
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.me.MeModule

/**
 * 登录：验证码校验通过后的手机号登录、账号密码登录；成功的用户保存到本地
 */
class LoginViewMode : BaseViewModel() {
    private val loginResult = MutableLiveData<ResponseData<UserSystem>>()

    fun loginResult(): LiveData<ResponseData<UserSystem>> = loginResult

    /**
     * 本机号码一键登录需要运营商认证服务，这里没有，直接返回失败
     */
    fun login(activity: Activity) {
        loginResult.value = ResponseData<UserSystem>().apply {
            error = ReturnJsonCodeException("本机号码一键登录不可用，请使用验证码登录")
        }
    }

    /**
     * 验证码已校验通过，用手机号登录
     */
    fun sendVerificationCode(phone: String) {
        launchOnIO {
            loginResult.postValue(saveUser(MeModule.getInstance().modelClient.phoneLogin(phone)))
        }
    }

    /**
     * @param md5Password 密码的 md5
     */
    fun accountLogin(account: String, md5Password: String) {
        launchOnIO {
            loginResult.postValue(saveUser(MeModule.getInstance().modelClient.checkAccount(account, md5Password, 0)))
        }
    }

    /**
     * 登录成功的用户替换本地保存的用户，UserDataManager.init 从本地读取
     */
    private fun saveUser(result: ResponseData<UserSystem>): ResponseData<UserSystem> {
        result.data?.let {
            val session = DBCommonSession(MeModule.getInstance().applicationContext, UserSystem::class.java)
            session.deleteAll()
            session.insert(it)
        }
        return result
    }
}
