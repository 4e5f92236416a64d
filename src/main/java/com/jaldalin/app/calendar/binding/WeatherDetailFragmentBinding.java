/*
 * Provides the abstract holder for seven views of fragment_cc_detail_weather, along with inflate
 * and bind factories for that layout. The views are a status bar view, city and locating texts, a
 * progress bar, a RecyclerView indicator and a ViewPager. CityPagerBinding extends this class and
 * fills these fields from its own id table. The overloads without a component argument forward
 * with DataBindingUtil's default component.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class WeatherDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final TextView locatingTv;

  @NonNull
  public final ProgressBar proBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Fields are filled by parameter position only. CityPagerBinding, for example, passes its
   * add_city ImageView as backgroundImage, so a field's name does not decide which view it holds.
   */
  protected WeatherDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextView cityName, RecyclerView indicator, TextView locatingTv,
      ProgressBar proBar, View statusBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.cityName = cityName;
    this.indicator = indicator;
    this.locatingTv = locatingTv;
    this.proBar = proBar;
    this.statusBar = statusBar;
    this.vp = vp;
  }

  @NonNull
  public static WeatherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the root comes back detached, and its own layout_*
    // attributes are left unresolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cc_detail_weather, null, false, component);
  }

  @NonNull
  public static WeatherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Given a root, LayoutInflater builds layout params from it. With attachToRoot true, the view
    // is also added there.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cc_detail_weather, root, attachToRoot, component);
  }

  public static WeatherDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the given view under this layout id, cast to the declared type.
    return (WeatherDetailFragmentBinding)bind(component, view, R.layout.fragment_cc_detail_weather);
  }
}
