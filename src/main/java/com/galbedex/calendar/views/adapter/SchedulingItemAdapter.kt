/*
 * Binds a list of CalendarEvent rows into the home calendar's schedule list, where each row shows
 * a time label and a title. Events that carry an appSchedule take their time from its
 * dash-separated starttime string; all other events take it from the event's millisecond
 * startTime. A clickable row serializes its schedule detail to JSON with Gson and opens the
 * schedule edit route with it under the "data" key. When timeColor is set, it tints both the time
 * text and the dot.
 */
package com.galbedex.calendar.views.adapter

import android.content.Context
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
import com.galbedex.calendar.R
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.db.entity.CalendarEvent
import com.galbedex.lib.db.entity.ScheduleDetailJson
import org.joda.time.LocalDate
import java.util.Calendar
import java.util.Date

/**
 * 首页（日历）-> 日程表adapter
 */
class SchedulingItemAdapter(private val mContext: Context) : BaseRVAdapter<CalendarEvent>() {

    /**
     * One Calendar is shared by all binds, and each bind sets its time before reading fields, so
     * no value carries over from a previous row.
     */
    private val mCalendar by lazy { Calendar.getInstance() }
    init {
        // 不要footerView
        unShowFooterView()
    }
    /**
     * Zero means keep the layout's own colors; any other value is applied to the time text and the
     * dot tint on every bind.
     */
    var timeColor: Int = 0

    /**
     * Sends the raw appSchedule as the edit screen's JSON payload.
     */
    private class EditScheduleClickListener(val event: CalendarEvent) : View.OnClickListener {

        override fun onClick(v: View?) {
            val map = mutableMapOf<String, String>()
            val jsonEvent = GsonSingleton.getInstance().toJson(event.appSchedule)
            map["data"] = jsonEvent
            ActivityRouter.startActivity(v!!.context, RouterUrl.get().ACTIVITY_SCHEDULE_EDIT, map)
        }
    }

    /**
     * Converts a plain event into schedule detail first, so both listeners hand the same kind of
     * payload to the same route.
     */
    private class EditCalendarEventClickListener(val event: CalendarEvent) : View.OnClickListener {
        override fun onClick(v: View?) {
            val detail = CalendarScheduleUtil.getScheduleDetailFromCalendarEvent(event)
            val map = mutableMapOf<String, String>()
            val jsonEvent = GsonSingleton.getInstance().toJson(detail)
            map["data"] = jsonEvent
            ActivityRouter.startActivity(v!!.context, RouterUrl.get().ACTIVITY_SCHEDULE_EDIT, map)
        }
    }

    /**
     * 格式化日期 04:00
     */
    private fun formatScheduleDates(json: ScheduleDetailJson): Array<String?> {
        // Slot 0 holds the time label and slot 1 the date label; only slot 0 is read here, and
        // slot 1 stays null when starttime is null.
        val date = arrayOfNulls<String>(2)
        // Field 0 is a flag, fields 1 to 3 are year, month and day, and fields 4 and 5 are hour
        // and minute, so "09" and "30" give "09:30".
        val days = json.starttime?.split("-")
        // An all-day flag of 1 wins over the clock fields, and fewer than six fields give an empty
        // label.
        val time = if(json.allday == 1) {
            "全天"
        }else if(days != null && days.size >= 6) "${days[4]}:${days[5]}" else ""
        // Non-numeric fields make toInt throw, and fewer than four fields leave the date null, so
        // the month and day fall back to 0.
        val solorDate = days?.let { if(it.size >= 4) LocalDate(it[1].toInt(), it[2].toInt(), it[3].toInt()) else null }
        if(days != null) {
            // Flag "0" formats the solar month and day; any other flag converts to a lunar date
            // and joins its month and day names.
            if(days[0] == "0") {
                date[1] = "${solorDate?.monthOfYear ?: 0}月${solorDate?.dayOfMonth ?: 0}日"
            }else{
                val lunar = CalendarTransform.Solar()
                lunar.solarYear = solorDate?.year ?: 0
                lunar.solarMonth = solorDate?.monthOfYear ?: 0
                lunar.solarDay = solorDate?.dayOfMonth ?: 0
                val ssrs = CalendarTransform.solarToLunar(lunar)
                date[1] = "${CalendarTransform.getLunarMonthByNumber(ssrs.lunarMonth, ssrs.isleap)}${CalendarTransform.getLunarDayByNumber(ssrs.lunarDay)}"
            }
        }
        date[0] = time
        return date
    }

    override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
        val item = data[dataPosition]
        // Every row resets the line to visible because recycled holders may still have it hidden
        // from position 0.
        holder.getView<View>(R.id.item_scheduling_line).visibility = View.VISIBLE
        if(dataPosition == 0) {
            holder.getView<View>(R.id.item_scheduling_line).visibility = View.GONE
        }
        //时间
        val time = holder.getView<TextView>(R.id.item_schduling_time)
        //点
        val point = holder.getView<View>(R.id.item_schduling_point)
        if(timeColor != 0) {
            time.setTextColor(timeColor)
            point.backgroundTintList = ColorUtils.getColorStateList(timeColor, timeColor)
        }
        val stime: String
        val title: String
        // Holders are recycled, so any earlier click listener is cleared before binding.
        holder.itemView.setOnClickListener(null)
        val appSchedule = item!!.appSchedule
        if (appSchedule != null) {
            // An app schedule that cannot be clicked is shown with a blank time and title.
            if(item.isItemCanClick) {
                stime = formatScheduleDates(appSchedule)[0] ?: ""
                title = appSchedule.title
                holder.itemView.setOnClickListener(EditScheduleClickListener(item))
            }else{
                stime = ""
                title = ""
            }
        } else {
            title = item.title
            // A startTime that does not parse as a long, or is "0", yields 0 and is shown as raw
            // text.
            stime = if(StringUtil.longValueOf(item.startTime, 0) == 0L) {
                item.startTime
            } else {
                if(TextUtils.equals("1", item.allDay)) {
                    "全天"
                }else{
                    // The milliseconds are read in the device's default time zone.
                    mCalendar.time = Date(StringUtil.longValueOf(item.startTime, 0))
                    val hour = mCalendar.get(Calendar.HOUR_OF_DAY)
                    val min = mCalendar.get(Calendar.MINUTE)
                    "${StringUtil.addZero(hour)}:${StringUtil.addZero(min)}"
                }
            }
            // Non-clickable plain events keep the null listener set above.
            if (item.isItemCanClick) {
                holder.itemView.setOnClickListener(EditCalendarEventClickListener(item))
            }
        }
        time.text = stime
        holder.setText(R.id.item_schduling_content, title)
    }

    override fun getItemLayoutIds(viewType: Int): Int {
        return R.layout.fragment_home_item_schduling
    }
}
