/*
 * Holds typed references to the views of the weather_item_top_2 layout. inflate builds that layout
 * and bind wraps an existing one; both hand R.layout.weather_item_top_2 to ViewDataBinding, which
 * constructs the matching binding. That binding's constructor then passes the found views to the
 * protected constructor here, which stores them in public final fields.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

public abstract class WeatherItemTop2Binding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    @NonNull
    public final View lineToday;
    @NonNull
    public final View lineTomorrow;
    @NonNull
    public final FrameLayout thirdAdLayout;
    @NonNull
    public final CardView todayAirCard;
    @NonNull
    public final TextView todayAirTv;
    @NonNull
    public final TextView todayBetweenTemp;
    @NonNull
    public final TextView todayWeather;
    @NonNull
    public final ImageView todayWeatherIv;
    @NonNull
    public final CardView tomorrowAirCard;
    @NonNull
    public final TextView tomorrowAirTv;
    @NonNull
    public final TextView tomorrowBetweenTemp;
    @NonNull
    public final TextView tomorrowWeather;
    @NonNull
    public final ImageView tomorrowWeatherIv;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
  /**
   * Arguments must follow the field order exactly. Most views share a type with another, for
   * example todayAirTv and tomorrowAirTv, so a swapped pair would still compile.
   */
  protected WeatherItemTop2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View lineToday, View lineTomorrow, FrameLayout thirdAdLayout,
      CardView todayAirCard, TextView todayAirTv, TextView todayBetweenTemp, TextView todayWeather,
      ImageView todayWeatherIv, CardView tomorrowAirCard, TextView tomorrowAirTv,
      TextView tomorrowBetweenTemp, TextView tomorrowWeather, ImageView tomorrowWeatherIv,
      TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.lineToday = lineToday;
    this.lineTomorrow = lineTomorrow;
    this.thirdAdLayout = thirdAdLayout;
    this.todayAirCard = todayAirCard;
    this.todayAirTv = todayAirTv;
    this.todayBetweenTemp = todayBetweenTemp;
    this.todayWeather = todayWeather;
    this.todayWeatherIv = todayWeatherIv;
    this.tomorrowAirCard = tomorrowAirCard;
    this.tomorrowAirTv = tomorrowAirTv;
    this.tomorrowBetweenTemp = tomorrowBetweenTemp;
    this.tomorrowWeather = tomorrowWeather;
    this.tomorrowWeatherIv = tomorrowWeatherIv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Delegates with the library's default component.
   */
  @NonNull
  public static WeatherItemTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params either way. When attachToRoot is true, the inflated view is
   * also added to root.
   */
  @Deprecated
  @NonNull
  public static WeatherItemTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.weather_item_top_2, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the root view's declared layout params are not applied.
   */
  @NonNull
  public static WeatherItemTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherItemTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.weather_item_top_2, null, false, component);
  }

  /**
   * The view must be the root of an inflated weather_item_top_2 layout.
   */
  public static WeatherItemTop2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherItemTop2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding resolved for this layout id is a WeatherItemTop2Binding.
    return (WeatherItemTop2Binding)bind(component, view, R.layout.weather_item_top_2);
  }
}
