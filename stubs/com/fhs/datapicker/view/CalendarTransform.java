// Stand-in for the fhs date-picker library (com.fhs.datapicker), which no registry serves:
// solar <-> lunar date conversion and the Chinese names of lunar months, days and hours, handed on
// to the served lunar calendar library (cn.6tail:lunar).
package com.fhs.datapicker.view;

import com.nlf.calendar.util.LunarUtil;

public class CalendarTransform {
    /**
     * The twelve earthly branches that name the two-hour periods of the day, 子 first.
     */
    public static final String[] diZhi = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};

    public static class Solar {
        public int solarYear;
        public int solarMonth;
        public int solarDay;
        public int hour;
        public int mins;
    }

    public static class Lunar {
        public int lunarYear;
        public int lunarMonth;
        public int lunarDay;
        /**
         * Whether lunarMonth is the leap month that follows the ordinary month of that number.
         */
        public boolean isleap;
        public int hour;
        public int mins;
    }

    public static Lunar solarToLunar(Solar solar) {
        com.nlf.calendar.Lunar date =
                com.nlf.calendar.Solar.fromYmd(solar.solarYear, solar.solarMonth, solar.solarDay).getLunar();
        Lunar lunar = new Lunar();
        lunar.lunarYear = date.getYear();
        // the lunar library gives a leap month as a negative number
        lunar.lunarMonth = Math.abs(date.getMonth());
        lunar.isleap = date.getMonth() < 0;
        lunar.lunarDay = date.getDay();
        lunar.hour = solar.hour;
        lunar.mins = solar.mins;
        return lunar;
    }

    public static Solar lunarToSolar(Lunar lunar) {
        int month = lunar.isleap ? -lunar.lunarMonth : lunar.lunarMonth;
        com.nlf.calendar.Solar date = com.nlf.calendar.Lunar.fromYmd(lunar.lunarYear, month, lunar.lunarDay).getSolar();
        Solar solar = new Solar();
        solar.solarYear = date.getYear();
        solar.solarMonth = date.getMonth();
        solar.solarDay = date.getDay();
        solar.hour = lunar.hour;
        solar.mins = lunar.mins;
        return solar;
    }

    /**
     * 1 gives 正月, 11 冬月, 12 腊月; a leap month gets 闰 in front, as 闰四月.
     */
    public static String getLunarMonthByNumber(int month, boolean isLeap) {
        return (isLeap ? "闰" : "") + LunarUtil.MONTH[month] + "月";
    }

    /**
     * 1 gives 初一, 20 二十, 21 廿一, 30 三十.
     */
    public static String getLunarDayByNumber(int day) {
        return LunarUtil.DAY[day];
    }
}
