/*
 * Builds a new yyyy-MM-dd HH:mm formatter on each call, so no SimpleDateFormat instance is shared.
 */
package com.galbedex.module.calendar.mode

import java.text.DateFormat
import java.text.SimpleDateFormat

/**
 * 日历内使用的时间转化器
 */
object CalendarModeDateFormat:()->SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        val format = DateFormat.getDateInstance() as SimpleDateFormat
        format.applyPattern("yyyy-MM-dd HH:mm")
        return format
    }
}
