/*
 * Contract through which a presenter hands a view either a list of YijiDetailItemJson or a
 * ReturnJson result.
 */
package com.galbedex.module.calendar.mvp.view

import com.galbedex.base.views.impl.IBaseView
import com.galbedex.lib.db.entity.ReturnJson
import com.galbedex.lib.db.entity.YijiDetailItemJson

/**
 * 宜忌详情
 */
interface YiDataView : IBaseView {
    fun onGetYiDataListResult(json: List<YijiDetailItemJson>)
    fun onGetYiInfoResult(json: ReturnJson)
}
