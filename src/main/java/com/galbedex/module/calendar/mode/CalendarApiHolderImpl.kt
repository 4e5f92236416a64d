/*
 * Answers calendar backlog and birthday queries by reading the database through the calendar
 * module's model client. Each query opens a session for its entity type the first time it runs,
 * then reuses that session until the session reports it is released. It then resolves a user id
 * and hands the session and id to ICalendarMode. The two session fields are shared across calls.
 */
package com.galbedex.module.calendar.mode

import android.content.Context

import com.galbedex.base.UserDataManager
import com.galbedex.common.apis.ICalendarApiHolder
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BackLogDetailJson
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.module.calendar.CalendarModule
import com.galbedex.module.calendar.mode.imode.ICalendarMode

import org.joda.time.LocalDate

class CalendarApiHolderImpl :ICalendarApiHolder{
    var currentBirthdaySession: DBCommonSession<BirthdayDetailJson>? = null
    var currentBacklogSession: DBCommonSession<BackLogDetailJson>? = null

    /**
     * Sessions are opened by the query methods rather than here.
     */
    override fun initApi(context: Context) {
    }

    override fun getBacklog(
        context: Context,
        start: LocalDate,
        end: LocalDate
    ): List<Any> {
        val session = currentBacklogSession
        // A missing or released session is replaced; otherwise the same session serves later
        // calls.
        if (session == null || session.isRelease()) {
            currentBacklogSession = DBCommonSession(context, BackLogDetailJson::class.java)
        }
        // Fall back to the last logged-in user when nobody is logged in
        val userId = if (UserDataManager.getInstance()
                .userId != 0L
        ) UserDataManager.getInstance().userId else UserDataManager.getInstance()
            .getLastLoginUserId(context)
        // The field is passed rather than the local session, so a newly created session is used.
        // The cast throws if modelClient is not an ICalendarMode.
        return (CalendarModule.getInstance().modelClient as ICalendarMode).getBacklogFromDb(currentBacklogSession,  userId, true, start, end)
    }

    override suspend fun getBirthday(context: Context): List<Any> {
        val session = currentBirthdaySession
        if (session == null || session.isRelease()) {
            currentBirthdaySession = DBCommonSession(context, BirthdayDetailJson::class.java)
        }
        // Fall back to the last logged-in user when nobody is logged in
        val userId = if (UserDataManager.getInstance().userId != 0L)
            UserDataManager.getInstance().userId
        else
            UserDataManager.getInstance().getLastLoginUserId(context)
        val list= (CalendarModule.getInstance().modelClient as ICalendarMode).getBirthdayFromDb(currentBirthdaySession, userId)
        // A null or empty result becomes a new empty list, so callers never receive null.
        return if (list.isNullOrEmpty()) arrayListOf() else list
    }
}
