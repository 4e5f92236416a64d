package com.galbedex.module.calendar.mode.entity

/**
 * 锁屏的步数: 今天、昨天的步数与有计步记录的天数
 */
data class LockStepJson(val todayTotalStep: Long, val yesterdayTotalStep: Long, val dayIndex: Int)
