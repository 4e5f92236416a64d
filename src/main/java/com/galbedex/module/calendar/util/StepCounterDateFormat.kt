/*
 * Each call builds a new SimpleDateFormat from the default-locale date instance, re-patterned to
 * year, month, day, hour and minute.
 */
package com.galbedex.module.calendar.util

import java.text.DateFormat
import java.text.SimpleDateFormat

object StepCounterDateFormat : () -> SimpleDateFormat {
    override fun invoke() = (DateFormat.getDateInstance() as SimpleDateFormat)
            .apply { applyPattern("yyyy-MM-dd HH:mm") }

}
