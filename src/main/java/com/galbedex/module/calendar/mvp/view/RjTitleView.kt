/*
 * Callback giving a view a YijiTypeMainJson, which may be null, plus a flag telling whether it
 * came from the database.
 */
package com.galbedex.module.calendar.mvp.view

import com.galbedex.base.views.impl.IBaseView
import com.galbedex.lib.db.entity.YijiTypeMainJson

interface RjTitleView:IBaseView {
    /**
     * 获取宜忌标题
     */
    fun onGetRjTitleResult(t: YijiTypeMainJson?, fromDb: Boolean)
}
