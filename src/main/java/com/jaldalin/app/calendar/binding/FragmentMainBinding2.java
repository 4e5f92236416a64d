package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.jaldalin.app.calendar.R;
import com.jaldalin.app.calendar.binding.FragmentMainHxToolbarBinding;
import com.jaldalin.app.calendar.binding.FragmentMainHxTopBinding;
import com.jaldalin.app.calendar.binding.NewsTotalTabBinding;
import com.jaldalin.app.calendar.binding.ToolbarIncludeBinding;

/**
 * Binding for fragment_main_hx: one final field per view with an id.
 */
public abstract class FragmentMainBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FragmentMainHxTopBinding topBar;

  @NonNull
  public final ToolbarIncludeBinding statusBar;

  @NonNull
  public final ViewPager newsVp;

  @NonNull
  public final View statusView;

  @NonNull
  public final NewsTotalTabBinding tabBar;

  @NonNull
  public final FragmentMainHxToolbarBinding bottomBar;

  protected FragmentMainBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinator, FragmentMainHxTopBinding topBar, ToolbarIncludeBinding statusBar, ViewPager newsVp, View statusView, NewsTotalTabBinding tabBar, FragmentMainHxToolbarBinding bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.topBar = topBar;
    this.statusBar = statusBar;
    this.newsVp = newsVp;
    this.statusView = statusView;
    this.tabBar = tabBar;
    this.bottomBar = bottomBar;
  }

  @NonNull
  public static FragmentMainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainBinding2) inflateInternal(inflater, R.layout.fragment_main_hx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMainBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding2) bind(component, view, R.layout.fragment_main_hx);
  }
}
