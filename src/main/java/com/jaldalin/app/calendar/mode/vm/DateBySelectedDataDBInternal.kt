package com.jaldalin.app.calendar.mode.vm

import android.content.Context
import app.db.AlmanacDao
import org.joda.time.LocalDate

/**
 * 所选日期的数据库查询：viewMode 保存数据库会话，helper 为黄历数据库（打开失败时为 null）
 */
class DateBySelectedDataDBInternal(
    val viewMode: ZyMainViewMode,
    val mContext: Context,
    val data: LocalDate,
    val helper: AlmanacDao?
)
