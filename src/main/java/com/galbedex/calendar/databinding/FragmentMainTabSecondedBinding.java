/*
 * Abstract data-binding class for fragment_main_tab_seconded, exposing its MagicIndicator,
 * status-bar view and ViewPager as final fields filled by a subclass constructor. Static factories
 * either bind an existing root or inflate the layout, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMainTabSecondedBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments arrive already cast by the subclass; _localFieldCount is forwarded to
   * ViewDataBinding.
   */
  protected FragmentMainTabSecondedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator magicIndicator, View statusBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.statusBar = statusBar;
    this.viewPager = viewPager;
  }

  public static FragmentMainTabSecondedBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainTabSecondedBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of a fragment_main_tab_seconded layout.
    return (FragmentMainTabSecondedBinding)bind(component, view, R.layout.fragment_main_tab_seconded);
  }

  @NonNull
  public static FragmentMainTabSecondedBinding inflateView(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null parent and attachToRoot false, so nothing is attached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainTabSecondedBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainTabSecondedBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path names R.layout.fragment_main_tab_seconded, so the result can be cast to
    // this class.
    return (FragmentMainTabSecondedBinding)inflateInternal(inflater, R.layout.fragment_main_tab_seconded, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainTabSecondedBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMainTabSecondedBinding)inflateInternal(inflater, R.layout.fragment_main_tab_seconded, null, false, component);
  }
}
