package com.galbedex.module.me.view.system

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.galbedex.lib.common.view.SmToast
import com.galbedex.module.me.R

/**
 * 输入登录密码以确认身份
 */
class PasswordDialog(context: Context) : Dialog(context) {
    private var passwordConfirmListener: PasswordConfirmListener? = null

    init {
        setContentView(R.layout.dialog_password)
        val passwordEt = requireViewById<EditText>(R.id.password_et)
        requireViewById<TextView>(R.id.password_cancel).setOnClickListener { dismiss() }
        requireViewById<TextView>(R.id.password_confirm).setOnClickListener {
            val password = passwordEt.text.toString()
            if (TextUtils.isEmpty(password)) {
                SmToast.showToast(context, context.getString(R.string.me_hint_password))
            } else {
                dismiss()
                passwordConfirmListener?.confirm(password)
            }
        }
    }

    fun setPasswordConfirmListener(listener: PasswordConfirmListener) {
        passwordConfirmListener = listener
    }

    interface PasswordConfirmListener {
        fun confirm(password: String)
    }
}
