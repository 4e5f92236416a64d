/*
 * Binds CalendarEvent rows in a scheduling list, showing a time label and a title for each entry
 * and opening an edit screen on click. Each row takes the first non-null source in a fixed order:
 * appSchedule, then birthday, then backlog, else the event's own fields. Clickable rows pass the
 * chosen object as JSON under the "data" key to a routed edit screen. One shared Calendar, created
 * lazily, is reused to format times on every bind.
 */
package com.jaldalin.app.calendar.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.fhs.datapicker.view.CalendarTransform
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.base.util.ColorUtils
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.db.entity.CalendarEvent
import com.galbedex.lib.db.entity.ScheduleDetailJson
import com.jaldalin.app.calendar.R

import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

import org.joda.time.LocalDate

class HxSchedulingItemAdapter(private val mContext: Context) : BaseRVAdapter<CalendarEvent>() {

    /**
     * Transparent means no override, so rows keep the layout's colors; any other value tints both
     * the time text and the dot on every row bound afterwards.
     */
    var timeColor: Int = Color.TRANSPARENT

    /**
     * Reused across all binds rather than allocated per row; each use first overwrites its time.
     */
    private val calendar by lazy {
        Calendar.getInstance()
    }

    init {
        // The list never shows a footer row.
        unShowFooterView()
    }

    override fun getItemLayoutIds(viewType: Int): Int = R.layout.fragment_hx_item_schduling

