package com.galbedex.base.views.widget.ncalendar.listener;

import org.joda.time.LocalDate;

/**
 * 周视图点击回调
 */
public interface OnClickWeekViewListener {

    void onClickCurrentWeek(LocalDate date);
}
