/*
 * Gives typed access to five views of the include_cc_calendar_main layout: an AppBarLayout, a
 * CollapsingToolbarLayout, a CoordinatorLayout, a RecyclerView and a ViewPager. Each is kept in a
 * final field that the protected constructor sets once. Instances come by two routes fixed to
 * R.layout.include_cc_calendar_main: fromView binds an already inflated view, and the fromInflater
 * family inflates the layout. Each variant without a component parameter looks up
 * DataBindingUtil's default component and forwards to the component-taking variant that performs
 * the call.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldalin.app.calendar.R;

public abstract class IncludeCcCalendarMainBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout contentTopLayout;

  /**
   * Unlike the other four fields, this one holds the layout's root view.
   * IncludeCcCalendarMainBindingImpl fills it from slot 0 of the mapBindings array.
   */
  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinatorLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are ordered by field name: appBar, contentTopLayout, coordinatorLayout,
   * recyclerView, viewPager. Each has a different type, so a misplaced argument fails to compile
   * rather than binding the wrong view.
   */
  protected IncludeCcCalendarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout contentTopLayout,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentTopLayout = contentTopLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.viewPager = viewPager;
  }

  public static IncludeCcCalendarMainBinding fromView(@androidx.annotation.NonNull View view) {
    return fromViewAndComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCcCalendarMainBinding fromViewAndComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // When the view already has a binding, bind returns it instead of creating a new one. The cast
    // then requires it to be of this type.
    return (IncludeCcCalendarMainBinding)bind(component, view, R.layout.include_cc_calendar_main);
  }

  @androidx.annotation.NonNull
  public static IncludeCcCalendarMainBinding fromInflater(@androidx.annotation.NonNull LayoutInflater inflater) {
    return fromInflaterComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static IncludeCcCalendarMainBinding fromInflaterAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return fromInflaterAttachComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeCcCalendarMainBinding fromInflaterAttachComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (IncludeCcCalendarMainBinding)inflateInternal(inflater, R.layout.include_cc_calendar_main, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static IncludeCcCalendarMainBinding fromInflaterComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Null root and false attach give a detached view with no parent LayoutParams, which the
    // caller must place itself.
    return (IncludeCcCalendarMainBinding)inflateInternal(inflater, R.layout.include_cc_calendar_main, null, false, component);
  }
}
