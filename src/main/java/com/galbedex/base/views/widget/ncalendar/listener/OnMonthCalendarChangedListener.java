package com.galbedex.base.views.widget.ncalendar.listener;

import org.joda.time.LocalDate;

/**
 * 月日历选中日期变化（点击或翻页）
 */
public interface OnMonthCalendarChangedListener {

    void onMonthCalendarChanged(LocalDate date);
}
