/*
 * Fetches a list of YijiDetailItemJson through the calendar module's model client. It queries
 * either remotely, by type id and time range, or a local database, by name and date range. Both
 * paths hand the list to the view's onGetYiDataListResult, so the view cannot tell which source
 * answered.
 */
package com.galbedex.module.calendar.mvp.presenter

import android.content.Context
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.presenter.BasePresenter
import com.galbedex.lib.db.entity.YijiDetailItemJson
import com.galbedex.module.calendar.CalendarModule
import com.galbedex.module.calendar.mode.imode.ICalendarMode
import com.galbedex.module.calendar.mvp.view.YiDataView
import org.joda.time.LocalDate

class YiDataPresenter : BasePresenter<YiDataView>() {

    /**
     * 加载宜忌的数据列表
     */
    fun loadYiDataList(typeId: Int?, startTime: String?, isYi: Boolean, endTime: String?) {
        // The cast throws ClassCastException if the module's client is not an ICalendarMode.
        val mode = CalendarModule.getInstance().getModelClient() as ICalendarMode

        // isYi is not passed on here, unlike in the database path. This callback's third argument
        // is true, where the database path passes false.
        mode.getYiDataList(typeId, startTime, endTime, object : ResultUICallback<List<YijiDetailItemJson>>(view, true, true) {
            override fun onNext(t: List<YijiDetailItemJson>) {
                super.onNext(t)
                view?.onGetYiDataListResult(t)
            }
        })
    }

    /**
     * 加载宜忌的数据列表(从本地数据库)
     */
    fun loadYiDataListFromDb(context: Context, name: String, isYi: Boolean, start: LocalDate, end: LocalDate) {
        val mode = CalendarModule.getInstance().getModelClient() as ICalendarMode
        mode.getYiJiDataListDB(context, name, start, end, isYi, object : ResultUICallback<List<YijiDetailItemJson>>(view, true, false) {
            override fun onNext(t: List<YijiDetailItemJson>) {
                super.onNext(t)
                view?.onGetYiDataListResult(t)
            }
        })
    }

}
