/*
 * Each call returns a fresh SimpleDateFormat taken from DateFormat.getInstance() and repatterned
 * to yyyy年MM月dd日.
 */
package com.galbedex.module.calendar.view.activity

import java.text.DateFormat
import java.text.SimpleDateFormat

internal object CalendarHxDetailDateFormatFactory : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = (DateFormat.getInstance() as SimpleDateFormat)
        .apply { applyPattern("yyyy年MM月dd日") }
}
