package com.galbedex.module.calendar.view.activity

/**
 * 黄历详情页请求刷新
 */
interface ICalendarListener {
    fun onRefresh()
}
