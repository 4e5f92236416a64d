/*
 * Month pager adapter that creates or reuses one Month2View per position, for the month that lies
 * as many months from mDate as the position lies from mTodayPosition. The today background and its
 * text go only to newly built views, and the base adapter then loads tips for each page.
 */
package com.galbedex.base.views.widget.ncalendar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.galbedex.base.views.widget.ncalendar.listener.OnClickMonthViewListener;
import com.galbedex.base.views.widget.ncalendar.view.Month2View;

import org.joda.time.LocalDate;

/**
 * 月
 *
 */
public class MonthAdapter extends CalendarAdapter {

    private Bitmap todayBackground;
    private String adContent = "";
    private OnClickMonthViewListener mOnClickMonthViewListener;

    @Override
    protected Object instantiateCalendarItem(ViewGroup container, int position) {
        Month2View calendar = (Month2View) mCalendarViews.get(position);
        // Negative offsets work as well: position 498 with mTodayPosition 500 gives mDate minus
        // two months.
        int selected = position - mTodayPosition;
        LocalDate month = mDate.plusMonths(selected);
        if(null==calendar){
            calendar = new Month2View(mContext, month, mOnClickMonthViewListener);
            // Applied only at creation, so setTodayBackground must be called before pages are
            // first instantiated.
            calendar.setTodayBackground(todayBackground,adContent);
            mCalendarViews.put(position, calendar);
        }else{
            // 重复利用的时候一定要重新设置
            calendar.setDate(month);
        }
        container.addView(calendar);
        return calendar;
    }

    public MonthAdapter(Context context, int count, LocalDate date, OnClickMonthViewListener mOnClickMonthViewListener) {
        super(context, count, date);
        this.mOnClickMonthViewListener = mOnClickMonthViewListener;
    }

    public void setTodayBackground(Bitmap todayBackground,String adContent) {
        this.todayBackground = todayBackground;
        this.adContent = adContent;
    }
}
