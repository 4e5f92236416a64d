/*
 * Builds one day's almanac record when an observer subscribes. A shared Calendar from
 * OldCalendarUtil is set to the date, and BaZiUtil derives the year, month and day indexes from
 * it. Those indexes select text from OldCalendarUtil arrays and maps and from rows looked up
 * through AlmanacDao. Headline fields go into a YellowMainJson wrapped by YellowMainAdJson. Each
 * detail section becomes a left/right AlmanacDetailJson row, added only when its lookup returned
 * data. The finished object is emitted once, followed by completion.
 */
package com.galbedex.apis.calendar

import android.content.Context
import com.galbedex.base.R
import com.galbedex.base.util.BaZiUtil
import com.galbedex.base.util.SmCompat
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.SmLogger
import com.galbedex.lib.db.entity.AlmanacDetailJson
import com.galbedex.lib.db.entity.YellowMainAdJson
import com.galbedex.lib.db.entity.YellowMainJson
import com.nlf.calendar.Solar
import app.db.AlmanacDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import org.joda.time.LocalDate
import java.util.Calendar

// Builds the almanac entry for [date] from the local tables and emits it once.
internal class YellowCalendarLoader<T>(
    private val date: LocalDate, private val dao: AlmanacDao, private val context: Context, private val startMillis: Long,
) : ObservableOnSubscribe<YellowMainAdJson> {
    /**
     * Steps run in a fixed order because several rows reuse headline fields set just before them,
     * such as zs, xc, xs and ses.
     */
    override fun subscribe(it: ObservableEmitter<YellowMainAdJson>) {
        val json = YellowMainAdJson()
        val json1 = YellowMainJson()
        val list: MutableList<AlmanacDetailJson> = ArrayList()
        json1.time = date.year.toString() + "年" + date.monthOfYear + "月" + date.dayOfMonth + "日"
        json.hl = json1
        val util = OldCalendarUtil
        // util.c is one shared Calendar, so the date set here is what BaZiUtil and getMansionIndex
        // read afterwards.
        val calendar = util.c
        calendar.time = date.toDate()
        val baZiUtil = BaZiUtil(calendar)
        val ganZhi = baZiUtil.getYearGanZhiArray(-1)
        json1.zytime = baZiUtil.yearStr + "年 " + baZiUtil.month + "月 " + baZiUtil.day
        json1.weekday = SmCompat.getWeek(calendar[Calendar.DAY_OF_WEEK])
        // Elements 0, 1 and 2 of ganZhi fill the year, month and day parts of bznf.
        json1.bznf = ganZhi!![0].toString() + baZiUtil.animalsYear() + "年 " + ganZhi[1] + "月 " + ganZhi[2] + "日"
        val month = baZiUtil.monthDzIndex
        val chineseZodiac = baZiUtil.chineseTwelveJx
        val today = baZiUtil.dayIndexFromJiazi2
        // today % 10 picks one of ten entries, e.g. today = 23 uses slot 3 in each of these five
        // arrays.
        json1.csw = util.getCaiShenArray()[today % 10]
        json1.xsw = util.getXiShenArray()[today % 10]
        json1.fsw = util.getFswArray()[today % 10]
        json1.ygr1 = util.getYgr1Array()[today % 10]
        json1.ygr2 = util.getYgr2Array()[today % 10]
        // Query arguments are strings; the zodiac value is shifted by 2 mod 12, e.g. chineseZodiac
        // = 11 gives "1".
        var arr = arrayOf(((chineseZodiac + 2) % 12).toString() + "", today.toString() + "")
        var rows = dao.query("yxhuangli2020", " jx=? and gz=? ", *arr)
        // Only the first matching row is used; it is a JSON object whose values are read by key.
        if (rows.isNotEmpty()) {
            val gson = GsonSingleton.getInstance()
            val gsonMap = gson.fromJson<Map<String, String>>(
                rows[0] as String, StringMapTypeToken().type
            )
            json1.jrsy = gsonMap["yi"]
            json1.jrsj = gsonMap["ji"]
        }
        // Reused below for the duty star lookup, e.g. today = 23 gives 11.
        val qiShenIndex2 = today % 12
        val bjqishen =
                util.getAlmanacText(context, today % 10, 0) + "\n" + util.getAlmanacText(context, qiShenIndex2, 1)
        json1.pzbj = "彭祖百忌:$bjqishen"
        val huangQiRiChongIndex = month % 12
        // Adding 12 keeps the argument non-negative, e.g. month = 1 gives (1 - 2 + 12) % 12 = 11.
        arr = arrayOf(((month - 2 + 12) % 12).toString() + "", today.toString() + "")
        rows = dao.query("yxhuanglijixiong", " jx=? and gz=? ", *arr)
        if (rows.isNotEmpty()) {
            val gson = GsonSingleton.getInstance()
            val gsonMap = gson.fromJson<Map<String, String>>(
                rows[0] as String, StringMapTypeToken().type
            )
            json1.jsyq = gsonMap["js"]
            json1.xsyj = gsonMap["xs"]
        }
        val shenyu = util.getDutyStarIndex(context, huangQiRiChongIndex, qiShenIndex2)
        var map = util.getAlmanacMap(context, shenyu, 4)
        val gsonMap = map
        json1.zs = gsonMap?.get("name")
        // zs may already be null here; the detail row is skipped in that case.
        if (map != null) {
            val json2 = AlmanacDetailJson()
            json2.left = "\n值日星神\n"
            val tip = map["tip"]
            json2.right = "\n" + tip + "\n" + json1.zs + "(" + tip + ")\n" + map["content"] + "\n"
            list.add(json2)
        }
        val chongsha = util.getChongShaIndexes(today)
        map = util.getAlmanacMap(context, chongsha[0], 2)
        val gsonMap2 = map
        try {
            // A null name concatenates as the text "null"; any exception, such as an index outside
            // the sha array, leaves xc empty.
            json1.xc = gsonMap2?.get("name") + "\t煞" + util.getShaArray()[chongsha[1]].replace("正", "")
        } catch (e: Exception) {
            json1.xc = ""
        }
        if (map != null) {
            val json2 = AlmanacDetailJson()
            json2.left = "是日正冲"
            // The 冲 character is stripped before the name fills the format string.
            val replace: String = (map["name"] ?: "").replace("冲", "")
            json2.right = context.getString(R.string.chong_animal_format, replace)
            json2.right = "\n" + json1.xc + "\n" + json2.right + "\n"
            list.add(json2)
        }
        val mansionIndex = util.getMansionIndex(context, calendar, today)
        json1.xs = util.getAlmanacText(context, mansionIndex, 30)
        // json2 is reused below for several nullable text lookups.
        var json2 = util.getAlmanacText(context, mansionIndex, 31)
        if (json2 != null) {
            val json3 = AlmanacDetailJson()
            json3.left = "\n廿八星宿\n"
            json3.right = "\n" + json1.xs + "\n" + json2
            list.add(json3)
        }
        map = util.getAlmanacMap(context, today, 5)
        json1.wx = map?.get("name")
        json2 = util.getAlmanacText(context, chineseZodiac, 6)
        json1.ses = json2
        if (json2 != null) {
            val json3 = AlmanacDetailJson()
            json3.left = "\n十二神\n"
            // The twelve-god name is the lookup key; when no row matches, the row is still added
            // with right unset.
            val bh = dao.query("yxhuanglibaihua", " key=? ", json2)
            if (bh.isNotEmpty()) {
                val baiHuaMap = GsonSingleton.getInstance().fromJson<Map<String, String>>(
                    bh[0] as String, StringMapTypeToken().type
                )
                json3.right = "\n" + json1.ses + "\n" + baiHuaMap["value"] + "\n"
            }
            list.add(json3)
        }
        json2 = util.getAlmanacText(context, today, 8)
        json1.jrts = json2
        // The index comes from the lunar month plus day. For example, the 5th of the third month
        // gives (3 + 5) % 6 = 2.
        val liuyeIndex = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth).lunar.let { Math.abs(it.month) + it.day } % 6
        map = util.getAlmanacMap(context, liuyeIndex, 7)
        json1.ly = map?.get("name")
        if (map != null) {
            val json3 = AlmanacDetailJson()
            json3.left = "\n六耀\n"
            json3.right = "\n" + json1.ly + "\n" + map["content"] + "\n"
            list.add(json3)
        }
        json1.jryygszw
        val todayHappyTasks = util.getScyjArray(context, date, today)
        // With no tasks scyj stays unset rather than becoming an empty JSON array.
        if (todayHappyTasks.isNotEmpty()) {
            json1.scyj = GsonSingleton.getInstance().toJson(todayHappyTasks)
        }
        val ziinum = util.getNineStarIndex(date)
        map = util.getAlmanacMap(context, ziinum, 9)
        json1.jx = map?.get("name")
        if (map != null) {
            val json3 = AlmanacDetailJson()
            json3.left = "\n紫白九星\n"
            json3.right = "\n" + map["name"] + "\n" + map["content"] + "\n"
            list.add(json3)
        }
        // The list is stored directly; zcqszljstr is not filled here.
        json1.zcqszList = list
        SmLogger.log("黄历查询", startMillis)
        // Exactly one item is emitted before completion.
        it.onNext(json)
        it.onComplete()
    }

}
