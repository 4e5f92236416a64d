/*
 * Holds typed references to the views of the item_weather_sun_raise layout: three final view
 * fields, one of them the app's SunAnimationView, which the constructor sets once. Static
 * factories bind an existing tree or inflate the layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call the base
 * bind or inflateInternal with R.layout.item_weather_sun_raise and cast the result.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.weather.view.widget.SunAnimationView;
import com.galbedex.weather.R;

public abstract class ItemWeatherSunRaiseBinding extends ViewDataBinding {
  /**
   * Typed as SunAnimationView, so its own methods are reachable without a cast.
   */
  @NonNull
  public final SunAnimationView sunAnimationView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView sunRiseTextView;

  /**
   * Any subclass must pass the views in this order: the sun view, then the plain View, then the
   * TextView.
   */
  protected ItemWeatherSunRaiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SunAnimationView sunAnimationView, View lineView, TextView sunRiseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sunAnimationView = sunAnimationView;
    this.lineView = lineView;
    this.sunRiseTextView = sunRiseTextView;
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static ItemWeatherSunRaiseBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherSunRaiseBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view tree inflated from item_weather_sun_raise.
    return (ItemWeatherSunRaiseBinding)bind(bindingComponent, view, R.layout.item_weather_sun_raise);
  }

  @NonNull
  public static ItemWeatherSunRaiseBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies the root's layout parameters; attachToParent also adds the root to parent.
   */
  @NonNull
  public static ItemWeatherSunRaiseBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherSunRaiseBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemWeatherSunRaiseBinding)inflateInternal(inflater, R.layout.item_weather_sun_raise, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherSunRaiseBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is inflated without container layout parameters.
    return (ItemWeatherSunRaiseBinding)inflateInternal(inflater, R.layout.item_weather_sun_raise, null, false, bindingComponent);
  }
}
