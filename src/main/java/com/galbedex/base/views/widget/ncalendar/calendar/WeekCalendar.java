package com.galbedex.base.views.widget.ncalendar.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.viewpager.widget.ViewPager;

import com.galbedex.base.views.widget.ncalendar.adapter.WeekAdapter;
import com.galbedex.base.views.widget.ncalendar.listener.OnClickWeekViewListener;
import com.galbedex.base.views.widget.ncalendar.listener.OnWeekCalendarChangedListener;
import com.galbedex.base.views.widget.ncalendar.utils.Attrs;
import com.galbedex.base.views.widget.ncalendar.utils.Utils;
import com.galbedex.base.views.widget.ncalendar.view.CalendarView;

import org.joda.time.LocalDate;

/**
 * 周日历：左右翻页，一页一周（1901-01-01 至 2099-12-31）
 */
public class WeekCalendar extends ViewPager implements OnClickWeekViewListener {
    private static final LocalDate START_DATE = new LocalDate(1901, 1, 1);
    private static final LocalDate END_DATE = new LocalDate(2099, 12, 31);

    private WeekAdapter weekAdapter;
    private LocalDate mSelectDate;
    private int mTodayPosition;
    private OnWeekCalendarChangedListener onWeekCalendarChangedListener;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Attrs.init(context);
        LocalDate today = LocalDate.now();
        int count = Utils.getIntervalWeek(START_DATE, END_DATE, Attrs.firstDayOfWeek) + 1;
        mTodayPosition = Utils.getIntervalWeek(START_DATE, today, Attrs.firstDayOfWeek);
        mSelectDate = today;
        weekAdapter = new WeekAdapter(context, count, today, this);
        weekAdapter.setCurrentPage(mTodayPosition);
        setAdapter(weekAdapter);
        setCurrentItem(mTodayPosition, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // 翻页时选中新一周的同一星期几
                int weeks = position - mTodayPosition - Utils.getIntervalWeek(today, mSelectDate, Attrs.firstDayOfWeek);
                onSelect(mSelectDate.plusWeeks(weeks));
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Attrs.weekCalendarHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClickCurrentWeek(LocalDate date) {
        onSelect(date);
    }

    private void onSelect(LocalDate date) {
        mSelectDate = date;
        SparseArray<CalendarView> views = weekAdapter.getCalendarViews();
        for (int i = 0; i < views.size(); i++) {
            views.valueAt(i).setSelectDate(date);
        }
        if (onWeekCalendarChangedListener != null) {
            onWeekCalendarChangedListener.onWeekCalendarChanged(date);
        }
    }

    /**
     * 跳到日期所在的周并选中该日期
     */
    public void setDate(LocalDate date) {
        mSelectDate = date;
        int position = mTodayPosition + Utils.getIntervalWeek(LocalDate.now(), date, Attrs.firstDayOfWeek);
        if (position == getCurrentItem()) {
            onSelect(date);
        } else {
            setCurrentItem(position, false);
        }
    }

    public LocalDate getSelectDate() {
        return mSelectDate;
    }

    public void setOnWeekCalendarChangedListener(OnWeekCalendarChangedListener onWeekCalendarChangedListener) {
        this.onWeekCalendarChangedListener = onWeekCalendarChangedListener;
    }
}
