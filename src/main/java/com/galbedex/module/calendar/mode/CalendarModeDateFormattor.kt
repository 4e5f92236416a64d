/*
 * Builds a new date-only yyyy-MM-dd formatter on each call, so callers never share one instance.
 */
package com.galbedex.module.calendar.mode

import java.text.DateFormat
import java.text.SimpleDateFormat

object CalendarModeDateFormattor:()->SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        val format = DateFormat.getInstance() as SimpleDateFormat
        format.applyPattern("yyyy-MM-dd")
        return format
    }
}
