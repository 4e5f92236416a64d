/*
 * Loads the "me" tool list and passes it to the view when a response arrives.
 */
package com.galbedex.calendar.presenter

import com.galbedex.base.model.net.HttpManager
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.presenter.BasePresenter
import com.galbedex.calendar.views.viewmodel.MainMeView
import com.galbedex.lib.db.entity.SmMainMeJson

class MainMePresenter : BasePresenter<MainMeView>() {

    fun loadToolList() {
        HttpManager.getGetModeImpl()
            .getMainMeToolList(object : ResultUICallback<SmMainMeJson>(view) {
                override fun onNext(t: SmMainMeJson) {
                    super.onNext(t)
                    view?.showToolList(t)
                }
            }.unShowDefaultMessage())
    }
}
