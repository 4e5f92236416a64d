package com.jaldalin.app.calendar.mode.vm

import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.DailyScItemJson
import com.galbedex.lib.db.entity.ScData
import com.nlf.calendar.Solar
import org.joda.time.LocalDate

/**
 * 某日十二时辰的宜忌：sc 从子时起每时辰一项，scyj 为各时辰的干支加吉凶，如"甲子吉"
 */
internal fun scDataOf(date: LocalDate): ScData {
    // getTimes 的第 0 项为早子时，第 12 项为晚子时，取前 12 项
    val times = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth).lunar.times.subList(0, 12)
    val data = ScData()
    data.sc = times.map { time ->
        DailyScItemJson().apply {
            lunarTime = time.zhi
            setJi(time.tianShenLuck == "吉")
            numTime = time.minHm + "-" + time.maxHm
            chong = "冲" + time.chongShengXiao + " 煞" + time.sha
            shen = "喜神" + time.positionXiDesc
            yi = time.yi.joinToString(" ")
            setJi(time.ji.joinToString(" "))
        }
    }
    data.scyj = GsonSingleton.getInstance().toJson(times.map { it.ganZhi + it.tianShenLuck })
    return data
}
