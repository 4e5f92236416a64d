package com.galbedex.module.calendar.view.adapter

import com.galbedex.lib.db.entity.YellowMainJson

/**
 * 黄历详情: 阳贵人、阴贵人方位
 */
class GuirenItemAdapter : YellowSectionAdapter() {
    override fun lines(json: YellowMainJson): List<String> = listOf("阳贵 ${json.ygr1 ?: ""}  阴贵 ${json.ygr2 ?: ""}")
}
