package com.galbedex.module.calendar.view.adapter

import com.galbedex.lib.db.entity.YellowMainJson

/**
 * 华夏版黄历详情: 宜忌、吉神凶神与彭祖百忌
 */
class HxItemAdapter2 : YellowSectionAdapter() {
    override fun lines(json: YellowMainJson): List<String> = listOf(
        "宜 ${json.jrsy ?: ""}", "忌 ${json.jrsj ?: ""}",
        "吉神宜趋 ${json.jsyq ?: ""}", "凶神宜忌 ${json.xsyj ?: ""}",
        (json.pzbj ?: "").replace("\n", " ")
    )
}
