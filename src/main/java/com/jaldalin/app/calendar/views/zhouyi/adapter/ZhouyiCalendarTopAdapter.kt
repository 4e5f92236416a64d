/*
 * Binds each YellowMainJson day into one CalendarTopItemBinding row showing the Gregorian date,
 * lunar month and day, ganzhi year, month and day, zodiac animal and weekday. onCreateViewHolder
 * inflates the binding that onBindViewHolder casts back, and taps on the row report a neighbouring
 * day to the OnDateSelectedListener.
 */
package com.jaldalin.app.calendar.views.zhouyi.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.util.BaZiUtil
import com.galbedex.base.util.SmCompat
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.db.entity.YellowMainJson
import com.jaldalin.app.calendar.binding.CalendarTopItemBinding
import java.util.Calendar
import org.joda.time.LocalDate

class ZhouyiCalendarTopAdapter() : MultilItemAdapter<YellowMainJson>() {

    /**
     * Loaded from assets on the first bind and reused for every later row.
     */
    private var dateTypeface: Typeface? = null
    /**
     * One Calendar is shared by all binds and reset to the row's date each time, so binds must
     * stay on one thread.
     */
    private val calendar = Calendar.getInstance()
    var onDateSelectedListener: OnDateSelectedListener? = null

    override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
        val binding = holder.binding as CalendarTopItemBinding
        val json = data[position]
        if (dateTypeface == null) {
            dateTypeface = Typeface.createFromAsset(
                holder.itemView.context?.assets,
                "weather_font.ttf"
            )
        }
        binding.run {
            dateTv.text = "${json.date?.getYear()}年${StringUtil.addZero(json.date?.getMonthOfYear() ?: 0)}月${StringUtil.addZero(json.date?.getDayOfMonth() ?: 0)}日"
            // Tapping the body reports the day before the row's date and tapping the yiji area the
            // day after; with a null date both report null.
            bodyLayout.setOnClickListener {
                onDateSelectedListener?.onDateSelected(json.date?.minusDays(1))
            }
            yijiLayout.setOnClickListener {
                onDateSelectedListener?.onDateSelected(json.date?.plusDays(1))
            }
            // A null date falls back to today, so the lunar fields still fill while dateTv above
            // shows the null parts.
            calendar.time = (json.date ?: LocalDate.now()).toDate()
            val baZiUtil = BaZiUtil(calendar)
            // Leap months get the 闰 prefix, so leap month 4 shows as 闰4 both here and in
            // monthCnTv.
            val month = (if (baZiUtil.isLeap) ("闰" + baZiUtil.month) else baZiUtil.month)
            lunarTv.setTypeface(dateTypeface)
            lunarTv.text = "${month}月${baZiUtil.getDay()}"
            // Indices 0, 1 and 2 hold the year, month and day ganzhi used below.
            val ganZhi = baZiUtil.getYearGanZhiArray(-1)
            lunarYearTv.text = "${ganZhi[0]}${baZiUtil.animalsYear()}年"
            monthEnTv.visibility = View.GONE
            monthCnTv.text = "${month}月"
            monthDayTv.text = "${ganZhi[1]}月\n${ganZhi[2]}日"
            weekEnTv.visibility = View.GONE
            weekCnTv.text = "${SmCompat.getWeek(calendar.get(Calendar.DAY_OF_WEEK))}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RvComboAdapter.ViewHolder {
        val binding: CalendarTopItemBinding = CalendarTopItemBinding.inflate(
            LayoutInflater.from(
                parent.getContext()
            ), parent, false
        )
        return RvComboAdapter.ViewHolder(binding)
    }

    override fun getItemLayoutIds(position: Int): Int {
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        return 11
    }

    override fun getItemMatchType(): Int {
        return 1
    }

    interface OnDateSelectedListener {
        fun onDateSelected(date: LocalDate?)
    }
}
