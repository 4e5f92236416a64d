package com.galbedex.module.calendar.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galbedex.base.util.CalendarScheduleUtil;
import com.galbedex.lib.common.util.ScreenUtils;
import com.galbedex.lib.db.entity.ScheduleRemindJson;
import com.galbedex.module.calendar.R;
import com.galbedex.module.calendar.binding.DialogScheduleRemindEditBinding;

/**
 * 选择提醒方式 (CalendarScheduleUtil.REMIND_LIST): 全天的日程只能当天、提前一天或不提醒, 其余不能选当天提醒
 */
public class ScheduleRemindedTimeEditDialog extends Dialog {
    public interface OnRemindSelectListener {
        void onRemindSelected(ScheduleRemindJson data);
    }

    private final DialogScheduleRemindEditBinding binding;
    private OnRemindSelectListener listener;
    private Integer remindType;
    private boolean allDay;

    public ScheduleRemindedTimeEditDialog(Context context) {
        super(context);
        binding = DialogScheduleRemindEditBinding.inflate(LayoutInflater.from(context), null, false);
        binding.cancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setRemindType(Integer type) {
        remindType = type;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public void setOnRemindSelectListener(OnRemindSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        fillChoices();
        super.show();
    }

    private void fillChoices() {
        binding.remindLayout.removeAllViews();
        int height = ScreenUtils.dp2px(getContext(), 44f);
        for (final ScheduleRemindJson remind : CalendarScheduleUtil.REMIND_LIST) {
            int type = remind.getType();
            // 全天: 当天(1)、提前1天(6)、不提醒(7); 有时间的日程没有"当天提醒"
            if (allDay ? (type != 1 && type != 6 && type != 7) : type == 1) {
                continue;
            }
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            item.setText(remind.getTitle());
            item.setTextSize(15);
            boolean checked = remindType != null && remindType == type;
            item.setTextColor(ContextCompat.getColor(getContext(), checked ? R.color.app_main_color : R.color.text_33));
            item.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onRemindSelected(remind);
                }
            });
            binding.remindLayout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
    }
}
