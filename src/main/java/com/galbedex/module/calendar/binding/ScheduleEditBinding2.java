package com.galbedex.module.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.R;

/**
 * Typed references for activity_schedule_edit. startTab, endTab, repeatTab, alarmTab and noteTab
 * hold nested ScheduleTabBinding objects, not views.
 */
public abstract class ScheduleEditBinding2 extends ViewDataBinding {
  @NonNull
  public final CheckBox allDayCheck;

  @NonNull
  public final FrameLayout timeLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View startTimeLine;

  @NonNull
  public final View endTimeLine;

  @NonNull
  public final View remindLine;

  @NonNull
  public final CheckBox remindCheck;

  @NonNull
  public final TextView remindTv;

  /**
   * Views inside the start tab are reached through this nested binding, not through fields on this
   * class.
   */
  @NonNull
  public final ScheduleTabBinding startTab;

  @NonNull
  public final ScheduleTabBinding endTab;

  @NonNull
  public final ScheduleTabBinding repeatTab;

  @NonNull
  public final ScheduleTabBinding alarmTab;

  @NonNull
  public final ScheduleTabBinding noteTab;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * Parameter order is the contract with the implementing class. It has many View, CheckBox and
   * ScheduleTabBinding parameters of the same type, so a swap still compiles and binds the wrong
   * views.
   */
  protected ScheduleEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox allDayCheck, FrameLayout timeLayout, TextView titleTv, View dividerTop,
      View dividerBottom, View startTimeLine, View endTimeLine, View remindLine,
      CheckBox remindCheck, TextView remindTv, ScheduleTabBinding startTab,
      ScheduleTabBinding endTab, ScheduleTabBinding repeatTab, ScheduleTabBinding alarmTab,
      ScheduleTabBinding noteTab, View divider, FrameLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDayCheck = allDayCheck;
    this.timeLayout = timeLayout;
    this.titleTv = titleTv;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.startTimeLine = startTimeLine;
    this.endTimeLine = endTimeLine;
    this.remindLine = remindLine;
    this.remindCheck = remindCheck;
    this.remindTv = remindTv;
    this.startTab = startTab;
    this.endTab = endTab;
    this.repeatTab = repeatTab;
    this.alarmTab = alarmTab;
    this.noteTab = noteTab;
    this.divider = divider;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static ScheduleEditBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleEditBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // A null parent with no attach means the root gets no layout params from a parent.
    return ViewDataBinding.<ScheduleEditBinding2>inflateInternal(inflater, R.layout.activity_schedule_edit, null, false, dataBindingComponent);
  }

  @NonNull
  public static ScheduleEditBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleEditBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // With attachToParent true, parent must be non-null for the inflated root to be attached.
    return ViewDataBinding.<ScheduleEditBinding2>inflateInternal(inflater, R.layout.activity_schedule_edit, parent, attachToParent, dataBindingComponent);
  }

  public static ScheduleEditBinding2 bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleEditBinding2 bindView(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // The view must have been inflated from activity_schedule_edit. The result is cast straight to
    // this type.
    return (ScheduleEditBinding2)bind(dataBindingComponent, view, R.layout.activity_schedule_edit);
  }
}