    override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
        val data = getData()[dataPosition]
        // Rows are recycled: a row that can't be clicked must not keep an earlier row's listener.
        holder.itemView.setOnClickListener(null)
        // The connector line is reset to visible first because a recycled view may have come from
        // row 0, where it was hidden.
        holder.getView<View>(R.id.item_scheduling_line).visibility = View.VISIBLE
        if (dataPosition == 0) {
            holder.getView<View>(R.id.item_scheduling_line).visibility = View.GONE
        }
        val typeInfoTv = holder.getView<TextView>(R.id.item_schduling_time)
        val pointView = holder.getView<View>(R.id.item_schduling_point)
        if (timeColor != Color.TRANSPARENT) {
            typeInfoTv.setTextColor(timeColor)
            pointView.backgroundTintList = ColorUtils.getColorStateList(timeColor, timeColor)

        }
        val timeStr: String
        val titleStr: String
        // The branch order sets precedence: an event with both appSchedule and birthday set is
        // shown only as the schedule.
        if (data.appSchedule != null) {
            // A non-clickable appSchedule row gets blank time and title and no listener.
            if (data.isItemCanClick()) {
                // Only the time slot [0] of the formatted pair is shown here.
                timeStr = formatScheduleTexts(data.appSchedule)[0] ?: ""
                titleStr = data.appSchedule.title
                holder.itemView.setOnClickListener {
                    val hsp = LinkedHashMap<String, String>()
                    val dataStr = GsonSingleton.getInstance().toJson(data.appSchedule)
                    hsp["data"] = dataStr
                    ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_SCHEDULE_EDIT, hsp)
                }
            } else {
                timeStr = ""
                titleStr = ""
            }
        } else if (data.birthday != null) {

            // The age is shown only when the year is known (ignoreYear 0, year non-zero). It is
            // the next birthday's year minus the birth year: a birth year 40 years earlier gives
            // 40, and 0 omits the suffix.
            val nextBirthTimeLong = CalendarScheduleUtil.getNextBirthTimeLong(data.birthday)
            val localDate = LocalDate.fromDateFields(Date(nextBirthTimeLong))
            var age = 0
            if (data.birthday.ignoreYear == 0 && data.birthday.year != 0) {
                age = localDate.getYear() - data.birthday.year
            }
            titleStr = "${data.birthday.name}${if (age > 0) "\t\t【${age}周岁】" else ""}"
            if (data.isItemCanClick()) {
                holder.itemView.setOnClickListener {
                    val hsp = LinkedHashMap<String, String>()
                    val dataStr = GsonSingleton.getInstance().toJson(data.birthday)
                    hsp["data"] = dataStr
                    ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_BIRTHDAY_EDIT, hsp)
                }
            }
            // Birthday rows always show the fixed label here, whatever the birthday's time.
            timeStr = "今天"
        } else if (data.backlog != null) {
            titleStr = data.backlog.text
            // A timestr with at least one space shows only its second part, so "date time"
            // displays "time"; otherwise the whole string is shown.
            val times = data.backlog.timestr?.split(" ")
            timeStr = if ((times?.size ?: 0) >= 2) {
                times?.get(1) ?: ""
            } else {
                data.backlog.timestr
            }
            if (data.isItemCanClick()) {
                holder.itemView.setOnClickListener {
                    val hsp = LinkedHashMap<String, String>()
                    val dataStr = GsonSingleton.getInstance().toJson(data.backlog)
                    hsp["data"] = dataStr
                    ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_BACKLOG_EDIT, hsp)
                }
            }
        } else {
            titleStr = data.title
            // If startTime does not parse to a non-zero long, its raw text is shown. Otherwise
            // allDay "1" gives the all-day label, and any other value gives hour:minute in local
            // time.
            timeStr = if (StringUtil.longValueOf(data.startTime, 0L) == 0L) {
                data.startTime
            } else if (TextUtils.equals("1", data.allDay)) {
                "全天"
            } else {
                calendar.time = Date(StringUtil.longValueOf(data.startTime, 0L))
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                "${StringUtil.addZero(hour)}:${StringUtil.addZero(minute)}"
            }
            if (data.isItemCanClick()) {
                holder.itemView.setOnClickListener {
                    val hsp = LinkedHashMap<String, String>()
                    // Plain events are converted by CalendarScheduleUtil before serializing, and
                    // they open the same schedule edit route as appSchedule rows.
                    val scheduleDetail = CalendarScheduleUtil.getScheduleDetailFromCalendarEvent(data)
                    val dataStr = GsonSingleton.getInstance().toJson(scheduleDetail)
                    hsp["data"] = dataStr
                    ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_SCHEDULE_EDIT, hsp)
                }
            }
        }
        typeInfoTv.text = timeStr
        holder.setText(R.id.item_schduling_content, titleStr)
    }

    // starttime parts split on "-": [0] "0" for a solar date (else lunar text), [1..3] year/month/day, [4..5] hour/minute
    private fun formatScheduleTexts(sd: ScheduleDetailJson): Array<String?> {

        // Slot [0] holds the time text and slot [1] the date text; slot [1] stays null when
        // starttime is null.
        val array = arrayOfNulls<String>(2)
        val timeStrs = sd.starttime?.split("-")
        // allday 1 gives the all-day label. Otherwise parts 4 and 5 such as "09" and "30" give
        // "09:30", and fewer than six parts give an empty string.
        array[0] = if (sd.allday == 1) "全天" else {
            if ((timeStrs?.size ?: 0) >= 6) {
                 "${timeStrs?.get(4)}:${timeStrs?.get(5)}"
            } else {
                ""
            }
        }

        val ld = if (timeStrs != null && timeStrs.size >= 4) LocalDate(timeStrs[1].toInt(), timeStrs[2].toInt(), timeStrs[3].toInt()) else null
        if (timeStrs != null) {
            // With marker "0" the month and day are printed directly. Any other marker converts
            // year, month and day as a solar date to lunar month and day names, with 0 standing in
            // for each field when fewer than four parts exist.
            array[1] = if (timeStrs[0] == "0") {
                "${ld?.getMonthOfYear() ?: 0}月${ld?.getDayOfMonth() ?: 0}日"
            } else {
                val solar = CalendarTransform.Solar()
                solar.solarYear = ld?.getYear() ?: 0
                solar.solarMonth = ld?.getMonthOfYear() ?: 0
                solar.solarDay = ld?.getDayOfMonth() ?: 0
                val lunar = CalendarTransform.solarToLunar(solar)
                CalendarTransform.getLunarMonthByNumber(lunar.lunarMonth, lunar.isleap) + CalendarTransform.getLunarDayByNumber(lunar.lunarDay)
            }
        }
        return array
    }
}
