package com.galbedex.base.views.widget.ncalendar.utils;

import android.content.Context;
import android.graphics.Color;

/**
 * 日历样式参数，所有日历 view 共用；尺寸在第一个日历控件创建时按屏幕密度换算
 */
public class Attrs {

    /**
     * 一周第一天：周日
     */
    public static final int SUNDAY = 0;
    /**
     * 一周第一天：周一
     */
    public static final int MONDAY = 1;

    public static int firstDayOfWeek = SUNDAY;

    public static int solarTextColor = Color.parseColor("#333333");
    public static int lunarTextColor = Color.parseColor("#999999");
    public static int hintColor = Color.parseColor("#999999");
    public static int selectCircleColor = Color.parseColor("#D03F3F");
    public static int pointColor = Color.parseColor("#D03F3F");
    public static int hollowCircleColor = Color.parseColor("#D03F3F");
    public static int holidayColor = Color.parseColor("#D03F3F");
    public static int workdayColor = Color.parseColor("#333333");

    public static boolean isShowLunar = true;
    public static boolean isShowHoliday = true;

    public static float solarTextSize;
    public static float lunarTextSize;
    public static float thirdTextSize;
    public static float selectCircleRadius;
    public static float pointSize;
    public static float hollowCircleStroke;

    /**
     * 月日历高度（px）
     */
    public static int monthCalendarHeight;

    /**
     * 周日历高度（px）
     */
    public static int weekCalendarHeight;

    private static boolean isInit;

    public static void init(Context context) {
        if (isInit) {
            return;
        }
        isInit = true;
        solarTextSize = Utils.sp2px(context, 18);
        lunarTextSize = Utils.sp2px(context, 10);
        thirdTextSize = Utils.sp2px(context, 9);
        selectCircleRadius = Utils.dp2px(context, 20);
        pointSize = Utils.dp2px(context, 2);
        hollowCircleStroke = Utils.dp2px(context, 1);
        monthCalendarHeight = Utils.dp2px(context, 330);
        weekCalendarHeight = monthCalendarHeight / 6;
    }
}
