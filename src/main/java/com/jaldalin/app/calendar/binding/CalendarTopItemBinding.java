package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

/**
 * Holds the eleven views of item_zy_calendar_top: a header, a body, lunar and time text, and the
 * yi/ji row. A subclass maps ids to these views.
 */
public abstract class CalendarTopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView lunarView;

  @NonNull
  public final TextView lunarJxView;

  @NonNull
  public final TextView timeNumView;

  @NonNull
  public final TextView chongView;

  @NonNull
  public final TextView shenView;

  @NonNull
  public final LinearLayout yijiLayout;

  @NonNull
  public final TextView yiView;

  @NonNull
  public final TextView jiView;

  /**
   * The parameter order must match the caller exactly; five consecutive TextViews (lunarView
   * through shenView) can be swapped without a compile error.
   */
  protected CalendarTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RelativeLayout headerLayout, LinearLayout bodyLayout, TextView lunarView,
      TextView lunarJxView, TextView timeNumView, TextView chongView, TextView shenView,
      LinearLayout yijiLayout, TextView yiView, TextView jiView) {
    // Field count and component go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.lunarView = lunarView;
    this.lunarJxView = lunarJxView;
    this.timeNumView = timeNumView;
    this.chongView = chongView;
    this.shenView = shenView;
    this.yijiLayout = yijiLayout;
    this.yiView = yiView;
    this.jiView = jiView;
  }

  @NonNull
  public static CalendarTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_zy_calendar_top, null, false, component);
  }

  @NonNull
  public static CalendarTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_zy_calendar_top; the bind overload below must use the same layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_zy_calendar_top, root, attachToRoot, component);
  }

  public static CalendarTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast expects a view inflated from item_zy_calendar_top.
    return (CalendarTopItemBinding)bind(component, view, R.layout.item_zy_calendar_top);
  }
}
