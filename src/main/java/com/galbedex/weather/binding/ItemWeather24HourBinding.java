package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.weather.R;

/**
 * View references for R.layout.item_weather_24_hour: the title, its line and the hourly list.
 */
public abstract class ItemWeather24HourBinding extends ViewDataBinding {
  @NonNull
  public final View topLineView;

  @NonNull
  public final TextView hourTextView;

  @NonNull
  public final RecyclerView hourRecyclerView;

  protected ItemWeather24HourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topLineView, TextView hourTextView, RecyclerView hourRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLineView = topLineView;
    this.hourTextView = hourTextView;
    this.hourRecyclerView = hourRecyclerView;
  }

  @NonNull
  public static ItemWeather24HourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeather24HourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeather24HourBinding>inflateInternal(inflater, R.layout.item_weather_24_hour, root, attachToRoot, component);
  }

  public static ItemWeather24HourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeather24HourBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeather24HourBinding)bind(component, view, R.layout.item_weather_24_hour);
  }
}
