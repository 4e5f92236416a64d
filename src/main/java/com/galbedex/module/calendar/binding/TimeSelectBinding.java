package com.galbedex.module.calendar.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.widget.SmWheelView;

/**
 * Views of fragment_schedule_time_selector: the start/end tabs and the five wheels.
 */
public abstract class TimeSelectBinding extends ViewDataBinding {
    @NonNull
    public final SmWheelView dayWheel;
    @NonNull
    public final LinearLayout endTimeLayout;
    @NonNull
    public final View endTimeLine;
    @NonNull
    public final TextView endTimeTab;
    @NonNull
    public final SmWheelView hourWheel;
    @NonNull
    public final SmWheelView minWheel;
    @NonNull
    public final SmWheelView monthWheel;
    @NonNull
    public final LinearLayout startTimeLayout;
    @NonNull
    public final View startTimeLine;
    @NonNull
    public final TextView startTimeTab;
    @NonNull
    public final FrameLayout timeContentLayout;
    @NonNull
    public final LinearLayout timeTabLayout;
    @NonNull
    public final TextView weekTv;
    @NonNull
    public final SmWheelView yearWheel;

    protected TimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SmWheelView dayWheel, LinearLayout endTimeLayout, View endTimeLine, TextView endTimeTab
            , SmWheelView hourWheel, SmWheelView minWheel, SmWheelView monthWheel, LinearLayout startTimeLayout
            , View startTimeLine, TextView startTimeTab, FrameLayout timeContentLayout, LinearLayout timeTabLayout
            , TextView weekTv, SmWheelView yearWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayWheel = dayWheel;
        this.endTimeLayout = endTimeLayout;
        this.endTimeLine = endTimeLine;
        this.endTimeTab = endTimeTab;
        this.hourWheel = hourWheel;
        this.minWheel = minWheel;
        this.monthWheel = monthWheel;
        this.startTimeLayout = startTimeLayout;
        this.startTimeLine = startTimeLine;
        this.startTimeTab = startTimeTab;
        this.timeContentLayout = timeContentLayout;
        this.timeTabLayout = timeTabLayout;
        this.weekTv = weekTv;
        this.yearWheel = yearWheel;
    }
}
