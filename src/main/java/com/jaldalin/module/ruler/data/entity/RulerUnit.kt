package com.jaldalin.module.ruler.data.entity

/**
 * content 尺名，subcontent 用途；value 一个循环的长度（厘米），size 尺上画出的循环数
 */
class RulerUnit {
    var content: String? = null
    var subcontent: String? = null
    var value: Float = 1f
    var size: Int = 1
}
