/*
 * Shows the signed-in user's name and, after a password entered in a dialog, asks the view model
 * to check the account and write it out, sending the account and the MD5 of the password. The rest
 * is driven by the view model's result LiveData: it hides the loading dialog and, on code 1,
 * clears the activity stack, starts the logout service and logs the user out. It then shows one
 * non-cancelable dialog for both outcomes. Confirming that dialog after success reloads the city
 * list and opens the main activity; after failure it only closes.
 */
package com.galbedex.module.me.view.system

import android.app.Dialog
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.galbedex.base.UserDataManager
import com.galbedex.base.config.BaseConfig
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.views.widget.dialog.SmDefaultDialog
import com.galbedex.lib.common.util.ActivityManagerUtil
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.me.R
import com.galbedex.module.me.databinding.FragmentWriteOutBinding
import com.galbedex.module.me.presenter.AccountWriteOutVM

//展示将被注销的账号信息
class AccountWriteOutFragment : BaseVmFragment<FragmentWriteOutBinding, AccountWriteOutVM>() {

    override fun getLayoutId() = R.layout.fragment_write_out_1

    override fun onSmViewCreated(view: View) {
        mBinding.titleTv.text = "将注销【${UserDataManager.getInstance().userSystem?.username}】的账号内容"
        mBinding.button.setOnClickListener {
            PasswordDialog(it.context).apply {
                setPasswordConfirmListener(object : PasswordDialog.PasswordConfirmListener {
                    override fun confirm(password: String) {
                        // The loading dialog is dismissed only by the result observer below, so it
                        // stays up until the view model posts a result.
                        loadingDialog.show()
                        // The password is hashed with StringUtil.md5 here, so the view model never
                        // receives the plain text.
                        mViewModel?.checkAccountAndWriteOut(
                            UserDataManager.getInstance().userSystem.account,
                            StringUtil.md5(password)
                        )
                    }
                })
            }.show()
        }
        // Registered during view creation, before any button tap can start a request, so no result
        // is posted without an observer.
        mViewModel?.getResult()?.observe(this, object : Observer<ResponseData<String>> {
            override fun onChanged(t: ResponseData<String>) {
                loadingDialog.dismiss()
                // Code 1 is the success case; any other code skips the logout steps and only shows
                // the message dialog.
                if (t.code == 1) {
                    // Leaves only AccountWriteOutActivity on the stack kept by
                    // ActivityManagerUtil, so closing the dialog cannot land on older screens.
                    ActivityManagerUtil.getScreenManager()
                        .popAllActivityExceptOne(AccountWriteOutActivity::class.java)
                    BaseConfig.startLogoutService(context)
                    UserDataManager.getInstance().logout(null)
                }
                // The message is the returned data when non-empty; null or empty data falls back
                // to the text ExceptionHandler derives from t.error.
                SmDefaultDialog.Builder(context).setMessage(
                    if (!TextUtils.isEmpty(t.getData())) t.getData()
                    else ExceptionHandler.catchTheError(
                        context,
                        t.error
                    )
                ).showNegativeButton(false).cancelOutside(false)
                    .setPositiveButton("确认", object : SmDefaultDialog.OnClickListener {
                        override fun onClick(dialog: Dialog, which: Int) {
                            dialog.dismiss()
                            // The same dialog serves failure too, so the code is checked again
                            // before navigating.
                            if (t.code == 1) {
                                UserDataManager.getInstance().getMyCityListAndInit(true, null)
                                ActivityRouter.startMainActivity(activity, false)
                            }
                        }

                    }).show()
            }
        })
    }
}
