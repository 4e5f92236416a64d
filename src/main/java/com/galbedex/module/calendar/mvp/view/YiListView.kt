package com.galbedex.module.calendar.mvp.view

import com.galbedex.base.views.impl.IBaseListView

/**
 * 宜忌列表
 */
interface YiListView: IBaseListView {
}
