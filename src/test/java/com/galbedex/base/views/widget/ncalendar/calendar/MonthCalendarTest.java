package com.galbedex.base.views.widget.ncalendar.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.galbedex.base.SmApplication;
import com.galbedex.base.views.widget.ncalendar.view.CalendarView;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MonthCalendarTest {

    @Test
    public void showsTheCurrentMonthAndReportsATappedDay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set by SmApplication.init when the app starts; the month views size their lines from it.
        SmApplication.baseContext = activity.getApplicationContext();
        MonthCalendar calendar = new MonthCalendar(activity);
        activity.setContentView(calendar);
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        calendar.layout(0, 0, 700, calendar.getMeasuredHeight());
        final LocalDate[] reported = new LocalDate[1];
        calendar.setOnMonthCalendarChangedListener(date -> reported[0] = date);

        CalendarView monthView = calendar.getCurrentMonthView();
        List<LocalDate> dates = monthView.getDates();
        LocalDate today = LocalDate.now();
        // Whole weeks from Sunday, covering every day of this month.
        assertEquals(0, dates.size() % 7);
        assertEquals(DateTimeConstants.SUNDAY, dates.get(0).getDayOfWeek());
        assertTrue(dates.contains(today.withDayOfMonth(1)));
        assertTrue(dates.contains(today.dayOfMonth().withMaximumValue()));
        // The month draws: day numbers and lunar texts on every cell.
        monthView.draw(new Canvas(Bitmap.createBitmap(monthView.getWidth(), monthView.getHeight(), Bitmap.Config.ARGB_8888)));

        LocalDate target = today.withDayOfMonth(15);
        int index = dates.indexOf(target);
        int rows = dates.size() / 7;
        float x = (index % 7 + 0.5f) * monthView.getWidth() / 7;
        float y = (index / 7 + 0.5f) * monthView.getHeight() / rows;
        long time = SystemClock.uptimeMillis();
        monthView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        monthView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));

        assertEquals(target, reported[0]);
        assertEquals(target, calendar.getSelectDate());
    }
}
