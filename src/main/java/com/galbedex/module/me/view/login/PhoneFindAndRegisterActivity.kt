package com.galbedex.module.me.view.login

import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.galbedex.base.bindView
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.base.presenter.BasePresenter
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.views.base.BaseActivity
import com.galbedex.base.views.impl.IBaseView
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.me.R
import com.galbedex.module.me.presenter.PhoneFindAndRegisterVM
import com.galbedex.module.sms.NumberCodeManager

/**
 * des: 注册（type 0）或找回密码（type 1）：手机号码 + 短信验证码 + 新密码
 */
class PhoneFindAndRegisterActivity : BaseActivity<BasePresenter<IBaseView>>() {
    private val REQUEST_COUNTRY = 1012
    private val areaEt: EditText by bindView(R.id.login_phone_area_et)
    private val phoneEdit: EditText by bindView(R.id.login_phone_edit)
    private val codeEdit: EditText by bindView(R.id.login_phone_code)
    private val getCodeTv: TextView by bindView(R.id.login_get_code)
    private val passwordEdit: EditText by bindView(R.id.login_password_edit)
    private val okBtn: TextView by bindView(R.id.login_ok_btn)
    private val viewModel by lazy { ViewModelProvider(this).get(PhoneFindAndRegisterVM::class.java) }
    private val isRegister by lazy { getIntExtra("type", 0) == 0 }

    override fun getLayoutId() = R.layout.activity_phone_find_register

    override fun onSmViewCreated() {
        setToolBarTitle(getString(if (isRegister) R.string.me_register else R.string.me_find_password))
        areaEt.setOnClickListener {
            ActivityRouter.startActivity(this, RouterUrl.get().ACTIVITY_PHONE_COUNTRY_SELECT, REQUEST_COUNTRY)
        }
        getCodeTv.setOnClickListener {
            val phone = phoneEdit.text.toString().replace(" ", "")
            if (TextUtils.isEmpty(phone)) {
                SmToast.showToast(this, getString(R.string.me_hint_phone))
            } else {
                NumberCodeManager.getInstance().getVerificationCode(this, NumberCodeManager.getZoneCodeFromEditText(areaEt), phone, SmHttpClient.getInitParamsMap())
            }
        }
        okBtn.setOnClickListener {
            val zoneCode = NumberCodeManager.getZoneCodeFromEditText(areaEt)
            val phone = phoneEdit.text.toString().replace(" ", "")
            val code = codeEdit.text.toString().replace(" ", "")
            when {
                TextUtils.isEmpty(phone) -> SmToast.showToast(this, getString(R.string.me_hint_phone))
                TextUtils.isEmpty(zoneCode) || !TextUtils.isDigitsOnly(zoneCode) ->
                    SmToast.showToast(this, getString(com.galbedex.base.R.string.tip_need_phone_zone))
                TextUtils.isEmpty(code) -> SmToast.showToast(this, getString(R.string.me_hint_code))
                TextUtils.isEmpty(passwordEdit.text) -> SmToast.showToast(this, getString(R.string.me_hint_password))
                else -> NumberCodeManager.getInstance().submitVerificationCode(this, zoneCode, phone, code)
            }
        }
        viewModel.getRegisterResult().observe(this) { res ->
            if (res.data == null) {
                SmToast.showToast(this, ExceptionHandler.catchTheError(this, res.error))
            } else {
                SmToast.showToast(this, getString(R.string.me_register_success))
                finish()
            }
        }
        viewModel.getNewPasswordResult().observe(this) { res ->
            if (res.code != 1) {
                SmToast.showToast(this, ExceptionHandler.catchTheError(this, res.error))
            } else {
                SmToast.showToast(this, res.data)
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_COUNTRY && resultCode == RESULT_OK && data != null) {
            val extra = data.getIntExtra("country_zone", 0)
            if (extra != 0) {
                areaEt.setText("+$extra")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        NumberCodeManager.getInstance().register(this, getCodeTv, object : NumberCodeManager.VerificationListener {
            override fun onRequestCode() {
                // 验证码校验通过，提交密码的 md5
                val phone = phoneEdit.text.toString().replace(" ", "")
                val md5Password = StringUtil.md5(passwordEdit.text.toString())
                if (isRegister) {
                    viewModel.phoneRegister(phone, md5Password)
                } else {
                    viewModel.updatePassword(phone, md5Password)
                }
            }

            override fun onCodeSent() {
                codeEdit.requestFocus()
                SmToast.showToast(this@PhoneFindAndRegisterActivity, "验证码已发送")
            }

            override fun onError(throwable: Throwable?) {
                SmToast.showToast(this@PhoneFindAndRegisterActivity, ExceptionHandler.catchTheError(this@PhoneFindAndRegisterActivity, throwable))
            }
        })
    }

    override fun onPause() {
        super.onPause()
        NumberCodeManager.getInstance().unRegister(this, getCodeTv)
    }
}
