package com.galbedex.module.calendar.mvp.view

import com.galbedex.base.views.impl.IBaseView
import com.galbedex.lib.db.entity.MainRemindBean

/**
 * 日期事件列表
 */
interface MainRemindView : IBaseView {
    fun showRemindList(list: List<MainRemindBean>)
}
