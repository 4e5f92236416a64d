package com.jaldalin.app.calendar.entity

/**
 * 限行城市，cityid 用于查询该城市的限行详情
 */
class ForbiddenCityJson {
    var name: String? = null
    var cityid: String? = null
}
