/*
 * Builds one HuangLiJson for a given date as an RxJava source. BaZiUtil derives a twelve-cycle
 * value and a sixty-cycle day index from the date, and those two numbers select a JSON row from
 * the almanac DAO. OldCalendarUtil lookups keyed by the same index fill the remaining fields. The
 * source emits one item and then completes, or it emits an error when no row matches.
 */
package com.galbedex.module.weather.data

import com.google.gson.reflect.TypeToken
import com.galbedex.apis.calendar.OldCalendarUtil
import com.galbedex.base.util.BaZiUtil
import com.galbedex.base.util.SmCompat
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.HuangLiJson
import com.galbedex.lib.db.exception.ReturnJsonCodeException
import com.galbedex.module.weather.WeatherModule

import app.db.AlmanacDao

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.util.Calendar

import org.joda.time.LocalDate

class HuangLiSource(private val date: LocalDate, private val dao: AlmanacDao) : ObservableOnSubscribe<HuangLiJson> {
    class HuangLiMapToken : TypeToken<Map<String, String>>()

    override fun subscribe(emitter: ObservableEmitter<HuangLiJson>) {
        val calendar = Calendar.getInstance()
        calendar.time = date.toDate()
        val bZiUtil = BaZiUtil(calendar)
        val yearGanZhiArray = bZiUtil.getYearGanZhiArray(-1)

        /**
         * Shifts the twelve-cycle value by two and wraps it back into 0..11, so 11 becomes 1.
         */
        val jianChuNumber = (bZiUtil.chineseTwelveJx + 2) % 12
        val index = bZiUtil.dayIndexFromJiazi2

        /**
         * Both filter arguments are passed to the query as strings built from the two numbers.
         */
        var list = dao.query("yxhuangli2020", " jx=? and gz=? ", "" + jianChuNumber, "" + index)
        /**
         * The DAO is closed right after the query, before any result is emitted.
         */
        dao.close()
        /**
         * When no row matches, the stream ends with an error and emits no item.
         */
        if (list.isEmpty()) {
            emitter.onError(ReturnJsonCodeException("empty data"))
        } else {
            // Only the first row is used, and its "yi" and "ji" keys fill the two text fields.
            var json = GsonSingleton.getInstance().fromJson<Map<String, String>>(list[0], HuangLiMapToken().type)
            var huangli = HuangLiJson()
            huangli.jrsy = json["yi"]
            huangli.jrsj = json["ji"]
            huangli.bznf = "${yearGanZhiArray[0]}${bZiUtil.animalsYear()}年 ${yearGanZhiArray[1]}月 ${yearGanZhiArray[2]}日"
            val week = calendar[Calendar.DAY_OF_WEEK]
            huangli.weekday = SmCompat.getWeek(week)

            val oldCalendarUtil = OldCalendarUtil
            val chongshaArray = oldCalendarUtil.getChongShaIndexes(index)
            val chongshaMap = oldCalendarUtil.getAlmanacMap(WeatherModule.getInstance().applicationContext,
                    chongshaArray[0], 2)
            val shen = oldCalendarUtil.getShaArray()[chongshaArray[1]].replace("正", "")
            // If building this text fails, chongsha is left empty instead of the stream failing.
            try {
                val chongSha = chongshaMap?.get("name") + "\t煞" + shen
                huangli.chongsha = chongSha
            } catch (e: Exception) {
                huangli.chongsha = ""
            }

            // Both lookups use the index modulo 10, so index 23 picks entry 3.
            huangli.caishen = oldCalendarUtil.getCaiShenArray()[index % 10]
            huangli.xishen = oldCalendarUtil.getXiShenArray()[index % 10]
            emitter.onNext(huangli)
            emitter.onComplete()
        }
    }
}
