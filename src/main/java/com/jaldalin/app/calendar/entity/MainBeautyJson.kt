package com.jaldalin.app.calendar.entity

/**
 * 美图列表的一项
 */
class MainBeautyJson {
    var wpid: Int = 0
    var imgurl: String? = null
    var title: String? = null
}
