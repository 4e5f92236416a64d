package com.galbedex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.base.R;

/**
 * Binding for item_weather_detail_ad.
 */
public abstract class ItemWeatherDetailAdBinding extends ViewDataBinding {
  protected ItemWeatherDetailAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWeatherDetailAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemWeatherDetailAdBinding) inflateInternal(inflater, R.layout.item_weather_detail_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherDetailAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemWeatherDetailAdBinding bind(@NonNull View view) {
    return (ItemWeatherDetailAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_weather_detail_ad);
  }
}
