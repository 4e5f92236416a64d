/*
 * Runs phone-number plus SMS-code login, with buttons that switch to quick login or account login
 * instead. onSmViewCreated wires the clicks and observes the view model's login result, which on
 * success sets up the user data and opens the main screen. onClick handles the get-code button by
 * validating the number, storing it in phoneNum and asking NumberCodeManager for a code. The
 * manager's listener, registered in onResume and removed in onPause, then has the view model send
 * the code. The OK button submits the typed code with the zone and phoneNum.
 */
package com.galbedex.module.me.view.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText

import com.galbedex.base.UserDataManager
import com.galbedex.base.model.net.SmHttpClient
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.widget.simplelistener.SimpleTextWatcher
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.net.NetLib
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.me.R
import com.galbedex.module.me.databinding.PhoneCodeLoginBinding
import com.galbedex.module.me.presenter.LoginViewMode
import com.galbedex.module.sms.CountryRepository
import com.galbedex.module.sms.NumberCodeManager

/**
 * des: 手机号码+ 验证码登录
 */
class PhoneCodeLoginActivity : BaseVmActivity<PhoneCodeLoginBinding, LoginViewMode>(), View.OnClickListener {
    /**
     * REQUEST_COUNTRY is matched in onActivityResult. REQUEST_BIND_PHONE is passed when opening
     * account login, but its result is not checked here.
     */
    private val REQUEST_COUNTRY = 1012
    private val REQUEST_BIND_PHONE = 1011
    private val LOGIN_ACCOUNT = 1013
    /**
     * Holds the last number that judgePhoneNum accepted, or empty after the clean button. Both
     * sending and submitting the code use this value, not the live field text.
     */
    private var phoneNum: String = ""

    /**
     * Trims characters at or below a space from both ends, then strips inner whitespace, then
     * checks the result with StringUtil.isMobileNO. For example, "  138 0013 8000 " becomes
     * "13800138000". Returns true and sets phoneNum only on a valid number. Otherwise it shows a
     * toast and leaves phoneNum unchanged.
     */
    private fun judgePhoneNum(mPhoneEdit: EditText): Boolean {
        var phoneNumber = mPhoneEdit.text.toString()

        var st = 0
        var en = phoneNumber.length - 1

        var moveStart = true

        // moveStart first advances st past leading blanks, then flips so that en walks back over
        // trailing blanks. For empty text, en is -1, so the loop is skipped and the substring is
        // empty.
        while (st <= en) {
            val charAtSt = phoneNumber[if (moveStart) st else en]
            val isEmptyChar = (charAtSt <= ' ')

            if (moveStart) {
                if (!isEmptyChar) {
                    moveStart = false
                } else {
                    st++
                }
            } else {
                if (!isEmptyChar) {
                    break
                } else {
                    en--
                }
            }
        }
        phoneNumber = phoneNumber.subSequence(st, en + 1).toString()
        // Removes remaining inner whitespace. Zero-length matches are replaced with nothing, so
        // they have no effect.
        phoneNumber = Regex("\\s*").replace(phoneNumber, "")

        if (TextUtils.isEmpty(phoneNumber)) {
            SmToast.showToast(this@PhoneCodeLoginActivity, "请输入手机号码")
        } else {
            val isMobilNo = StringUtil.isMobileNO(phoneNumber)
            if (isMobilNo) {
                phoneNum = phoneNumber
                return true
            } else {
                SmToast.showToast(
                    this@PhoneCodeLoginActivity,
                    getString(R.string.phone_number_format_error_please_re_enter)
                )
            }
        }
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_phone_code_login
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with a non-zero "country_zone" extra changes the field. For
        // example, 86 is shown as "+86".
        if (requestCode == REQUEST_COUNTRY && resultCode == RESULT_OK && data != null) {
            val extra = data.getIntExtra("country_zone", 0)
            if (extra != 0) {
                mBinding.loginPhoneAreaEt.setText("+$extra")
            }
        }
    }


