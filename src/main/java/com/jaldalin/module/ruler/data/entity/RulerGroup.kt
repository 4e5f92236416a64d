package com.jaldalin.module.ruler.data.entity

/**
 * 尺上的一个字：name 字，value 释义，type 1 为吉、0 为凶；ruler 为字下再分的小格（只有 name、value）
 */
class RulerGroup {
    var name: String? = null
    var value: String? = null
    var type: Int = 0
    var ruler: MutableList<RulerGroup>? = null
}
