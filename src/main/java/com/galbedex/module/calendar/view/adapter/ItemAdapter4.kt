package com.galbedex.module.calendar.view.adapter

import com.galbedex.lib.db.entity.YellowMainJson

/**
 * 黄历详情: 吉神宜趋、凶神宜忌
 */
class ItemAdapter4 : YellowSectionAdapter() {
    override fun lines(json: YellowMainJson): List<String> = listOf("吉神宜趋 ${json.jsyq ?: ""}", "凶神宜忌 ${json.xsyj ?: ""}")
}
