package com.galbedex.module.me.ui.view

import com.galbedex.base.views.impl.IBaseView

/**
 * 完善资料页面
 */
interface MePerfectInfoView : IBaseView {
    fun onSaveUserSuccess(tip: String?)
}
