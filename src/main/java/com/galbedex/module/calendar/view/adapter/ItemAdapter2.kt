package com.galbedex.module.calendar.view.adapter

import com.galbedex.lib.db.entity.YellowMainJson

/**
 * 黄历详情: 宜忌
 */
class ItemAdapter2 : YellowSectionAdapter() {
    override fun lines(json: YellowMainJson): List<String> = listOf("宜 ${json.jrsy ?: ""}", "忌 ${json.jrsj ?: ""}")
}
