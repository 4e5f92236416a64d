package com.galbedex.apis.calendar

import android.content.Context
import app.db.AlmanacDao
import app.lib.almanac.db.AlmanacDbHelper
import com.galbedex.base.util.BaZiUtil
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.YellowMainAdJson
import com.galbedex.lib.db.entity.YijiDetailItemJson
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.nlf.calendar.NineStar
import com.nlf.calendar.Solar
import com.nlf.calendar.util.LunarUtil
import io.reactivex.Observable
import org.joda.time.LocalDate
import java.util.Calendar

/**
 * 老黄历的本地表: 名称与说明取自 cn.6tail:lunar, 宜忌与吉神凶煞查 AlmanacDao.
 * Indexes: 天干 0 = 甲, 地支 0 = 子, day 0 = 甲子 (0..59), 建除 0 = 建, 六耀 0 = 大安.
 */
class OldCalendarUtil {

    interface YellowCalendarListener {
        fun onGetYellowCalendarData(json: YellowMainAdJson?)
    }

    companion object {
        const val TYPE_GAN = 0
        const val TYPE_ZHI = 1
        const val TYPE_CHONG = 2
        const val TYPE_ZHI_SHEN = 4
        const val TYPE_WU_XING = 5
        const val TYPE_JIAN_CHU = 6
        const val TYPE_LIU_YAO = 7
        const val TYPE_TAI_SHEN = 8
        const val TYPE_ZI_BAI = 9
        const val TYPE_XING_XIU = 30
        const val TYPE_XING_XIU_CONTENT = 31

        /** 二十八星宿, 角 first */
        private const val XIU_ORDER = "角亢氐房心尾箕斗牛女虚危室壁奎娄胃昴毕觜参井鬼柳星张翼轸"

        val c: Calendar = Calendar.getInstance()

        private fun positions(table: Array<String>): Array<String> =
            Array(10) { LunarUtil.POSITION_DESC[table[it + 1]] ?: "" }

        /** 财神方位, by 天干 */
        fun getCaiShenArray(): Array<String> = positions(LunarUtil.POSITION_CAI)

        /** 喜神方位, by 天干 */
        fun getXiShenArray(): Array<String> = positions(LunarUtil.POSITION_XI)

        /** 福神方位, by 天干 */
        fun getFswArray(): Array<String> = positions(LunarUtil.POSITION_FU)

        /** 阳贵人方位, by 天干 */
        fun getYgr1Array(): Array<String> = positions(LunarUtil.POSITION_YANG_GUI)

        /** 阴贵人方位, by 天干 */
        fun getYgr2Array(): Array<String> = positions(LunarUtil.POSITION_YIN_GUI)

        /** 煞方, by 地支 */
        fun getShaArray(): Array<String> = Array(12) { LunarUtil.SHA[LunarUtil.ZHI[it + 1]] ?: "" }

        /**
         * [0] the 地支 the day clashes with (for TYPE_CHONG), [1] the day's 地支 (for getShaArray)
         */
        fun getChongShaIndexes(day: Int): IntArray = intArrayOf((day % 12 + 6) % 12, day % 12)

        fun getAlmanacText(context: Context?, index: Int, type: Int): String? {
            if (index < 0) return null
            return when (type) {
                TYPE_GAN -> LunarUtil.PENGZU_GAN.getOrNull(index + 1)
                TYPE_ZHI -> LunarUtil.PENGZU_ZHI.getOrNull(index + 1)
                TYPE_CHONG -> LunarUtil.SHENGXIAO.getOrNull(index + 1)?.let { "冲$it" }
                TYPE_ZHI_SHEN -> LunarUtil.TIAN_SHEN.getOrNull(index + 1)
                TYPE_WU_XING -> LunarUtil.JIA_ZI.getOrNull(index)?.let { LunarUtil.NAYIN[it] }
                TYPE_JIAN_CHU -> LunarUtil.ZHI_XING.getOrNull(index + 1)
                TYPE_LIU_YAO -> if (index < 6) LunarUtil.LIU_YAO[(index + 4) % 6] else null
                TYPE_TAI_SHEN -> LunarUtil.POSITION_TAI_DAY.getOrNull(index)
                TYPE_ZI_BAI -> if (index < 9) NineStar.fromIndex(index).let { it.number + it.color + it.wuXing } else null
                TYPE_XING_XIU -> XIU_ORDER.getOrNull(index)?.toString()?.let { it + LunarUtil.ZHENG[it] + LunarUtil.ANIMAL[it] }
                TYPE_XING_XIU_CONTENT -> XIU_ORDER.getOrNull(index)?.let { LunarUtil.XIU_SONG[it.toString()] }
                else -> null
            }
        }

        /**
         * "name" as getAlmanacText; 值神 adds "tip" (黄道/黑道) and "content" (吉/凶), 紫白 and 六耀 add "content".
         */
        fun getAlmanacMap(context: Context?, index: Int, type: Int): Map<String, String>? {
            val name = getAlmanacText(context, index, type) ?: return null
            val map = mutableMapOf("name" to name)
            when (type) {
                TYPE_ZHI_SHEN -> {
                    val tip = LunarUtil.TIAN_SHEN_TYPE[name] ?: ""
                    map["tip"] = tip
                    map["content"] = LunarUtil.TIAN_SHEN_TYPE_LUCK[tip] ?: ""
                }
                TYPE_ZI_BAI -> {
                    val star = NineStar.fromIndex(index)
                    map["content"] = "玄空" + star.nameInXuanKong + "（" + star.luckInXuanKong + "），" +
                            star.position + star.positionDesc
                }
                TYPE_LIU_YAO -> map["content"] = ""
            }
            return map
        }

        /** 值神 index (TYPE_ZHI_SHEN) from the month's and the day's 地支 */
        fun getDutyStarIndex(context: Context?, monthZhi: Int, dayZhi: Int): Int =
            (dayZhi + (LunarUtil.ZHI_TIAN_SHEN_OFFSET[LunarUtil.ZHI[monthZhi % 12 + 1]] ?: 0)) % 12

        /** 星宿 index (TYPE_XING_XIU) from the day's 地支 and the week day of calendar */
        fun getMansionIndex(context: Context?, calendar: Calendar, day: Int): Int {
            val week = calendar[Calendar.DAY_OF_WEEK] - 1
            return XIU_ORDER.indexOf(LunarUtil.XIU[LunarUtil.ZHI[day % 12 + 1] + week] ?: "")
        }

        /** 日紫白九星 index (TYPE_ZI_BAI) */
        fun getNineStarIndex(date: LocalDate): Int =
            Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth).lunar.dayNineStar.index

