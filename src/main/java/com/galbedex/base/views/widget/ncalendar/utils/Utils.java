package com.galbedex.base.views.widget.ncalendar.utils;

import android.content.Context;
import android.util.TypedValue;

import com.fhs.datapicker.view.CalendarTransform;

import org.joda.time.DateTimeConstants;
import org.joda.time.Days;
import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * 日历日期计算
 */
public class Utils {

    /**
     * 一页日历的日期与对应的农历文字
     */
    public static class NCalendar {
        public List<LocalDate> dateList;
        public List<String> lunarList;
    }

    /**
     * 按 Attrs.firstDayOfWeek 排列的月日历
     */
    public static NCalendar getMonthCalendar(LocalDate localDate) {
        return getMonthCalendar2(localDate, Attrs.firstDayOfWeek);
    }

    /**
     * 包含该月的整周日期（5 或 6 行），前后补上月末和下月初
     *
     * @param type Attrs.SUNDAY 或 Attrs.MONDAY
     */
    public static NCalendar getMonthCalendar2(LocalDate localDate, int type) {
        LocalDate firstDay = localDate.withDayOfMonth(1);
        LocalDate lastDay = localDate.dayOfMonth().withMaximumValue();
        LocalDate start = getFirstDayOfWeek(firstDay, type);
        LocalDate end = getFirstDayOfWeek(lastDay, type).plusDays(6);
        List<LocalDate> dateList = new ArrayList<>();
        for (LocalDate date = start; !date.isAfter(end); date = date.plusDays(1)) {
            dateList.add(date);
        }
        return toNCalendar(dateList);
    }

    /**
     * 包含该日期的一周
     */
    public static NCalendar getWeekCalendar2(LocalDate localDate, int type) {
        LocalDate start = getFirstDayOfWeek(localDate, type);
        List<LocalDate> dateList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            dateList.add(start.plusDays(i));
        }
        return toNCalendar(dateList);
    }

    private static NCalendar toNCalendar(List<LocalDate> dateList) {
        NCalendar nCalendar = new NCalendar();
        nCalendar.dateList = dateList;
        nCalendar.lunarList = new ArrayList<>(dateList.size());
        for (LocalDate date : dateList) {
            nCalendar.lunarList.add(getLunarText(date));
        }
        return nCalendar;
    }

    /**
     * 农历初一显示月份，其他日子显示日
     */
    private static String getLunarText(LocalDate date) {
        CalendarTransform.Solar solar = new CalendarTransform.Solar();
        solar.solarYear = date.getYear();
        solar.solarMonth = date.getMonthOfYear();
        solar.solarDay = date.getDayOfMonth();
        CalendarTransform.Lunar lunar = CalendarTransform.solarToLunar(solar);
        if (lunar.lunarDay == 1) {
            return CalendarTransform.getLunarMonthByNumber(lunar.lunarMonth, lunar.isleap);
        }
        return CalendarTransform.getLunarDayByNumber(lunar.lunarDay);
    }

    /**
     * 该日期所在周的第一天
     */
    public static LocalDate getFirstDayOfWeek(LocalDate date, int type) {
        int dayOfWeek = date.getDayOfWeek();
        if (type == Attrs.MONDAY) {
            return date.minusDays(dayOfWeek - DateTimeConstants.MONDAY);
        }
        return dayOfWeek == DateTimeConstants.SUNDAY ? date : date.minusDays(dayOfWeek);
    }

    /**
     * 是否同年同月
     */
    public static boolean isEqualsMonth(LocalDate date1, LocalDate date2) {
        return date1.getYear() == date2.getYear() && date1.getMonthOfYear() == date2.getMonthOfYear();
    }

    /**
     * date 是否在 pagerDate 的上一个月
     */
    public static boolean isLastMonth(LocalDate date, LocalDate pagerDate) {
        return isEqualsMonth(date, pagerDate.minusMonths(1));
    }

    /**
     * date 是否在 pagerDate 的下一个月
     */
    public static boolean isNextMonth(LocalDate date, LocalDate pagerDate) {
        return isEqualsMonth(date, pagerDate.plusMonths(1));
    }

    /**
     * 两个日期相差的月数
     */
    public static int getIntervalMonths(LocalDate date1, LocalDate date2) {
        return (date2.getYear() - date1.getYear()) * 12 + date2.getMonthOfYear() - date1.getMonthOfYear();
    }

    /**
     * 两个日期相差的周数
     */
    public static int getIntervalWeek(LocalDate date1, LocalDate date2, int type) {
        LocalDate start = getFirstDayOfWeek(date1, type);
        LocalDate end = getFirstDayOfWeek(date2, type);
        return Days.daysBetween(start, end).getDays() / 7;
    }

    public static int dp2px(Context context, int dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, context.getResources().getDisplayMetrics());
    }
}
