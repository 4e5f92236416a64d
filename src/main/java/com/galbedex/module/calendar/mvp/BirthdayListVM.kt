/*
 * Loads a user's birthday list, either from the local database or from a network sync through the
 * calendar module's model client, and publishes the result as LiveData. loadBirthday runs on the
 * IO scope and picks its source with fromNet. For the network path it needs currentSession to be
 * set and not released. It also flags records that have no uid through mNeedAsync.
 * observeUserDates forwards another LiveData's outcome into asyncResult.
 */
package com.galbedex.module.calendar.mvp

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.lib.net.error.SmError
import com.galbedex.lib.net.error.SmErrorException
import com.galbedex.lib.net.retrofit.ResponseData
import com.galbedex.module.calendar.CalendarModule
import com.galbedex.module.calendar.mode.imode.ICalendarMode
import org.joda.time.LocalDate

class BirthdayListVM : BaseViewModel() {

    val mResult = MutableLiveData<ResponseData<List<BirthdayDetailJson>>>()
    val mNeedAsync = MutableLiveData<Boolean>()
    val asyncResult = MutableLiveData<ResponseData<Boolean>>()
    /**
     * The network path in loadBirthday fails with ERROR_NO_DATA while this is null or released.
     */
    var currentSession: DBCommonSession<BirthdayDetailJson>? = null

    private suspend fun getBirthdayFromDb(
        context: Context,
        start: LocalDate,
        end: LocalDate
    ): List<BirthdayDetailJson> {
        val userId = UserDataManager.getInstance().getUserDateNeedUid(context)
        // A null result and an empty list both throw ERROR_NO_DATA, so callers see one error for
        // "nothing stored".
        val list: List<BirthdayDetailJson> = CalendarModule.getInstance().modelClient.getBirthdayFromDb(
            currentSession, userId
        ) ?: throw SmErrorException(SmError.ERROR_NO_DATA)
        if (list.isEmpty()) {
            throw SmErrorException(SmError.ERROR_NO_DATA)
        } else {
            return list
        }
    }

    fun loadBirthday(context: Context, fromNet: Boolean, start: LocalDate, end: LocalDate) {
        launchOnIO {
            val response = ResponseData<List<BirthdayDetailJson>>();
            // The extra field tells observers which source produced the response, with "1" for
            // network and "0" for database.
            response.extra = if (fromNet) "1" else "0"

            try {
                var reuslt: List<BirthdayDetailJson>
                if (fromNet) {
                    // A null or released session throws, and that is reported through mResult with
                    // code 0.
                    if (currentSession != null && currentSession?.isRelease() == false) {
                        val statData = CalendarModule.getInstance().modelClient.asyncBirthdayFromNet(
                            currentSession!!,
                            UserDataManager.getInstance().getUserDateNeedUid(context)
                        )
                        reuslt = statData.data
                    } else {
                        throw SmErrorException(SmError.ERROR_NO_DATA)
                    }
                } else {
                    reuslt = getBirthdayFromDb(context, start, end)
                }
                // Any record with a null uid sets the flag, and mNeedAsync is only ever posted
                // true, never reset to false here.
                var needAsy = false
                reuslt.forEach {
                    if (it.uid == null) {
                        needAsy = true
                    }
                }
                if (needAsy) {
                    mNeedAsync.postValue(true);
                }
                response.code = 1
                response.data = reuslt
            } catch (e: Exception) {
                response.code = 0
                response.error = e
            }

            // The notify runs after every network load, whether it succeeded or failed.
            if (fromNet) {
                UserDataManager.getInstance()
                    .postScheduleOrBirthdayNotify("app_schedule_birthday_edit")
            }
            // postValue is used because this runs off the main thread.
            mResult.postValue(response)
        }
    }

    fun observeUserDates(context: Context, userId: Long) {
        (CalendarModule.getInstance().modelClient as ICalendarMode).asyncUserDateList(
            context, userId,
            3
        )
            .observeForever(object : Observer<ResponseData<List<Long>>> {
                override fun onChanged(t: ResponseData<List<Long>>) {
                    val response = ResponseData<Boolean>()
                    if (t.error != null) {
                        response.code = 0
                        response.error = t.error
                    } else {
                        response.code = 1
                        response.data = true
                    }
                    // Code 1 with data true means the sync succeeded, and code 0 carries the
                    // upstream error.
                    asyncResult.value = response;
                }
            })
    }

}
