package com.galbedex.module.calendar.view.adapter

import com.galbedex.lib.db.entity.YellowMainJson

/**
 * 黄历详情: 财神、喜神、福神方位
 */
class ItemAdapter3 : YellowSectionAdapter() {
    override fun lines(json: YellowMainJson): List<String> = listOf("财神 ${json.csw ?: ""}  喜神 ${json.xsw ?: ""}  福神 ${json.fsw ?: ""}")
}
