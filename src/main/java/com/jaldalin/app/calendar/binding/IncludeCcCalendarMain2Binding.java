/*
 * Holds final references to five views of include_cc_calendar_main_2, typed as AppBarLayout,
 * CollapsingToolbarLayout, CoordinatorLayout and two RecyclerViews. It also offers static methods
 * to inflate that layout or bind an existing view of it. Methods without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking variants. Those variants call
 * ViewDataBinding.inflateInternal or bind with the layout id and return the result as this class.
 * A concrete subclass fills the fields once, through the protected constructor.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldalin.app.calendar.R;

public abstract class IncludeCcCalendarMain2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView rv;

  /**
   * The super call comes first. Each view argument is then copied into the field of the same name,
   * so a subclass must pass its views in this parameter order.
   */
  protected IncludeCcCalendarMain2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, RecyclerView calendarRv,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.calendarRv = calendarRv;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinator = coordinator;
    this.rv = rv;
  }

  @NonNull
  public static IncludeCcCalendarMain2Binding inflateView(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false: the returned root is detached until the caller adds it
    // somewhere.
    return IncludeCcCalendarMain2Binding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeCcCalendarMain2Binding inflateViewWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters for the inflated root. It also receives the root as a
    // child only when attachToRoot is true.
    return IncludeCcCalendarMain2Binding.inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeCcCalendarMain2Binding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Shares the layout id with inflateViewWithComponent and differs from it only in forwarding
    // root and attachToRoot instead of null and false.
    return ViewDataBinding.<IncludeCcCalendarMain2Binding>inflateInternal(inflater, R.layout.include_cc_calendar_main_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeCcCalendarMain2Binding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeCcCalendarMain2Binding>inflateInternal(inflater, R.layout.include_cc_calendar_main_2, null, false, component);
  }

  public static IncludeCcCalendarMain2Binding bindView(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return IncludeCcCalendarMain2Binding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCcCalendarMain2Binding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns ViewDataBinding, so the value is cast down to this class.
    return (IncludeCcCalendarMain2Binding)bind(component, view, R.layout.include_cc_calendar_main_2);
  }
}
