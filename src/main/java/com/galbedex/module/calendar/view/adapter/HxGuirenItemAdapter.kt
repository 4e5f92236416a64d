package com.galbedex.module.calendar.view.adapter

import com.galbedex.lib.db.entity.YellowMainJson

/**
 * 华夏版黄历详情: 财神、喜神、福神与贵人方位
 */
class HxGuirenItemAdapter : YellowSectionAdapter() {
    override fun lines(json: YellowMainJson): List<String> = listOf(
        "财神 ${json.csw ?: ""}  喜神 ${json.xsw ?: ""}  福神 ${json.fsw ?: ""}",
        "阳贵 ${json.ygr1 ?: ""}  阴贵 ${json.ygr2 ?: ""}"
    )
}
