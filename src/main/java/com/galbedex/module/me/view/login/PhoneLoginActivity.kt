package com.galbedex.module.me.view.login

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galbedex.base.UserDataManager
import com.galbedex.base.bindView
import com.galbedex.base.presenter.BasePresenter
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.views.base.BaseActivity
import com.galbedex.base.views.impl.IBaseView
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.me.R
import com.galbedex.module.me.presenter.LoginViewMode

/**
 * des: 手机号码+密码登录，可去注册或找回密码
 */
class PhoneLoginActivity : BaseActivity<BasePresenter<IBaseView>>() {
    private val phoneEdit: EditText by bindView(R.id.login_phone_edit)
    private val passwordEdit: EditText by bindView(R.id.login_password_edit)
    private val okBtn: TextView by bindView(R.id.login_ok_btn)
    private val registerTv: TextView by bindView(R.id.login_register)
    private val findPasswordTv: TextView by bindView(R.id.login_find_password)
    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewMode::class.java) }

    override fun getLayoutId() = R.layout.activity_phone_login

    override fun onSmViewCreated() {
        setToolBarTitle(getString(R.string.me_login_account))
        okBtn.setOnClickListener {
            val phone = phoneEdit.text.toString().replace(" ", "")
            val password = passwordEdit.text.toString()
            if (TextUtils.isEmpty(phone)) {
                SmToast.showToast(this, getString(R.string.me_hint_phone))
            } else if (TextUtils.isEmpty(password)) {
                SmToast.showToast(this, getString(R.string.me_hint_password))
            } else {
                viewModel.accountLogin(phone, StringUtil.md5(password))
            }
        }
        // type 0 注册，1 找回密码
        registerTv.setOnClickListener {
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_PHONE_FIND_REGISTER, mapOf("type" to "0"))
        }
        findPasswordTv.setOnClickListener {
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_PHONE_FIND_REGISTER, mapOf("type" to "1"))
        }
        viewModel.loginResult().observe(this) { res ->
            if (res.data == null) {
                SmToast.showToast(this, ExceptionHandler.catchTheError(this, res.error))
            } else {
                UserDataManager.init(this, null)
                UserDataManager.getInstance().notifyNewLogin()
                ActivityRouter.startMainActivity(this, true)
            }
        }
    }
}