    /**
     * Dispatches by view identity, so each branch matches only its own bound view.
     */
    override fun onClick(v: View) {
        if (v === mBinding.loginQuick) {
            // The loading dialog is dismissed by the loginResult observer once a result arrives.
            loadingDialog.show()
            mViewModel?.login(this@PhoneCodeLoginActivity)
        } else if (v === mBinding.loginAccount) {
            startActivityForResult(Intent(v.context, PhoneLoginActivity::class.java), REQUEST_BIND_PHONE)
        } else if (v === mBinding.loginGetCode) {
            if (judgePhoneNum(mBinding.loginPhoneEdit)) {
                // Only ever sets the manager's debug flag to true; nothing here resets it to
                // false.
                if (NetLib.DEBUG) {
                    NumberCodeManager.DEBUG = true
                }
                NumberCodeManager.getInstance().getVerificationCode(
                    this,
                    NumberCodeManager.getZoneCodeFromEditText(mBinding.loginPhoneAreaEt),
                    phoneNum,
                    SmHttpClient.getInitParamsMap()
                )
            }
        } else if (v === mBinding.loginOkBtn) {
            // The button stays disabled until the phone field's text changes again, including
            // after the early return below.
            mBinding.loginOkBtn.isEnabled = false
            var zoneCode = mBinding.loginPhoneAreaEt.text.toString()
            // Removes "+" and spaces, so "+86" becomes "86". What is left must be non-empty and
            // all digits.
            zoneCode = zoneCode.replace("+", "").replace(" ", "")
            if (TextUtils.isEmpty(zoneCode) || !TextUtils.isDigitsOnly(zoneCode)) {
                SmToast.showToast(this@PhoneCodeLoginActivity, getString(com.galbedex.base.R.string.tip_need_phone_zone))
                return
            }
            var code = mBinding.loginPhoneCode.text.toString()
            code = code.replace(" ", "")
            //校验验证码是否正确
            NumberCodeManager.getInstance().submitVerificationCode(this@PhoneCodeLoginActivity, zoneCode, phoneNum, code)
        } else if (v === mBinding.loginPhoneAreaEt) {
            ActivityRouter.startActivity(this@PhoneCodeLoginActivity, RouterUrl.get().ACTIVITY_PHONE_COUNTRY_SELECT, REQUEST_COUNTRY)
        } else if (v === mBinding.loginPhoneClean) {
            mBinding.loginPhoneEdit.setText("")
            phoneNum = ""
        }
    }

    /**
     * Pairs with register in onResume, so verification callbacks reach this screen only while it
     * is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        NumberCodeManager.getInstance().unRegister(this, mBinding.loginGetCode)
    }

    override fun onResume() {
        super.onResume()
        NumberCodeManager.getInstance().register(this, mBinding.loginGetCode, object : NumberCodeManager.VerificationListener {
            override fun onRequestCode() {
                // The dialog is made non-cancelable while the view model sends the code for
                // phoneNum.
                loadingDialog.setCancelable(false)
                loadingDialog.show()
                mViewModel?.sendVerificationCode(phoneNum)
            }

            override fun onCodeSent() {
                mBinding.loginPhoneCode.requestFocus()
                SmToast.showToast(this@PhoneCodeLoginActivity, "验证码已发送")
            }

            override fun onError(throwable: Throwable?) {
                SmToast.showToast(this@PhoneCodeLoginActivity, ExceptionHandler.catchTheError(this@PhoneCodeLoginActivity, throwable))
            }
        })

    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        setStatusBar(true,true)
        mBinding.loginBack.setOnClickListener {
            finish()
        }
        SmCompat.setPrivacyText(mBinding.loginPrivacy)
        mBinding.loginQuick.setOnClickListener(this)
        mBinding.loginAccount.setOnClickListener(this)
        mBinding.loginGetCode.setOnClickListener(this)
        mBinding.loginOkBtn.setOnClickListener(this)
        mBinding.loginPhoneAreaEt.setOnClickListener(this)
        mBinding.loginPhoneClean.setOnClickListener(this)
        // A result with null data is treated as a failure and its error is shown. Otherwise the
        // user data is initialised before the new login is announced and the main activity is
        // opened.
        mViewModel?.loginResult()?.observe(this, { res ->
            loadingDialog.dismiss()
            if (res.data == null) {
                SmToast.showToast(this@PhoneCodeLoginActivity, ExceptionHandler.catchTheError(this@PhoneCodeLoginActivity, res.error))
            } else {
                UserDataManager.init(this@PhoneCodeLoginActivity, null)
                UserDataManager.getInstance().notifyNewLogin()
                ActivityRouter.startMainActivity(this@PhoneCodeLoginActivity, true)
            }
        })
        // Starts with OK disabled and the clean button hidden; the watcher below updates both as
        // the number is typed.
        mBinding.loginOkBtn.isEnabled = false
        mBinding.loginPhoneClean.visibility = View.GONE
        mBinding.loginPhoneEdit.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val numText = s.toString().replace(" ", "")
                if (TextUtils.isEmpty(numText)) {
                    mBinding.loginPhoneClean.visibility = View.GONE
                } else {
                    mBinding.loginPhoneClean.visibility = View.VISIBLE
                }
                // Spaces are ignored when counting. Seven or more characters, such as "1380013",
                // enable OK.
                mBinding.loginOkBtn.isEnabled = numText.length > 6
            }
        })
        // Fills the zone field from the repository's result in the same "+code" form that
        // onActivityResult uses.
        CountryRepository.setZoneCodeListener(this, object : CountryRepository.ZoneCodeListener {
            override fun onResult(zoneCode: Int) {
                mBinding.loginPhoneAreaEt.setText("+$zoneCode")
            }
        })
    }

}
