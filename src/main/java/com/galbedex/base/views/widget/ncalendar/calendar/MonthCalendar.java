package com.galbedex.base.views.widget.ncalendar.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.viewpager.widget.ViewPager;

import com.galbedex.base.views.widget.ncalendar.adapter.MonthAdapter;
import com.galbedex.base.views.widget.ncalendar.listener.OnClickMonthViewListener;
import com.galbedex.base.views.widget.ncalendar.listener.OnMonthCalendarChangedListener;
import com.galbedex.base.views.widget.ncalendar.utils.Attrs;
import com.galbedex.base.views.widget.ncalendar.utils.Utils;
import com.galbedex.base.views.widget.ncalendar.view.CalendarView;

import org.joda.time.LocalDate;

/**
 * 月日历：左右翻页，一页一个月（1901-01 至 2099-12）
 */
public class MonthCalendar extends ViewPager implements OnClickMonthViewListener {
    private static final LocalDate START_DATE = new LocalDate(1901, 1, 1);
    private static final LocalDate END_DATE = new LocalDate(2099, 12, 31);

    private MonthAdapter monthAdapter;
    private LocalDate mSelectDate;
    /**
     * 点击上月/下月日期翻页后要选中的日期
     */
    private LocalDate mPendingDate;
    private int mTodayPosition;
    private OnMonthCalendarChangedListener onMonthCalendarChangedListener;

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Attrs.init(context);
        LocalDate today = LocalDate.now();
        int count = Utils.getIntervalMonths(START_DATE, END_DATE) + 1;
        mTodayPosition = Utils.getIntervalMonths(START_DATE, today);
        mSelectDate = today;
        monthAdapter = new MonthAdapter(context, count, today, this);
        monthAdapter.setCurrentPage(mTodayPosition);
        setAdapter(monthAdapter);
        setCurrentItem(mTodayPosition, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                LocalDate month = today.plusMonths(position - mTodayPosition);
                LocalDate date = mPendingDate;
                mPendingDate = null;
                if (date == null || !Utils.isEqualsMonth(date, month)) {
                    // 翻页时选中新月份的同一天（该月没有这一天时取月末）
                    int day = Math.min(mSelectDate.getDayOfMonth(), month.dayOfMonth().getMaximumValue());
                    date = month.withDayOfMonth(day);
                }
                onSelect(date);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Attrs.monthCalendarHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onClickCurrentMonth(LocalDate date) {
        onSelect(date);
    }

    @Override
    public void onClickLastMonth(LocalDate date) {
        mPendingDate = date;
        setCurrentItem(getCurrentItem() - 1, true);
    }

    @Override
    public void onClickNextMonth(LocalDate date) {
        mPendingDate = date;
        setCurrentItem(getCurrentItem() + 1, true);
    }

    private void onSelect(LocalDate date) {
        mSelectDate = date;
        SparseArray<CalendarView> views = monthAdapter.getCalendarViews();
        for (int i = 0; i < views.size(); i++) {
            views.valueAt(i).setSelectDate(date);
        }
        if (onMonthCalendarChangedListener != null) {
            onMonthCalendarChangedListener.onMonthCalendarChanged(date);
        }
    }

    /**
     * 跳到日期所在的月份并选中该日期
     */
    public void setDate(LocalDate date) {
        int position = mTodayPosition + Utils.getIntervalMonths(LocalDate.now(), date);
        if (position == getCurrentItem()) {
            onSelect(date);
        } else {
            mPendingDate = date;
            setCurrentItem(position, false);
        }
    }

    public void toToday() {
        setDate(LocalDate.now());
    }

    public LocalDate getSelectDate() {
        return mSelectDate;
    }

    /**
     * 当前页的月视图，尚未创建时为 null
     */
    public CalendarView getCurrentMonthView() {
        return monthAdapter.getCalendarViews().get(getCurrentItem());
    }

    public MonthAdapter getMonthAdapter() {
        return monthAdapter;
    }

    public void setOnMonthCalendarChangedListener(OnMonthCalendarChangedListener onMonthCalendarChangedListener) {
        this.onMonthCalendarChangedListener = onMonthCalendarChangedListener;
    }
}
