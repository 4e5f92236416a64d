package com.galbedex.base.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fhs.datapicker.view.CalendarTransform;
import com.fhs.datapicker.view.DateTimePickerDialog;
import com.fhs.rvlib.SmMultiAdaptersEmpty;
import com.galbedex.base.R;
import com.galbedex.base.databinding.DialogPermissionCheckBinding;
import com.galbedex.base.views.widget.rv.ImageLoadRvListener;
import com.galbedex.calendar.BuildConfig;
import com.galbedex.lib.common.permission.PermissionUtil;
import com.galbedex.lib.db.entity.SmContextWrap;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 各个应用版本（华夏、周易、正美日历）之间的差异与主题色
 */
public class SmCompat {

    private static final String FLAVOR_HUAXIA = "huaxia";
    private static final String FLAVOR_ZHOUYI = "zhouyi";
    private static final String FLAVOR_ZM_CALENDAR = "zmcalendar";

    private static final String[] WEEKS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    //月历配色，0 表示使用日历控件自己的默认色
    public static int lunarColor = Color.parseColor("#999999");
    public static int weekendColor = Color.parseColor("#D03F3F");
    public static int oldTodayColor = 0;
    public static int selectOtherBgColor = 0;
    public static int selectTodayBgColor = 0;

    public static boolean isHuaxia(Context context) {
        return FLAVOR_HUAXIA.equals(BuildConfig.FLAVOR);
    }

    public static boolean isZhouyiCalendar(Context context) {
        return FLAVOR_ZHOUYI.equals(BuildConfig.FLAVOR);
    }

    public static boolean isZmCalendar(Context context) {
        return FLAVOR_ZM_CALENDAR.equals(BuildConfig.FLAVOR);
    }

    /**
     * 读取当前主题里的颜色属性，未定义时返回 0
     */
    public static int getThemeColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        if (context == null || !context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return 0;
        }
        if (typedValue.resourceId != 0 && typedValue.type != TypedValue.TYPE_INT_COLOR_ARGB8
                && typedValue.type != TypedValue.TYPE_INT_COLOR_RGB8
                && typedValue.type != TypedValue.TYPE_INT_COLOR_ARGB4
                && typedValue.type != TypedValue.TYPE_INT_COLOR_RGB4) {
            return context.getResources().getColor(typedValue.resourceId, context.getTheme());
        }
        return typedValue.data;
    }

    /**
     * @param dayOfWeek Calendar.DAY_OF_WEEK（周日为 1）
     */
    public static String getWeek(int dayOfWeek) {
        int index = dayOfWeek - Calendar.SUNDAY;
        if (index < 0 || index >= WEEKS.length) {
            return "";
        }
        return WEEKS[index];
    }

    /**
     * 列表滑动时暂停图片加载，停下后恢复
     */
    public static RecyclerView.OnScrollListener getImageLoadScrollListener(SmContextWrap smContextWrap) {
        return new ImageLoadRvListener(smContextWrap);
    }

    /**
     * 时间选择器，初始选中 selected
     */
    public static DateTimePickerDialog.Builder getTimePickerBuilder(Context context, CalendarTransform.Solar selected) {
        return new DateTimePickerDialog.Builder(context, selected);
    }

    /**
     * 列表的空数据/加载失败项，点击重试时执行 retry
     */
    public static SmMultiAdaptersEmpty getSmRvComboEmptyAdapter(Context context, final Runnable retry) {
        SmMultiAdaptersEmpty adapter = new SmMultiAdaptersEmpty(context);
        adapter.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry.run();
            }
        });
        return adapter;
    }

    /**
     * 在当前页面上说明要申请的权限，用户确认后再向系统申请
     */
    public static void showCustomPermissionCheckDialog(List<String> deniedList, final PermissionUtil.OnCustomPermissionDialogListener listener) {
        Activity activity = ForegroundBackgroundManager.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            if (listener != null) {
                listener.onCancel();
            }
            return;
        }
        final Dialog dialog = new Dialog(activity);
        DialogPermissionCheckBinding binding = DialogPermissionCheckBinding.inflate(LayoutInflater.from(activity));
        binding.title.setText("权限申请");
        binding.content.setText("为了正常使用该功能，需要以下权限：\n" + TextUtils.join("\n", deniedList == null ? new ArrayList<String>() : deniedList));
        binding.button1.setText("取消");
        binding.button2.setText("去开启");
        binding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        binding.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 登录页底部的协议说明
     */
    public static void setPrivacyText(TextView textView) {
        textView.setText(R.string.login_privacy_text);
    }
}
