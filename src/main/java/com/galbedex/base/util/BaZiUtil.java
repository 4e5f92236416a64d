package com.galbedex.base.util;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import com.nlf.calendar.util.LunarUtil;

import java.util.Calendar;

/**
 * 某一天的农历与八字：农历年月日、年月日（时）干支、生肖、月支、建除十二神、日干支序号
 */
public class BaZiUtil {
    private static final String[] TWELVE_JX = {"建", "除", "满", "平", "定", "执", "破", "危", "成", "收", "开", "闭"};

    private final Lunar lunar;
    private final int hour;

    public BaZiUtil(Calendar calendar) {
        lunar = Solar.fromYmdHms(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)).getLunar();
        hour = calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 农历年（如 二〇二四）
     */
    public String getYearStr() {
        return lunar.getYearInChinese();
    }

    /**
     * 农历月（如 正、冬，不含“月”与“闰”）
     */
    public String getMonth() {
        String month = lunar.getMonthInChinese();
        return month.startsWith("闰") ? month.substring(1) : month;
    }

    /**
     * 农历日（如 初一）
     */
    public String getDay() {
        return lunar.getDayInChinese();
    }

    /**
     * 是否闰月
     */
    public boolean isLeap() {
        return lunar.getMonth() < 0;
    }

    /**
     * 年、月、日干支（年以立春、月以节气为界），hour >= 0 时再加时辰干支
     */
    public String[] getYearGanZhiArray(int hour) {
        if (hour < 0) {
            return new String[]{lunar.getYearInGanZhiByLiChun(), lunar.getMonthInGanZhiExact(), lunar.getDayInGanZhiExact()};
        }
        Lunar timeLunar = hour == this.hour ? lunar
                : Solar.fromYmdHms(lunar.getSolar().getYear(), lunar.getSolar().getMonth(), lunar.getSolar().getDay(), hour, 0, 0).getLunar();
        return new String[]{lunar.getYearInGanZhiByLiChun(), lunar.getMonthInGanZhiExact(), lunar.getDayInGanZhiExact(),
                timeLunar.getTimeInGanZhi()};
    }

    /**
     * 生肖（以立春为界）
     */
    public String animalsYear() {
        return lunar.getYearShengXiaoByLiChun();
    }

    /**
     * 月支序号，子为 0
     */
    public int getMonthDzIndex() {
        return lunar.getMonthZhiIndexExact();
    }

    /**
     * 建除十二神序号，建为 0
     */
    public int getChineseTwelveJx() {
        String zhiXing = lunar.getZhiXing();
        for (int i = 0; i < TWELVE_JX.length; i++) {
            if (TWELVE_JX[i].equals(zhiXing)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 日干支在六十甲子中的序号，甲子为 0
     */
    public int getDayIndexFromJiazi2() {
        return LunarUtil.getJiaZiIndex(lunar.getDayInGanZhiExact());
    }
}
