/*
 * Exposes the four views of the fragment_zy_main_calendar layout as fields: two icons, a
 * RecyclerView and a status-bar view. Subclasses supply the views through the protected
 * constructor. bind wraps a view tree that already exists, and the inflate overloads build one
 * from the layout. Each overload uses the default component when none is given and casts the
 * result to this type.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.calendar.R;

public abstract class CalendarMainBinding extends ViewDataBinding {
  /**
   * 日历点击的弹窗
   */
  @NonNull
  public final ImageView calendarPopIcon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ImageView todayIcon;

  protected CalendarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarPopIcon, RecyclerView recyclerView, View statusBar, ImageView todayIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarPopIcon = calendarPopIcon;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.todayIcon = todayIcon;
  }

  public static CalendarMainBinding bind(@NonNull View view) {
    // Passes the default component, which is null when none was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarMainBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast only holds when the binding class chosen for fragment_zy_main_calendar extends this
    // one.
    return (CalendarMainBinding)bind(_bindingComponent, view, R.layout.fragment_zy_main_calendar);
  }

  @NonNull
  public static CalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the next overload inflates with no parent and attachToRoot
    // set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A non-null root supplies layout parameters for the new tree, and attachToRoot true also adds
    // the tree to that root.
    return (CalendarMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zy_main_calendar, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent, the layout_ attributes on the layout's root element are ignored until
    // the view is added somewhere.
    return (CalendarMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zy_main_calendar, null, false, _bindingComponent);
  }
}
