package com.galbedex.base.views.widget.ncalendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.galbedex.base.util.SmCompat;
import com.galbedex.base.views.widget.ncalendar.listener.OnClickWeekViewListener;
import com.galbedex.base.views.widget.ncalendar.utils.Attrs;
import com.galbedex.base.views.widget.ncalendar.utils.Utils;
import com.galbedex.lib.db.entity.TipEntity;

import java.util.List;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

/**
 * 周视图：一行七天，公历在上、农历在下
 */
public class WeekView extends CalendarView {
    private Rect itemRect = new Rect();
    private RectF selectRect = new RectF();
    private OnClickWeekViewListener mOnClickWeekViewListener;
    private List<String> lunarList;
    private LocalDate todayDate = LocalDate.now();

    public WeekView(Context context, LocalDate date, OnClickWeekViewListener onClickWeekViewListener) {
        super(context);
        mOnClickWeekViewListener = onClickWeekViewListener;
        setDate(date);
    }

    public void setDate(LocalDate date) {
        this.mInitialDate = date;
        Utils.NCalendar weekCalendar = Utils.getWeekCalendar2(date, Attrs.firstDayOfWeek);
        dates = weekCalendar.dateList;
        lunarList = weekCalendar.lunarList;
        mTipEntity = new TipEntity[dates.size()];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        todayDate = LocalDate.now();
        for (int i = 0; i < 7; i++) {
            itemRect.left = i * mWidth / 7;
            itemRect.right = itemRect.left + mWidth / 7;
            itemRect.top = 0;
            itemRect.bottom = mHeight;
            LocalDate date = dates.get(i);
            int solarColor = date.getDayOfWeek() == DateTimeConstants.SATURDAY || date.getDayOfWeek() == DateTimeConstants.SUNDAY ? SmCompat.weekendColor : mSolarTextColor;
            int lunarColor = SmCompat.lunarColor != 0 ? SmCompat.lunarColor : mLunarTextColor;
            selectRect.set(itemRect.left + dp3, itemRect.top + dp3, itemRect.right - dp3, itemRect.bottom - dp3);
            if (date.equals(todayDate)) {
                canvas.drawRoundRect(selectRect, dp5, dp5, date.equals(mSelectDate) || mSelectDate == null ? selectTodayBgPaint : selectTodayedBgPaint);
                solarColor = Color.WHITE;
                lunarColor = Color.WHITE;
            } else if (date.equals(mSelectDate)) {
                canvas.drawRoundRect(selectRect, dp5, dp5, selectOtherBgPaint);
            }
            mSolarPaint.setColor(solarColor);
            canvas.drawText(String.valueOf(date.getDayOfMonth()), itemRect.centerX(), itemRect.centerY(), mSolarPaint);
            if (isShowLunar) {
                mLunarPaint.setColor(lunarColor);
                canvas.drawText(lunarList.get(i), itemRect.centerX(), itemRect.bottom - dp7, mLunarPaint);
            }
        }
    }

    private GestureDetector mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            int index = (int) (e.getX() / (getWidth() / 7f));
            index = Math.max(0, Math.min(6, index));
            if (mOnClickWeekViewListener != null) {
                mOnClickWeekViewListener.onClickCurrentWeek(dates.get(index));
            }
            return true;
        }
    });

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mGestureDetector.onTouchEvent(event);
    }
}
