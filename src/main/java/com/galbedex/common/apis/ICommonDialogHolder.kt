/*
 * Loading-dialog holder contract with two overloads that share the context, message and
 * cancel-flag parameters.
 */
package com.galbedex.common.apis

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.disposables.Disposable

interface ICommonDialogHolder : BaseApiHolder {
    /**
     * Overload taking an RxJava Disposable; by default the message is empty and canCancel is
     * false.
     */
    fun getLoadingDialog(
        context: Context,
        message: String? = "",
        canCancel: Boolean = false,
        disposable: Disposable? = null
    ): Dialog

    /**
     * Overload taking LiveData with its LifecycleOwner and Observer instead of a Disposable; all
     * three default to null.
     */
    fun getLoadingDialog(
        context: Context,
        message: String? = "",
        canCancel: Boolean = false,
        liveData: LiveData<*>? = null,
        onwer: LifecycleOwner? = null,
        observer: Observer<*>? = null
    ): Dialog
}
