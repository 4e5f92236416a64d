/*
 * Declares the typed holder for the eleven views of item_zy_calendar_top, together with the static
 * entry points that create it. The inflate overloads build a new view tree from that layout, and
 * the bind overloads wrap a view that is already inflated. Each overload without a component
 * argument looks up DataBindingUtil's default component and forwards to the deprecated variant
 * that takes one. Every path therefore ends in inflateInternal or ViewDataBinding.bind with the
 * same layout id.
 */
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

public abstract class CalendarTopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView lunarTv;

  @NonNull
  public final TextView lunarYearTv;

  @NonNull
  public final TextView monthEnTv;

  @NonNull
  public final TextView monthCnTv;

  @NonNull
  public final TextView monthDayTv;

  @NonNull
  public final LinearLayout yijiLayout;

  @NonNull
  public final TextView weekEnTv;

  @NonNull
  public final TextView weekCnTv;

  /**
   * The parameter order must match the caller exactly; five consecutive TextViews (lunarTv
   * through monthDayTv) can be swapped without a compile error.
   */
  protected CalendarTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, RelativeLayout headerLayout, LinearLayout bodyLayout, TextView lunarTv,
      TextView lunarYearTv, TextView monthEnTv, TextView monthCnTv, TextView monthDayTv,
      LinearLayout yijiLayout, TextView weekEnTv, TextView weekCnTv) {
    // Passes the local field count to ViewDataBinding before the final view fields are assigned.
    // Each field is set once here and, being final, never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.lunarTv = lunarTv;
    this.lunarYearTv = lunarYearTv;
    this.monthEnTv = monthEnTv;
    this.monthCnTv = monthCnTv;
    this.monthDayTv = monthDayTv;
    this.yijiLayout = yijiLayout;
    this.weekEnTv = weekEnTv;
    this.weekCnTv = weekCnTv;
  }

  @NonNull
  public static CalendarTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, and its layout_*
    // attributes have no parent to build params from. A caller that adds it to a container must
    // supply its own params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_zy_calendar_top, null, false, component);
  }

  @NonNull
  public static CalendarTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the layout params come from that parent. attachToRoot true also adds
    // the new view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_zy_calendar_top, root, attachToRoot, component);
  }

  public static CalendarTopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarTopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this class, so the view passed in is expected
    // to come from item_zy_calendar_top.
    return (CalendarTopItemBinding)bind(component, view, R.layout.item_zy_calendar_top);
  }
}
