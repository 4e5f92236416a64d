/*
 * News loading contract: fetches a page of untyped items by id and page number, and reports the
 * outcome through LoadListener.
 */
package com.galbedex.common.apis

import android.content.Context
import android.view.View

interface INewsLoadHolder : BaseApiHolder {
    fun loadData(context: Context, id: String, page: Int, listener: LoadListener)
    
    /**
     * Gets either the loaded list or a failure code with its message.
     */
    interface LoadListener {
        fun onSuccess(list: List<*>)
        fun onFailure(code: Int, msg: String)
    }
    
    interface Gate {
        fun isEnabled(): Boolean
    }

    interface ShowCallback {
        fun onShow(view: View)
    }

    /**
     * A news list that takes the Back key of its page.
     */
    interface OnFragmentBackListener {
        fun onBackPressed()
    }
}
