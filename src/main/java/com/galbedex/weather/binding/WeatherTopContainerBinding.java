/*
 * Holds typed references to the ten views of fragment_weather_top_container. inflate creates that
 * layout and bind wraps an existing one, both by handing its layout id to ViewDataBinding, which
 * constructs the matching binding. That binding's constructor then gives the found views to the
 * protected constructor here, which keeps them in public final fields.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.weather.R;

public abstract class WeatherTopContainerBinding extends ViewDataBinding {
    @NonNull
    public final TextView cityName;
    @NonNull
    public final RecyclerView indicatorRv;
    @NonNull
    public final ProgressBar loadingPb;
    @NonNull
    public final TextView loadingTv;
    @NonNull
    public final TextView locatingTv;
    @NonNull
    public final View toolbarColor;
    @NonNull
    public final ImageView weatherAddIv;
    @NonNull
    public final View weatherStatus;
    @NonNull
    public final ConstraintLayout weatherTopLayout;
    @NonNull
    public final ViewPager weatherVp;
  /**
   * Arguments match the fields by position. cityName, loadingTv and locatingTv are all TextView,
   * so a swap would still compile.
   */
  protected WeatherTopContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityName, RecyclerView indicatorRv, ProgressBar loadingPb, TextView loadingTv,
      TextView locatingTv, View toolbarColor, ImageView weatherAddIv, View weatherStatus,
      ConstraintLayout weatherTopLayout, ViewPager weatherVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
    this.indicatorRv = indicatorRv;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
    this.locatingTv = locatingTv;
    this.toolbarColor = toolbarColor;
    this.weatherAddIv = weatherAddIv;
    this.weatherStatus = weatherStatus;
    this.weatherTopLayout = weatherTopLayout;
    this.weatherVp = weatherVp;
  }

  /**
   * Delegates with the library's default component.
   */
  @NonNull
  public static WeatherTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the layout params, and attachToRoot true also adds the new view to root.
   */
  @Deprecated
  @NonNull
  public static WeatherTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_top_container, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root's declared layout params are not applied.
   */
  @NonNull
  public static WeatherTopContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherTopContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_weather_top_container, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_weather_top_container layout.
   */
  public static WeatherTopContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherTopContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding resolved for that id is a WeatherTopContainerBinding.
    return (WeatherTopContainerBinding)bind(component, view, R.layout.fragment_weather_top_container);
  }
}