        /** 时辰宜忌: twelve entries from 子, each the hour's 干支 and 吉 or 凶 */
        fun getScyjArray(context: Context?, date: LocalDate, day: Int): List<String> {
            val offset = LunarUtil.ZHI_TIAN_SHEN_OFFSET[LunarUtil.ZHI[day % 12 + 1]] ?: 0
            return (0 until 12).map {
                val tianShen = LunarUtil.TIAN_SHEN[(it + offset) % 12 + 1]
                LunarUtil.GAN[(day % 10 % 5 * 2 + it) % 10 + 1] + LunarUtil.ZHI[it + 1] +
                        LunarUtil.TIAN_SHEN_TYPE_LUCK[LunarUtil.TIAN_SHEN_TYPE[tianShen]]
            }
        }

        /** 时辰 index, 子 = 0 (23:00-0:59) */
        fun getShichenIndex(hour: Int): Int = (hour + 1) / 2 % 12

        /**
         * 日期范围内宜(flag 为 true)或忌 str 的日子
         */
        fun queryCalendarData(
            context: Context, dao: AlmanacDao, str: String, start: LocalDate, end: LocalDate, flag: Boolean
        ): Observable<List<YijiDetailItemJson>> = Observable.fromCallable {
            val list = mutableListOf<YijiDetailItemJson>()
            val calendar = Calendar.getInstance()
            var date = start
            while (!date.isAfter(end)) {
                calendar.time = date.toDate()
                val bazi = BaZiUtil(calendar)
                val rows = dao.query(
                    "yxhuangli2020", " jx=? and gz=? ",
                    ((bazi.chineseTwelveJx + 2) % 12).toString(), bazi.dayIndexFromJiazi2.toString()
                )
                if (rows.isNotEmpty()) {
                    val row = GsonSingleton.getInstance().fromJson<Map<String, String>>(rows[0], StringMapTypeToken().type)
                    val terms = row[if (flag) "yi" else "ji"]?.split(" ") ?: emptyList()
                    if (terms.contains(str)) {
                        list.add(YijiDetailItemJson(date.toString(), row["yi"], row["ji"]))
                    }
                }
                date = date.plusDays(1)
            }
            list
        }

        /**
         * 从本地数据库生成黄历, 结果在主线程交给 listener (失败为 null)
         */
        fun getLocalYellowCalendarData(context: Context, date: LocalDate, listener: YellowCalendarListener?) {
            val start = System.currentTimeMillis()
            AlmanacDbHelper.open(context).setOpenCallback(object : AlmanacDbHelper.OpenCallback {
                override fun onOpen(dao: AlmanacDao) {
                    Observable.create(YellowCalendarLoader<Any>(date, dao, context, start))
                        .compose(RetrofitManager.rxTransformer<YellowMainAdJson>())
                        .subscribe(YellowCalendarCallback(dao, listener))
                }

                override fun onFail(e: Throwable?) {
                    listener?.onGetYellowCalendarData(null)
                }
            })
        }
    }
}
