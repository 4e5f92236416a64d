/*
 * Checks that a birth date and a query date are both set, formats them as year-month-day strings
 * and requests a body test result from the module's service for the attached view. If either date
 * is missing, the view gets a failure and no request is made.
 */
package com.galbedex.module.test.presenter

import com.galbedex.base.model.net.callback.ResultUICallback
import com.galbedex.base.presenter.BasePresenter
import com.galbedex.lib.db.entity.BodyTestMainJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.module.test.TestModule
import com.galbedex.module.test.api.BodyTestService
import com.galbedex.module.test.view2.BodyTestView
import java.util.Calendar
import java.util.Locale

class BodyTestPresenter :BasePresenter<BodyTestView>(){

    val strFormatter = "%s-%s-%s"

    fun loadBodyTest(birth: Calendar?, dayCalendar: Calendar?) {
        if (birth == null) {
            val view = getView()
            view?.onLoadDataFailed(ReturnJsonCodeException("请选择生日"))
            return
        }
        if (dayCalendar == null) {
            val view = getView()
            view?.onLoadDataFailed(ReturnJsonCodeException("请选择查询时间"))
            return
        }
        // Calendar.MONTH is zero-based, so a March calendar (MONTH 2) becomes "3" after the +1,
        // and %s adds no zero padding.
        val birthday = String.format(Locale.CHINESE, strFormatter, birth[Calendar.YEAR], birth[Calendar.MONTH] + 1, birth[Calendar.DAY_OF_MONTH])
        val queryTime = String.format(Locale.CHINESE, strFormatter, dayCalendar[Calendar.YEAR], dayCalendar[Calendar.MONTH] + 1, dayCalendar[Calendar.DAY_OF_MONTH])
       (TestModule.getInstance().modelClient as BodyTestService).requestBodyTest(birthday,queryTime,object :ResultUICallback<BodyTestMainJson>(getView(), true,true){
           override fun onNext(t: BodyTestMainJson) {
               super.onNext(t)
               getView()?.onBodyTestResult(t)
           }
       })
    }

}
