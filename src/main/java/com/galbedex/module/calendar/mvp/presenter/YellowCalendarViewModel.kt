/*
 * Loads almanac data for a date, either over the network or locally, and publishes each outcome as
 * a ResponseData on one of two LiveData fields. Success carries code 1 with the data, and failure
 * carries code 0 with the error. Observers tell the sources apart by which field changes. Network
 * results also set extra to "1" for a refresh or "0" otherwise.
 */
package com.galbedex.module.calendar.mvp.presenter

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galbedex.apis.calendar.OldCalendarUtil
import com.galbedex.base.model.net.HttpManager
import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.db.entity.YellowMainAdJson
import com.galbedex.lib.net.error.SmError
import com.galbedex.lib.net.error.SmErrorException
import com.galbedex.lib.net.retrofit.ResponseData
import org.joda.time.LocalDate

class YellowCalendarViewModel:BaseViewModel(){
    /**
     * 网络请求黄历
     */
    val mNetResult = MutableLiveData<ResponseData<YellowMainAdJson>>()

    /**
     * 本地黄历
     */
    val mLocalResult = MutableLiveData<ResponseData<YellowMainAdJson>>()

    /**
     * The time string goes to the request as-is, and refrehCalendar only travels back to observers
     * through extra.
     */
    fun loadYellowCalendar(time:String,refrehCalendar:Boolean){
        HttpManager.getGetModeImpl().getYellowCalendarData(time,object : ResultUICallback<YellowMainAdJson>(){
            override fun onNext(t: YellowMainAdJson) {
                super.onNext(t)
                val data = ResponseData<YellowMainAdJson>()
                data.code = 1
                data.data = t
                data.extra= if(refrehCalendar) "1" else "0"
                // Setting value rather than posting it requires this callback to run on the main
                // thread, as LiveData demands.
                mNetResult.value = data
            }

            // The failure is wrapped into the result instead of thrown, so observers read it from
            // data.error.
            override fun onError(t: Throwable) {
                super.onError(t)
                val data = ResponseData<YellowMainAdJson>()
                data.code = 0
                data.error = t
                data.extra= if(refrehCalendar) "1" else "0"
                mNetResult.value = data
            }
        }.unShowDefaultMessage())
    }

    /**
     * 加载本地日历
     */
    fun loadLocalYellowCalendar(context: Context, date: LocalDate){
        OldCalendarUtil.getLocalYellowCalendarData(context, date, object : OldCalendarUtil.YellowCalendarListener {
            override fun onGetYellowCalendarData(json: YellowMainAdJson?) {
                val data = ResponseData<YellowMainAdJson>()
                // A null result becomes a no-data error, so mLocalResult never carries code 1 with
                // null data; local results set no extra.
                if(json==null){
                    data.code=0
                    data.error=SmErrorException(SmError.ERROR_NO_DATA)
                }else{
                    data.code=1
                    data.data=json
                }
                mLocalResult.value=data
            }

        })
    }
}
