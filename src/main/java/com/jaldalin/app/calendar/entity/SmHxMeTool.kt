package com.jaldalin.app.calendar.entity

/**
 * 华夏版"我的"页面的工具入口
 */
class SmHxMeTool {
    var id: Int = 0
    var title: String? = null
    var imgurl: String? = null
    var path: String? = null
}
