/*
 * Binds R.layout.include_weather_top_1 and publishes four of its views as final fields: a root
 * LinearLayout, a title TextView, a RecyclerView and a refresh ImageView. The static bindView and
 * inflate factories all reach ViewDataBinding's bind or inflateInternal with that layout id and
 * cast the result to this type. The non-deprecated factories fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.weather.R;

public abstract class WeatherTopBinding extends ViewDataBinding {
  /**
   * The layout root itself is a public field here, and subclasses use it directly instead of
   * keeping their own reference.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView mainWeatherVpToolBarTitle;

  @NonNull
  public final RecyclerView mainWeatherVpToolRv;

  @NonNull
  public final ImageView weatherRefresh;

  /**
   * Each argument is copied into the field of the same name. The order here is the order any
   * subclass must use in its super call.
   */
  protected WeatherTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView mainWeatherVpToolBarTitle, RecyclerView mainWeatherVpToolRv,
      ImageView weatherRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.mainWeatherVpToolBarTitle = mainWeatherVpToolBarTitle;
    this.mainWeatherVpToolRv = mainWeatherVpToolRv;
    this.weatherRefresh = weatherRefresh;
  }

  public static WeatherTopBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherTopBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding returned for include_weather_top_1 to be this type or a
    // subclass.
    return (WeatherTopBinding)bind(component, view, R.layout.include_weather_top_1);
  }

  @NonNull
  public static WeatherTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (WeatherTopBinding)inflateInternal(inflater, R.layout.include_weather_top_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WeatherTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a binding whose root has no parent; the caller decides where to attach it.
    return (WeatherTopBinding)inflateInternal(inflater, R.layout.include_weather_top_1, null, false, component);
  }
}
