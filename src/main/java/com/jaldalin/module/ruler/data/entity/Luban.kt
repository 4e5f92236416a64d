package com.jaldalin.module.ruler.data.entity

/**
 * 一把尺子：刻度单位和一个循环内依次排列的字（分组）
 */
class Luban {
    var unit: RulerUnit? = null
    var groups: MutableList<RulerGroup>? = null
}
