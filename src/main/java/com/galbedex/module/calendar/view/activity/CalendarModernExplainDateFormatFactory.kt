/*
 * Each call returns a fresh SimpleDateFormat from DateFormat.getDateInstance(), set to the
 * separator-free pattern yyyyMMdd.
 */
package com.galbedex.module.calendar.view.activity

import java.text.DateFormat
import java.text.SimpleDateFormat

internal object CalendarModernExplainDateFormatFactory : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat = (DateFormat.getDateInstance() as SimpleDateFormat)
        .apply { applyPattern("yyyyMMdd") }
}
