/*
 * Runs one of impl's sync calls, chosen by type, and returns its id list from onBackGround.
 */
package com.galbedex.module.calendar.mode

import android.content.Context
import com.galbedex.lib.net.retrofit.CoroutineScopeLiveData

class UserDateListLiveData(private var impl: CalendarModeIMPL, private var type: Int, private var context: Context, private var uid: Long) : CoroutineScopeLiveData<List<Long>?>(){
    override suspend fun onBackGround(): List<Long>? {

        // Type 1 syncs schedules, 2 backlog and 3 birthdays. Any other value returns an empty list
        // without calling impl.
        return when (type) {
            1-> impl.asyncSchedules(context, uid)
            2-> impl.asyncBacklog(context, uid)
            3-> impl.asyncBirthday(context, uid)
            else -> emptyList()
        }
    }
}
