/*
 * Holds typed, final references to the views of fragment_weather_zy_main and provides static
 * methods to inflate that layout or bind a view already inflated from it. The stored views include
 * a ViewPager, a RecyclerView, a ProgressBar, and text and image views. Calls without a component
 * argument fetch DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * variants, which reach ViewDataBinding.inflateInternal or bind with the layout id. The fields are
 * filled once by the constructor of a concrete subclass.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldalin.app.calendar.R;

public abstract class FragmentWeatherZyMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adTopLayout;

  @NonNull
  public final ImageView addCity;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final TextView locatingTv;

  @NonNull
  public final ProgressBar proBar;

  /**
   * statusBar is typed as a plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ViewPager vp;

  /**
   * The super call comes first. The view arguments are then stored in the order of their
   * parameters, which a subclass must follow when passing its mapped views.
   */
  protected FragmentWeatherZyMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adTopLayout, ImageView addCity, TextView cityName, RecyclerView indicator,
      TextView locatingTv, ProgressBar proBar, View statusBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTopLayout = adTopLayout;
    this.addCity = addCity;
    this.cityName = cityName;
    this.indicator = indicator;
    this.locatingTv = locatingTv;
    this.proBar = proBar;
    this.statusBar = statusBar;
    this.vp = vp;
  }

  @NonNull
  public static FragmentWeatherZyMainBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return FragmentWeatherZyMainBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherZyMainBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take its layout parameters from it. With
    // attachToRoot true, the root is also added to that parent.
    return FragmentWeatherZyMainBinding.inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherZyMainBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both component-taking inflate methods pass the same layout id and differ only in the parent
    // and attach flag given to inflateInternal.
    return ViewDataBinding.<FragmentWeatherZyMainBinding>inflateInternal(inflater, R.layout.fragment_weather_zy_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherZyMainBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherZyMainBinding>inflateInternal(inflater, R.layout.fragment_weather_zy_main, null, false, component);
  }

  public static FragmentWeatherZyMainBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component just as
    // inflateView does.
    return FragmentWeatherZyMainBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherZyMainBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the base type, so the result is cast to this class.
    return (FragmentWeatherZyMainBinding)bind(component, view, R.layout.fragment_weather_zy_main);
  }
}
