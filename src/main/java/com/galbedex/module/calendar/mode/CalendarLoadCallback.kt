/*
 * Links the almanac database open callback to an Rx query. Once the database opens, calendar data
 * for the given date range is queried on the io scheduler. The result is then sent to the supplied
 * subscriber on the main thread. If opening fails, the subscriber gets an error instead.
 */
package com.galbedex.module.calendar.mode

import android.content.Context

import com.galbedex.apis.calendar.OldCalendarUtil
import com.galbedex.base.model.net.callback.SimpleSubscriber
import com.galbedex.lib.db.entity.YijiDetailItemJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException

import app.db.AlmanacDao
import app.lib.almanac.db.AlmanacDbHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.joda.time.LocalDate

class CalendarLoadCallback(
    private val context: Context,
    private val str: String,
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val flag: Boolean,
    private val subscriber: SimpleSubscriber<List<YijiDetailItemJson>>
) : AlmanacDbHelper.OpenCallback {

    override fun onOpen(helper: AlmanacDao) {
        OldCalendarUtil.queryCalendarData(
            context,
            helper,
            str,
            startDate,
            endDate,
            flag
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
    }

    /**
     * The given throwable is dropped, and the subscriber only sees a generic query-failed
     * exception.
     */
    override fun onFail(e: kotlin.Throwable?) {
        //错误
        subscriber.onError(ReturnJsonCodeException("查询失败."));
    }
}
