package com.galbedex.module.calendar.view.adapter

import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.lib.db.entity.YellowMainJson
import com.galbedex.module.calendar.R

/**
 * 黄历详情的一段 (一行文字, 每项一行), 数据为当天的黄历
 */
abstract class YellowSectionAdapter : MultilItemAdapter<YellowMainJson>() {
    abstract fun lines(json: YellowMainJson): List<String>

    override fun getItemMatchType(): Int = 1

    override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_yellow_detail_section

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        holder.setText(R.id.section_tv, lines(data[position]).joinToString("\n"))
    }
}
