package com.galbedex.module.fortune.net.entity

/**
 * 测试用户：字段名与 uploadRecord 上传的参数一致，isdefault 为 1 的是默认用户
 */
class MainSm6TestUser {
    var testid: Int = -1
    var username: String? = null
    var sex: Int = 0
    var birthday: String? = null
    var b1: String? = null
    var datetimetype: String? = null
    var area: String? = null
    var isdefault: Int = 0
}
