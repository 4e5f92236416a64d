package com.jaldalin.app.calendar.entity

/**
 * 周易版首页的网络数据
 */
class ZyMainData {
    var history: MainZyHistory? = null
}
