/*
 * Fetches a page of main info entries for an id and hands them to the list view with empty ad
 * entries mixed in. The callback is bound to the view and has its default message turned off.
 */
package com.jaldalin.app.calendar.mode.vm

import android.app.Activity
import com.galbedex.base.model.net.callback.ResultListUICallback
import com.galbedex.base.presenter.BaseListPresenter
import com.galbedex.lib.db.entity.MainInfoJson
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.info.CalendarInfoListView

class MainInfoPresenter : BaseListPresenter<CalendarInfoListView>() {

    fun loadMainInfoList(context: Activity, id: Int, page: Int) {
        AppCalendarModule.getInstance().modelClient
            .getMainInfoList(id, page, object : ResultListUICallback<List<MainInfoJson>>(view) {
                override fun onNext(data: List<MainInfoJson>) {
                    super.onNext(data)
                    val list = data.toMutableList()
                    // Insert an empty ad entry at position 5 and then after every further ten entries
                    var index = 5
                    while (index < list.size) {
                        if (index < list.size) {
                            list.add(index, MainInfoJson().apply { ad = "" })
                        }
                        index += 10
                    }
                    view?.onInfoListLoaded(id, list)
                }
            }.unShowDefaultMessage())
    }
}
