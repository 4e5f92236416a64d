package com.jaldalin.app.calendar.entity

/**
 * 资讯分类标签，id 为资讯分类
 */
class MainViewInfoTabJson {
    var id: Int = 0
    var name: String? = null
}
