/*
 * Saves a user profile to the server and reacts to the response. On success it refreshes the user
 * held by UserDataManager, shows the server's message as a toast and passes that message to the
 * attached view. savePerfectInfo is the same save with an empty phone string.
 */
package com.galbedex.module.me.presenter

import android.content.Context

import com.galbedex.base.UserDataManager
import com.galbedex.base.model.net.HttpManager
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.presenter.BasePresenter
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.db.entity.UserSystem
import com.galbedex.module.me.ui.view.MePerfectInfoView

class UserInfoPresenter : BasePresenter<MePerfectInfoView>() {

    fun savePerfectInfo(context: Context, user: UserSystem, perfectInfo: Int) {
        saveUserToServer(context, user, "", perfectInfo)
    }

    /**
     * 保存用户信息
     * @param user              系统user
     * @param phone             手机号码
     * @param perfectInfo       完善信息状态
     */
    fun saveUserToServer(context: Context, user: UserSystem, phone: String, perfectInfo: Int) {
        HttpManager.getPostModelImpl().postUserSaveToServer(user, phone, perfectInfo,
                object : ResultUICallback<ReturnJson>(view, true) {
                    public override fun onNext(response: ReturnJson) {
                        // The base callback's onNext runs first, before the refresh, the toast and
                        // the view update.
                        super.onNext(response)
                        UserDataManager.getInstance().refreshUser()
                        val tip = response.getMsg()
                        SmToast.showToast(context, tip)
                        // The safe call skips this notification when no view is attached by the
                        // time the response arrives.
                        this@UserInfoPresenter.view?.onSaveUserSuccess(tip)
                    }
                })
    }
}
