package com.galbedex.base.views.impl;

/**
 * 主页面 tab 切换：日历详情与天气
 */
public interface IMainCalendarTabListener {

    /**
     * 切到黄历 tab 并显示该日期
     *
     * @param date        日期（yyyy-MM-dd）
     * @param scrollToTop 是否滚到顶部
     */
    void showCalendarDetail(String date, boolean scrollToTop);

    void showWeather();
}
