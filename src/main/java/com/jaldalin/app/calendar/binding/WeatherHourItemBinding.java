package com.jaldalin.app.calendar.binding;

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

import com.jaldalin.app.calendar.R;

/**
 * Holds the twenty-one views of item_weather_zy_24h: a container, four dividers, eleven TextViews
 * and five ImageViews.
 */
public abstract class WeatherHourItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView temperatureView;

  @NonNull
  public final TextView feelsLikeView;

  @NonNull
  public final TextView humidityView;

  @NonNull
  public final TextView windView;

  @NonNull
  public final TextView pressureView;

  @NonNull
  public final TextView precipitationView;

  @NonNull
  public final TextView visibilityView;

  @NonNull
  public final TextView uvView;

  @NonNull
  public final TextView dewPointView;

  @NonNull
  public final TextView aqiView;

  @NonNull
  public final ImageView weatherIconView;

  @NonNull
  public final ImageView windIconView;

  @NonNull
  public final ImageView humidityIconView;

  @NonNull
  public final ImageView uvIconView;

  /**
   * The parameter order is container, four dividers, twelve value views, then the four icon views.
   * Several neighbouring parameters share a type, so a misordered call compiles but swaps views
   * between fields.
   */
  protected WeatherHourItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View divider1, View divider2, View divider3, View divider4,
      TextView timeView, ImageView iconView, TextView temperatureView, TextView feelsLikeView,
      TextView humidityView, TextView windView, TextView pressureView, TextView precipitationView,
      TextView visibilityView, TextView uvView, TextView dewPointView, TextView aqiView,
      ImageView weatherIconView, ImageView windIconView, ImageView humidityIconView,
      ImageView uvIconView) {
    // The local field count goes to ViewDataBinding; this class observes nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.timeView = timeView;
    this.iconView = iconView;
    this.temperatureView = temperatureView;
    this.feelsLikeView = feelsLikeView;
    this.humidityView = humidityView;
    this.windView = windView;
    this.pressureView = pressureView;
    this.precipitationView = precipitationView;
    this.visibilityView = visibilityView;
    this.uvView = uvView;
    this.dewPointView = dewPointView;
    this.aqiView = aqiView;
    this.weatherIconView = weatherIconView;
    this.windIconView = windIconView;
    this.humidityIconView = humidityIconView;
    this.uvIconView = uvIconView;
  }

  @NonNull
  public static WeatherHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overloads that take no component.
   */
  @Deprecated
  @NonNull
  public static WeatherHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates item_weather_zy_24h detached; the caller must add the view to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_zy_24h, null, false, component);
  }

  @NonNull
  public static WeatherHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates item_weather_zy_24h into root, attaching it when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_zy_24h, root, attachToRoot, component);
  }

  public static WeatherHourItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherHourItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_weather_zy_24h, or the cast fails.
    return (WeatherHourItemBinding)bind(component, view, R.layout.item_weather_zy_24h);
  }
}
