package com.jaldalin.app.calendar.entity

/**
 * 首页订阅栏目（节点），list 为该栏目的资讯，原样保留，使用时再转成 MainInfoJson
 */
class MainHuaxiaJson {
    var id: Int = 0
    var title: String? = null
    var list: List<Any>? = null
    var path: String? = null
}
