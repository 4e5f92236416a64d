package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

/**
 * View references for R.layout.item_weather_ad: the blurred background behind the ad.
 */
public abstract class WeatherDetailAd3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView mainWeatherDetailAd3Bg;

  protected WeatherDetailAd3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainWeatherDetailAd3Bg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainWeatherDetailAd3Bg = mainWeatherDetailAd3Bg;
  }

  @NonNull
  public static WeatherDetailAd3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherDetailAd3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherDetailAd3Binding>inflateInternal(inflater, R.layout.item_weather_ad, root, attachToRoot, component);
  }

  public static WeatherDetailAd3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDetailAd3Binding bind(@NonNull View view, @Nullable Object component) {
    return (WeatherDetailAd3Binding)bind(component, view, R.layout.item_weather_ad);
  }
}
