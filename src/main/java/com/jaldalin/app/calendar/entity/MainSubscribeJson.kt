package com.jaldalin.app.calendar.entity

/**
 * 可订阅的栏目
 */
class MainSubscribeJson {
    var id: Int = 0
    var img: String? = null
    var title: String? = null
    var content: String? = null
}
