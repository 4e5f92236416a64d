package com.galbedex.module.calendar.view.adapter

import com.galbedex.lib.db.entity.YellowMainJson

/**
 * 黄历详情: 彭祖百忌
 */
class ItemAdapter5 : YellowSectionAdapter() {
    override fun lines(json: YellowMainJson): List<String> = listOf((json.pzbj ?: "").replace("\n", " "))
}
