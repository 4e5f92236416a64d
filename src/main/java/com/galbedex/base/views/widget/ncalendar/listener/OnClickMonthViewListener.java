package com.galbedex.base.views.widget.ncalendar.listener;

import org.joda.time.LocalDate;

/**
 * 月视图点击回调：点到本月、上月或下月的日期
 */
public interface OnClickMonthViewListener {

    void onClickCurrentMonth(LocalDate date);

    void onClickLastMonth(LocalDate date);

    void onClickNextMonth(LocalDate date);
}
