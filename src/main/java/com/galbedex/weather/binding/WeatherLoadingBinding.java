/*
 * Holds public final references to six views of R.layout.include_weather_loading, assigned once by
 * the protected constructor, plus static factories to obtain them. bindView wraps a view already
 * inflated from that layout through ViewDataBinding.bind, while inflate creates the hierarchy
 * through inflateInternal; either way the result is cast to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

public abstract class WeatherLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCity;

  @NonNull
  public final ImageView defaultBg;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final View statusBarBg;

  /**
   * addCity and loadingTv are both TextViews, so swapping those two arguments compiles yet makes
   * each field point at the other view.
   */
  protected WeatherLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCity, ImageView defaultBg, LinearLayout layoutContent, ProgressBar loadingPb,
      TextView loadingTv, View statusBarBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCity = addCity;
    this.defaultBg = defaultBg;
    this.layoutContent = layoutContent;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
    this.statusBarBg = statusBarBg;
  }

  public static WeatherLoadingBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherLoadingBinding bindView(@NonNull View view, @Nullable Object component) {
    return (WeatherLoadingBinding)bind(component, view, R.layout.include_weather_loading);
  }

  @NonNull
  public static WeatherLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated inflate(LayoutInflater, Object) overload, because that is the
    // only two-argument form. The result is a root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (WeatherLoadingBinding)inflateInternal(inflater, R.layout.include_weather_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WeatherLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (WeatherLoadingBinding)inflateInternal(inflater, R.layout.include_weather_loading, null, false, component);
  }
}
