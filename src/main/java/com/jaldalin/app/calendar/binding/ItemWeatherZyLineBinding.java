package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldalin.app.calendar.R;

/**
 * Binding for item_weather_zy_line: one final field per view with an id.
 */
public abstract class ItemWeatherZyLineBinding extends ViewDataBinding {
  @NonNull
  public final CardView airCard;

  @NonNull
  public final TextView airTitle;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final View middleIv;

  @NonNull
  public final TextView rightTitle;

  protected ItemWeatherZyLineBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView airCard, TextView airTitle, TextView leftTimeTv, View middleIv, TextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airCard = airCard;
    this.airTitle = airTitle;
    this.leftTimeTv = leftTimeTv;
    this.middleIv = middleIv;
    this.rightTitle = rightTitle;
  }

  @NonNull
  public static ItemWeatherZyLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherZyLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemWeatherZyLineBinding) inflateInternal(inflater, R.layout.item_weather_zy_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeatherZyLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWeatherZyLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherZyLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWeatherZyLineBinding) bind(component, view, R.layout.item_weather_zy_line);
  }
}
