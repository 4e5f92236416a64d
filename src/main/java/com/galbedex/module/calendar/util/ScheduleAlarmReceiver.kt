package com.galbedex.module.calendar.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.galbedex.base.util.SmNotificationManager

/**
 * 日程、待办、生日的提醒时间到: 发一条通知 (闹钟由 CalendarModule.addScheduleAlarmManager 设置)
 */
class ScheduleAlarmReceiver : BroadcastReceiver() {
    companion object {
        const val ACTION = "com.galbedex.module.calendar.alarm_"
        const val EXTRA_KIND = "kind"
        const val EXTRA_TITLE = "title"
    }

    override fun onReceive(context: Context, intent: Intent) {
        val title = when (intent.getIntExtra(EXTRA_KIND, 1)) {
            2 -> "待办提醒"
            3 -> "生日提醒"
            else -> "日程提醒"
        }
        SmNotificationManager.showNotifiacation(
            context, title, intent.getStringExtra(EXTRA_TITLE) ?: "", android.R.drawable.ic_popup_reminder
        )
    }
}
