package com.galbedex.module.calendar.view.adapter

import com.galbedex.lib.db.entity.YellowMainJson

/**
 * 黄历详情: 日期、农历与干支
 */
class ItemAdapter1 : YellowSectionAdapter() {
    override fun lines(json: YellowMainJson): List<String> = listOf("${json.time} ${json.weekday ?: ""}", "农历 ${json.zytime ?: ""}", json.bznf ?: "")
}
