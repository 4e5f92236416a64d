/*
 * Abstract binding for the item_weather_yuzhan layout. It exposes two TextViews, a divider view
 * and a FrameLayout as final fields, set once by the concrete subclass. The static factories
 * either inflate the layout through inflateInternal or bind an existing root through bind.
 * Overloads without a component use the library's default component.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

public abstract class WeatherYuzhanItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView todayTv;

  @NonNull
  public final View topLine;

  @NonNull
  public final FrameLayout topTip;

  /**
   * _localFieldCount is how many observed fields the subclass tracks. The views are stored as
   * passed, each in the field of the same name.
   */
  protected WeatherYuzhanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, TextView todayTv, View topLine, FrameLayout topTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.todayTv = todayTv;
    this.topLine = topLine;
    this.topTip = topTip;
  }

  @NonNull
  public static WeatherYuzhanItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherYuzhanItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component filled in.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherYuzhanItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is also added to root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<WeatherYuzhanItemBinding>inflateInternal(inflater, R.layout.item_weather_yuzhan, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeatherYuzhanItemBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false. The caller must attach the returned
    // root itself.
    return ViewDataBinding.<WeatherYuzhanItemBinding>inflateInternal(inflater, R.layout.item_weather_yuzhan, null, false, component);
  }

  public static WeatherYuzhanItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherYuzhanItemBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which concrete binding to build, so view must come from an
    // item_weather_yuzhan inflation.
    return (WeatherYuzhanItemBinding)bind(component, view, R.layout.item_weather_yuzhan);
  }
}
