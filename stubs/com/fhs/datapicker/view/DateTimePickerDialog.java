// Stand-in for the fhs date-picker library (com.fhs.datapicker), which no registry serves: a dialog
// of number wheels (year, month, day, hour, minute) that hands the picked time back as a solar date
// together with its lunar reading.
package com.fhs.datapicker.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

public class DateTimePickerDialog extends Dialog {
    /**
     * YANGLI: the wheels show the solar (阳历) calendar.
     */
    public enum DATA_TYPE {
        YANGLI
    }

    public interface OnDateSelectListener {
        void onDate(CalendarTransform.Solar solar, CalendarTransform.Lunar lunar, String leixingjiaId);
    }

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final NumberPicker hourWheel;
    private final NumberPicker minuteWheel;
    private final TextView lunarText;

    private DateTimePickerDialog(final Builder builder) {
        super(builder.context);
        Context context = builder.context;
        CalendarTransform.Solar selected = builder.selected;

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        yearWheel = addWheel(wheels, 1901, 2099, selected.solarYear, builder.showYear);
        monthWheel = addWheel(wheels, 1, 12, selected.solarMonth, builder.showMonth);
        dayWheel = addWheel(wheels, 1, daysInMonth(), selected.solarDay, builder.showDay);
        hourWheel = addWheel(wheels, 0, 23, selected.hour, true);
        minuteWheel = addWheel(wheels, 0, 59, selected.mins, true);

        lunarText = new TextView(context);
        lunarText.setGravity(Gravity.CENTER);
        lunarText.setVisibility(builder.showLunar ? View.VISIBLE : View.GONE);
        final CheckBox lunarButton = new CheckBox(context);
        lunarButton.setText("农历");
        lunarButton.setChecked(builder.showLunar);
        lunarButton.setVisibility(builder.showLunarButton ? View.VISIBLE : View.GONE);
        lunarButton.setOnCheckedChangeListener((button, checked) ->
                lunarText.setVisibility(checked ? View.VISIBLE : View.GONE));
        LinearLayout lunarRow = new LinearLayout(context);
        lunarRow.setGravity(Gravity.CENTER);
        lunarRow.addView(lunarButton);
        lunarRow.addView(lunarText);

        NumberPicker.OnValueChangeListener dateChanged = (picker, oldVal, newVal) -> {
            dayWheel.setMaxValue(daysInMonth());
            showLunarDate();
        };
        yearWheel.setOnValueChangedListener(dateChanged);
        monthWheel.setOnValueChangedListener(dateChanged);
        dayWheel.setOnValueChangedListener(dateChanged);
        showLunarDate();

        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dismiss();
            if (builder.listener != null) {
                CalendarTransform.Solar solar = getSolar();
                // no type is picked in this dialog, so there is no type id to hand back
                builder.listener.onDate(solar, CalendarTransform.solarToLunar(solar), null);
            }
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(cancel);
        buttons.addView(confirm);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(wheels);
        content.addView(lunarRow);
        content.addView(buttons);
        setContentView(content);
    }

    public void show(DATA_TYPE type) {
        show();
    }

    private static NumberPicker addWheel(LinearLayout wheels, int min, int max, int value, boolean visible) {
        NumberPicker wheel = new NumberPicker(wheels.getContext());
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setVisibility(visible ? View.VISIBLE : View.GONE);
        wheels.addView(wheel);
        return wheel;
    }

    private int daysInMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private CalendarTransform.Solar getSolar() {
        CalendarTransform.Solar solar = new CalendarTransform.Solar();
        solar.solarYear = yearWheel.getValue();
        solar.solarMonth = monthWheel.getValue();
        solar.solarDay = dayWheel.getValue();
        solar.hour = hourWheel.getValue();
        solar.mins = minuteWheel.getValue();
        return solar;
    }

    private void showLunarDate() {
        CalendarTransform.Lunar lunar = CalendarTransform.solarToLunar(getSolar());
        lunarText.setText(lunar.lunarYear + "年" + CalendarTransform.getLunarMonthByNumber(lunar.lunarMonth, lunar.isleap)
                + CalendarTransform.getLunarDayByNumber(lunar.lunarDay));
    }

    public static class Builder {
        private final Context context;
        private final CalendarTransform.Solar selected;
        private boolean showYear = true;
        private boolean showMonth = true;
        private boolean showDay = true;
        private boolean showLunar = true;
        private boolean showLunarButton = true;
        private OnDateSelectListener listener;

        /**
         * selected is the time the wheels start on.
         */
        public Builder(Context context, CalendarTransform.Solar selected) {
            this.context = context;
            this.selected = selected;
        }

        public Builder showYearWheelView(boolean show) {
            showYear = show;
            return this;
        }

        public Builder showMonthWheelView(boolean show) {
            showMonth = show;
            return this;
        }

        public Builder showDayWheelView(boolean show) {
            showDay = show;
            return this;
        }

        /**
         * Shows the lunar reading of the picked date under the wheels.
         */
        public Builder showLunar(boolean show) {
            showLunar = show;
            return this;
        }

        /**
         * Shows a 农历 switch that turns the lunar reading on and off.
         */
        public Builder showLunarButton(boolean show) {
            showLunarButton = show;
            return this;
        }

        public Builder setOnDateSelectedListener(OnDateSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public DateTimePickerDialog create() {
            return new DateTimePickerDialog(this);
        }
    }
}
