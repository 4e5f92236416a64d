/*
 * Builds the calendar events for backlog items that fall on the selected date. It is an extension
 * on DateBySelectedDataDBInternal and reads that object's viewMode, mContext and data. It first
 * makes sure viewMode holds a usable backlog session. It then loads the user's items from data up
 * to the next day and wraps each match in a CalendarEvent.
 */
package com.jaldalin.app.calendar.mode.vm

import com.galbedex.base.UserDataManager
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.db.entity.CalendarEvent
import com.galbedex.module.calendar.CalendarModule
import org.joda.time.LocalDate
import java.util.Date

internal suspend inline fun DateBySelectedDataDBInternal.backlogResultAsync(currentTime: Long): MutableList<CalendarEvent> {
    val backlogSession: DBCommonSession<BackLogDetailJson>
    try {
        backlogSession = viewMode.backlogSession()!!
        // A null session throws at !!, and the count call probes the session, so if either throws,
        // a fresh session is stored before the query.
        backlogSession.count("")
    } catch (e: Exception) {
        viewMode.setBacklogSession(DBCommonSession(mContext, BackLogDetailJson::class.java))
    }
    val uid = UserDataManager.getInstance().getUserDateNeedUid(mContext)
    val modelClient = CalendarModule.getInstance().modelClient
    val backlogFromDb = modelClient.getBacklogFromDb(
        viewMode.backlogSession(),
        uid,
        true,
        data,
        data.plusDays(1)
    )
    val calendarEvents = mutableListOf<CalendarEvent>()
    backlogFromDb.forEach {
        try {
            // The item's timestamp is cut to local midnight, so the match below only succeeds if
            // currentTime is the millis at the start of that day.
            val date = LocalDate.fromDateFields(Date(it.timelong)).toDate()
            if (date.time == currentTime) {
                val event = CalendarEvent()
                event.backlog = it
                calendarEvents.add(event)
            }
        } catch (e: Exception) {
            SmLogger.i(e.message)
        }
    }


    return calendarEvents
}
