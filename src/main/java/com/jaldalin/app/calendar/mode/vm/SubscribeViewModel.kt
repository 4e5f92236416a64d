/*
 * Loads the subscription list from the calendar model client and posts each response to mResult.
 */
package com.jaldalin.app.calendar.mode.vm

import androidx.lifecycle.MutableLiveData
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.net.retrofit.ResponseData
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.entity.MainSubscribeJson
import com.jaldalin.app.calendar.info.CalendarApi

class SubscribeViewModel : BaseViewModel() {

    val mResult: MutableLiveData<ResponseData<List<MainSubscribeJson>>> = MutableLiveData()

    override fun loadData(page: Int) {
        super.loadData(page)
        // getSubscribeList takes no page, so only a load at or below defaultPage sends a request;
        // later pages return without touching mResult.
        if (page > defaultPage) {
            return
        }
        (AppCalendarModule.getInstance().modelClient as CalendarApi)
            .getSubscribeList().observeForever { mResult.setValue(it) }
    }
}
