/*
 * Holds the views of activity_schedule_edit as final fields, set once by the protected
 * constructor: two checkboxes, a delete-button text, a tip text, a FrameLayout and the row
 * bindings described above. The static inflateView overloads inflate the layout through the base
 * class, and bindView attaches to a view already inflated from it. Each overload without a
 * component argument falls back to DataBindingUtil's default component.
 */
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
 * Typed references for activity_schedule_edit. The five schedule*Layout rows hold nested
 * ScheduleTabBinding objects, not views.
 */
public abstract class ScheduleEditBinding2 extends ViewDataBinding {
  @NonNull
  public final CheckBox allDayCheck;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final CheckBox nongliCheck;

  @NonNull
  public final TextView notThisUidTip;

  /**
   * A row's views are reached through this field's own members; the field is not itself a View, so
   * it cannot be passed where a View is expected.
   */
  @NonNull
  public final ScheduleTabBinding scheduleEndTimeLayout;

  @NonNull
  public final ScheduleTabBinding scheduleNameLayout;

  @NonNull
  public final ScheduleTabBinding scheduleNoticeLayout;

  @NonNull
  public final ScheduleTabBinding scheduleRemainedTimeLayout;

  @NonNull
  public final ScheduleTabBinding scheduleStartTimeLayout;

  @NonNull
  public final FrameLayout timeLayout;

  /**
   * Parameters run in the order the fields are declared, so a caller building this binding must
   * pass the five rows in that same order, with end time first and start time last.
   */
  protected ScheduleEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox allDayCheck, TextView deleteBtn, CheckBox nongliCheck, TextView notThisUidTip,
      ScheduleTabBinding scheduleEndTimeLayout, ScheduleTabBinding scheduleNameLayout,
      ScheduleTabBinding scheduleNoticeLayout, ScheduleTabBinding scheduleRemainedTimeLayout,
      ScheduleTabBinding scheduleStartTimeLayout, FrameLayout timeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDayCheck = allDayCheck;
    this.deleteBtn = deleteBtn;
    this.nongliCheck = nongliCheck;
    this.notThisUidTip = notThisUidTip;
    this.scheduleEndTimeLayout = scheduleEndTimeLayout;
    this.scheduleNameLayout = scheduleNameLayout;
    this.scheduleNoticeLayout = scheduleNoticeLayout;
    this.scheduleRemainedTimeLayout = scheduleRemainedTimeLayout;
    this.scheduleStartTimeLayout = scheduleStartTimeLayout;
    this.timeLayout = timeLayout;
  }

  @NonNull
  public static ScheduleEditBinding2 inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScheduleEditBinding2 inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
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
    // When a parent is given it supplies layout params; attachToParent true also adds the root to
    // it.
    return ViewDataBinding.<ScheduleEditBinding2>inflateInternal(inflater, R.layout.activity_schedule_edit, parent, attachToParent, dataBindingComponent);
  }

  public static ScheduleEditBinding2 bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScheduleEditBinding2 bindView(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // bind looks up the binding for activity_schedule_edit on the given view, and the result is
    // cast to this class.
    return (ScheduleEditBinding2)bind(dataBindingComponent, view, R.layout.activity_schedule_edit);
  }
}
