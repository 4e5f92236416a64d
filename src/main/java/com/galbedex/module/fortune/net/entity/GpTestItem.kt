package com.galbedex.module.fortune.net.entity

/**
 * 某类测试的一项
 */
class GpTestItem {
    var id: Int = 0
    var kind: Int = 0
    var title: String? = null
}
