/*
 * Calendar holder contract: returns backlog items between two LocalDate bounds directly, and
 * birthdays through a suspend call that needs a coroutine.
 */
package com.galbedex.common.apis

import android.content.Context
import org.joda.time.LocalDate

interface ICalendarApiHolder : BaseApiHolder {
    fun getBacklog(context: Context,start: LocalDate, end: LocalDate): List<Any>
    suspend fun getBirthday(context: Context): List<Any>
}
