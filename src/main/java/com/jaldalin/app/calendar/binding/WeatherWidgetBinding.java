package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldalin.app.calendar.R;

/**
 * Binding for fragment_huaxia_item_weather: one final field per view with an id.
 */
public abstract class WeatherWidgetBinding extends ViewDataBinding {
  protected WeatherWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WeatherWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WeatherWidgetBinding) inflateInternal(inflater, R.layout.fragment_huaxia_item_weather, root, attachToRoot, component);
  }

  @NonNull
  public static WeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WeatherWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    return (WeatherWidgetBinding) bind(component, view, R.layout.fragment_huaxia_item_weather);
  }
}
