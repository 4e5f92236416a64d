package com.galbedex.module.calendar.mvp.presenter

import androidx.lifecycle.LiveData
import com.galbedex.base.SmApplication
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.db.entity.CalendarMainJson
import com.galbedex.lib.net.retrofit.ResponseData

/**
 * 黄历页的首页数据 (与 MainGlobalVM 共用一份)
 */
class CalendarHxVM : BaseViewModel() {
    fun getCalendarLiveData(): LiveData<ResponseData<CalendarMainJson>> = SmApplication.getInstance().mainGlobalVM.mainData

    fun loadCalendarData(city: String, refresh: Boolean) {
        SmApplication.getInstance().mainGlobalVM.getMainData(city, refresh)
    }
}
