/*
 * Week pager adapter that creates or reuses one WeekView per position, for the date seven days per
 * page away from mDate, counted from mTodayPosition. Tips for each page are then loaded by the
 * base adapter.
 */
package com.galbedex.base.views.widget.ncalendar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.galbedex.base.views.widget.ncalendar.listener.OnClickWeekViewListener;
import com.galbedex.base.views.widget.ncalendar.view.WeekView;

import org.joda.time.LocalDate;

/**
 * 周
 *
 */
public class WeekAdapter extends CalendarAdapter {

    private OnClickWeekViewListener mOnClickWeekViewListener;

    @Override
    protected Object instantiateCalendarItem(ViewGroup container, int position) {
        WeekView calendar = (WeekView) mCalendarViews.get(position);
        int selected = position - mTodayPosition;
        // For example, position 97 with mTodayPosition 100 gives selected -3 and a date 21 days
        // before mDate.
        LocalDate week = mDate.plusDays(selected * 7);

        if (null == calendar) {
            calendar = new WeekView(mContext, week, mOnClickWeekViewListener);
            mCalendarViews.put(position, calendar);
        } else {
            // 重复利用的时候一定要重新设置
            calendar.setDate(week);
        }
        // Reads the cached entry, which after the put above is the same view as calendar.
        container.addView(mCalendarViews.get(position));
        return mCalendarViews.get(position);
    }

    public WeekAdapter(Context mContext, int mCount, LocalDate mDate, OnClickWeekViewListener mOnClickWeekViewListener) {
        super(mContext, mCount, mDate);
        this.mOnClickWeekViewListener = mOnClickWeekViewListener;
    }
}
