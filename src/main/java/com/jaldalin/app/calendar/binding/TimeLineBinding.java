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
 * Binding for item_weather_zy_feel: one final field per view with an id.
 */
public abstract class TimeLineBinding extends ViewDataBinding {
  protected TimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TimeLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TimeLineBinding) inflateInternal(inflater, R.layout.item_weather_zy_feel, root, attachToRoot, component);
  }

  @NonNull
  public static TimeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static TimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimeLineBinding) bind(component, view, R.layout.item_weather_zy_feel);
  }
}
