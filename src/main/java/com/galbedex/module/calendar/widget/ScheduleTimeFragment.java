package com.galbedex.module.calendar.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.fhs.datapicker.view.CalendarTransform;
import com.galbedex.lib.common.util.StringUtil;
import com.galbedex.module.calendar.R;
import com.galbedex.module.calendar.binding.TimeSelectBinding;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日程、待办、生日的时间选择: 开始/结束两个页签, 年月日时分五个滚轮, 可切换公历/农历、全天、忽略年份
 */
public class ScheduleTimeFragment extends Fragment {
    private static final int MIN_YEAR = 1901;
    private static final int MAX_YEAR = 2099;
    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    public interface OnTimeChangedListener {
        void onTimeChanged(CalendarTransform.Solar startSolar, CalendarTransform.Lunar startLunar,
                           CalendarTransform.Solar endSolar, CalendarTransform.Lunar endLunar);
    }

    private TimeSelectBinding binding;
    private OnTimeChangedListener listener;
    private CalendarTransform.Solar startSolar = now();
    private CalendarTransform.Solar endSolar = now();
    private boolean lunar;
    private boolean allDay;
    private boolean noYear;
    private boolean editable = true;
    private boolean startVisible = true;
    private boolean endVisible = true;
    // 当前滚轮编辑的是结束时间
    private boolean editEnd;
    // 农历滚轮的月份 (闰月为负数)
    private final List<Integer> lunarMonths = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule_time_selector, container, false);
        binding.startTimeLayout.setOnClickListener(v -> selectTab(false));
        binding.endTimeLayout.setOnClickListener(v -> selectTab(true));
        binding.yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        binding.monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        binding.dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        binding.hourWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        binding.minWheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged());
        initTimeView();
        return binding.getRoot();
    }

    /**
     * 已显示时, 新的 listener 先收到当前的时间
     */
    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.listener = listener;
        if (binding != null) {
            notifyTimeChanged();
        }
    }

    /**
     * 按当前的时间与设置重画滚轮, 并通知时间
     */
    public void initTimeView() {
        if (binding == null) {
            return;
        }
        binding.startTimeLayout.setVisibility(startVisible ? View.VISIBLE : View.GONE);
        binding.endTimeLayout.setVisibility(endVisible ? View.VISIBLE : View.GONE);
        binding.startTimeLine.setVisibility(editEnd ? View.INVISIBLE : View.VISIBLE);
        binding.endTimeLine.setVisibility(editEnd ? View.VISIBLE : View.INVISIBLE);
        binding.yearWheel.setVisibility(noYear ? View.GONE : View.VISIBLE);
        binding.hourWheel.setVisibility(allDay ? View.GONE : View.VISIBLE);
        binding.minWheel.setVisibility(allDay ? View.GONE : View.VISIBLE);
        setWheelsEnabled(editable);
        fillWheels();
        notifyTimeChanged();
    }

    /**
     * 重画滚轮并通知时间
     */
    public void refreshTime() {
        initTimeView();
    }

    /**
     * 切换公历/农历显示
     *
     * @param notify 为 true 时通知时间
     */
    public void switchLunar(boolean lunar, boolean notify) {
        this.lunar = lunar;
        if (binding == null) {
            return;
        }
        fillWheels();
        if (notify) {
            notifyTimeChanged();
        }
    }

    /**
     * 回到开始时间的页签
     */
    public void resetTimeSelection() {
        editEnd = false;
        refreshTime();
    }

    /**
     * 恢复默认: 公历、非全天、显示年份、开始结束都为现在
     */
    public void reset() {
        lunar = false;
        allDay = false;
        noYear = false;
        editEnd = false;
        startSolar = now();
        endSolar = now();
        refreshTime();
    }

    public void setStartAndEndTime(CalendarTransform.Solar start, CalendarTransform.Solar end) {
        startSolar = copy(start);
        endSolar = copy(end);
        refreshTime();
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        if (binding != null) {
            setWheelsEnabled(editable);
        }
    }

    public void setStartVisible(boolean visible) {
        startVisible = visible;
        refreshTime();
    }

    public void setEndVisible(boolean visible) {
        endVisible = visible;
        refreshTime();
    }

    /**
     * 时间选择中没有重复设置
     */
    public void setRepeatVisible(boolean visible) {
    }

    public boolean isLunar() {
        return lunar;
    }

    public void setLunar(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isAllDay() {
        return allDay;
    }

    /**
     * 全天时不显示时、分
     */
    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
        refreshTime();
    }

    public boolean isNoYear() {
        return noYear;
    }

    /**
     * 忽略年份时不显示年
     */
    public void setNoYear(boolean noYear) {
        this.noYear = noYear;
        refreshTime();
    }

    public CalendarTransform.Solar getStartSolar() {
        return startSolar;
    }

    public CalendarTransform.Lunar getStartLunar() {
        return CalendarTransform.solarToLunar(startSolar);
    }

    public CalendarTransform.Solar getEndSolar() {
        return endSolar;
    }

    public CalendarTransform.Lunar getEndLunar() {
        return CalendarTransform.solarToLunar(endSolar);
    }

    private void selectTab(boolean end) {
        if (!editable) {
            return;
        }
        editEnd = end;
        refreshTime();
    }

    private void setWheelsEnabled(boolean enabled) {
        binding.yearWheel.setEnabled(enabled);
        binding.monthWheel.setEnabled(enabled);
        binding.dayWheel.setEnabled(enabled);
        binding.hourWheel.setEnabled(enabled);
        binding.minWheel.setEnabled(enabled);
    }

    /**
     * 当前页签的时间写进滚轮
     */
    private void fillWheels() {
        CalendarTransform.Solar solar = editEnd ? endSolar : startSolar;
        List<String> years = new ArrayList<>();
        for (int y = MIN_YEAR; y <= MAX_YEAR; y++) {
            years.add(y + "年");
        }
        List<String> months = new ArrayList<>();
        List<String> days = new ArrayList<>();
        int year;
        int monthIndex;
        int dayIndex;
        if (lunar) {
            CalendarTransform.Lunar date = CalendarTransform.solarToLunar(solar);
            year = date.lunarYear;
            lunarMonths.clear();
            monthIndex = 0;
            for (LunarMonth month : LunarYear.fromYear(year).getMonthsInYear()) {
                if (month.getMonth() == (date.isleap ? -date.lunarMonth : date.lunarMonth)) {
                    monthIndex = lunarMonths.size();
                }
                lunarMonths.add(month.getMonth());
                months.add(CalendarTransform.getLunarMonthByNumber(Math.abs(month.getMonth()), month.isLeap()));
            }
            int dayCount = LunarMonth.fromYm(year, lunarMonths.get(monthIndex)).getDayCount();
            for (int d = 1; d <= dayCount; d++) {
                days.add(CalendarTransform.getLunarDayByNumber(d));
            }
            dayIndex = date.lunarDay - 1;
        } else {
            year = solar.solarYear;
            for (int m = 1; m <= 12; m++) {
                months.add(m + "月");
            }
            int dayCount = solarDayCount(solar.solarYear, solar.solarMonth);
            for (int d = 1; d <= dayCount; d++) {
                days.add(d + "日");
            }
            monthIndex = solar.solarMonth - 1;
            dayIndex = solar.solarDay - 1;
        }
        List<String> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            hours.add(StringUtil.addZero(h) + "时");
        }
        List<String> mins = new ArrayList<>();
        for (int m = 0; m < 60; m++) {
            mins.add(StringUtil.addZero(m) + "分");
        }
        binding.yearWheel.setItems(years, year - MIN_YEAR);
        binding.monthWheel.setItems(months, monthIndex);
        binding.dayWheel.setItems(days, dayIndex);
        binding.hourWheel.setItems(hours, solar.hour);
        binding.minWheel.setItems(mins, solar.mins);
        showWeek(solar);
    }

    /**
     * 滚轮变化: 读出时间 (农历换算成公历), 日数随年月变化
     */
    private void onWheelChanged() {
        int year = MIN_YEAR + binding.yearWheel.getCurrentItem();
        CalendarTransform.Solar solar;
        if (lunar) {
            LunarYear lunarYear = LunarYear.fromYear(year);
            List<LunarMonth> monthsInYear = lunarYear.getMonthsInYear();
            int monthIndex = Math.min(binding.monthWheel.getCurrentItem(), monthsInYear.size() - 1);
            LunarMonth month = monthsInYear.get(monthIndex);
            CalendarTransform.Lunar date = new CalendarTransform.Lunar();
            date.lunarYear = year;
            date.lunarMonth = Math.abs(month.getMonth());
            date.isleap = month.isLeap();
            date.lunarDay = Math.min(binding.dayWheel.getCurrentItem() + 1, month.getDayCount());
            solar = CalendarTransform.lunarToSolar(date);
        } else {
            solar = new CalendarTransform.Solar();
            solar.solarYear = year;
            solar.solarMonth = binding.monthWheel.getCurrentItem() + 1;
            solar.solarDay = Math.min(binding.dayWheel.getCurrentItem() + 1, solarDayCount(year, solar.solarMonth));
        }
        solar.hour = binding.hourWheel.getCurrentItem();
        solar.mins = binding.minWheel.getCurrentItem();
        if (editEnd) {
            endSolar = solar;
        } else {
            startSolar = solar;
        }
        fillWheels();
        notifyTimeChanged();
    }

    private void showWeek(CalendarTransform.Solar solar) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(solar.solarYear, solar.solarMonth - 1, solar.solarDay);
        binding.weekTv.setText(WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
    }

    private void notifyTimeChanged() {
        if (listener != null) {
            listener.onTimeChanged(startSolar, getStartLunar(), endSolar, getEndLunar());
        }
    }

    private static int solarDayCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static CalendarTransform.Solar now() {
        Calendar calendar = Calendar.getInstance();
        CalendarTransform.Solar solar = new CalendarTransform.Solar();
        solar.solarYear = calendar.get(Calendar.YEAR);
        solar.solarMonth = calendar.get(Calendar.MONTH) + 1;
        solar.solarDay = calendar.get(Calendar.DAY_OF_MONTH);
        solar.hour = calendar.get(Calendar.HOUR_OF_DAY);
        solar.mins = calendar.get(Calendar.MINUTE);
        return solar;
    }

    private static CalendarTransform.Solar copy(CalendarTransform.Solar from) {
        CalendarTransform.Solar solar = new CalendarTransform.Solar();
        solar.solarYear = from.solarYear;
        solar.solarMonth = from.solarMonth;
        solar.solarDay = from.solarDay;
        solar.hour = from.hour;
        solar.mins = from.mins;
        return solar;
    }
}
