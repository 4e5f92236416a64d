package com.jaldalin.module.ruler.data.entity

/**
 * 一份尺子资源：标题说明和其中的各把尺子
 */
class RulerXml {
    var title: RulerTitle? = null
    var lubans: MutableList<Luban>? = null

    class RulerTitle {
        var title: String? = null
        var subtitle: String? = null
        var content: String? = null
    }
}
