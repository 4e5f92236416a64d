package com.galbedex.base.views.widget.ncalendar.listener;

import org.joda.time.LocalDate;

/**
 * 周日历选中日期变化（点击或翻页）
 */
public interface OnWeekCalendarChangedListener {

    void onWeekCalendarChanged(LocalDate date);
}
