/*
 * Supplies shared loading dialogs and names CommonModeImpl as the common model implementation. In
 * onCreate it starts foreground/background tracking when given the Application context. It then
 * registers itself with ApiManager under ICommonDialogHolder, so callers reach the dialog methods
 * through that interface. Both getLoadingDialog overloads build an SmNetProgressDialog the same
 * way. They differ only in what they hand to the builder: a Disposable, or a LiveData with its
 * owner and observer. getInstance fetches the instance held by ModuleManager.
 */
package com.galbedex.base

import android.app.Application
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.galbedex.base.presenter.CommonModeImpl
import com.galbedex.base.presenter.ICommonMode
import com.galbedex.base.util.ForegroundBackgroundManager
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.BaseApiHolder
import com.galbedex.common.apis.ICommonDialogHolder
import com.galbedex.common.modules.BaseClient
import com.galbedex.common.modules.ModuleManager
import com.galbedex.lib.net.loader.file.file.SmNetProgressDialog
import io.reactivex.disposables.Disposable

class SmCommonModule : BaseClient<ICommonMode?>(), ICommonDialogHolder {
    override fun getLoadingDialog(context: Context, message: String?, canCancel: Boolean, disposable: Disposable?): Dialog {
        val builder: SmNetProgressDialog.Builder = SmNetProgressDialog.Builder(context)
        // A null or empty message skips setMessage, so the builder keeps whatever message it
        // already had.
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message)
        }
        return builder.setCancelable(canCancel).setSubscription(disposable).create()
    }

    override fun getLoadingDialog(
        context: Context, message: String?, canCancel: Boolean,
        liveData: LiveData<*>?, onwer: LifecycleOwner?, observer: Observer<*>?
    ): Dialog {
        val builder: SmNetProgressDialog.Builder = SmNetProgressDialog.Builder(context)
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message)
        }
        return builder.setCancelable(canCancel).addLiveData(onwer, liveData, observer).create()
    }

    override fun getModelIMPLClass(): Class<out ICommonMode> {
        return CommonModeImpl::class.java
    }

    companion object {
        @JvmStatic
        fun getInstance(): SmCommonModule {
            return ModuleManager.getInstance().getModule(SmCommonModule::class.java)
        }
    }

    override fun onCreate(context: Context) {
        super.onCreate(context)
        // Foreground tracking is registered only when the context is the Application; any other
        // context skips it.
        if (context is Application) {
            ForegroundBackgroundManager.getInstance().register(context)
        }
        // The factory returns this same module instance on every call and ignores the context it
        // receives.
        ApiManager.getInstance().registerFactory(ICommonDialogHolder::class.java, object : ApiManager.ApiFactory<BaseApiHolder> {
                override fun onCreate(context: Context): BaseApiHolder {
                    return this@SmCommonModule
                }
            })
    }

    override fun initApi(context: Context) {
    }

    override fun injectPageRouter(map: MutableMap<String, Class<*>>) {
    }
}
