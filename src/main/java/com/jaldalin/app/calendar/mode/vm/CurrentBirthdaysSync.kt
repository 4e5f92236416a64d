/*
 * Builds the birthday events for the selected date. It first makes sure viewMode holds a usable
 * birthday session, then loads all of the user's birthdays. Each birthday is kept if its yearly
 * date lands on data, and the matching entries are stamped with that date. A null result from the
 * loader gives an empty list.
 */
package com.jaldalin.app.calendar.mode.vm

import com.galbedex.base.UserDataManager
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.lib.db.entity.CalendarEvent
import com.galbedex.module.calendar.CalendarModule
import org.joda.time.LocalDate
import java.util.Date

internal suspend inline fun DateBySelectedDataDBInternal.currentBirthdaysSync(currentTime: Long): MutableList<CalendarEvent> {
    val dbCommonSession: DBCommonSession<BirthdayDetailJson>
    try {
        dbCommonSession = viewMode.birthdaySession()!!
        // A null session fails at !!, and count probes the session; in either case a new session
        // replaces it.
        dbCommonSession.count("")
    } catch (e: Exception) {
        viewMode.setBirthdaySession(DBCommonSession(mContext, BirthdayDetailJson::class.java))
    }
    val uid = UserDataManager.getInstance().getUserDateNeedUid(mContext)
    val modelClient = CalendarModule.getInstance().modelClient
    modelClient.getBirthdayFromDb(
        viewMode.birthdaySession(),
        uid
    )?.let {

        val result = mutableListOf<CalendarEvent>()
        it.forEach {
            try {
                var today = LocalDate.fromDateFields(Date(it.nextBirthdayLog))
                // The next birthday is moved back one year when it lies after data, so it can
                // still match. For example, next 2025-03-10 against data 2024-03-10 becomes
                // 2024-03-10 and matches.
                if (today > data) {
                    today = today.minusYears(1)
                }
                if (today == data) {
                    it.birthdaylong = currentTime
                    // The parts are not zero-padded, so March 5 2024 gives "2024-3-5".
                    it.birthTime = "${data.year}-${data.monthOfYear}-${data.dayOfMonth}"
                    val event = CalendarEvent()
                    event.birthday = it
                    result.add(event)
                }
            } catch (e: Exception) {
                SmLogger.i(e.localizedMessage)
            }
        }
        return result
    }
    return mutableListOf()
}
