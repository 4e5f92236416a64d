/*
 * Exposes the views of the 24-hour weather item through public final fields and offers the usual
 * factories. inflate builds a new tree from item_weather_zy_24h, optionally within a parent, and
 * bind wraps a view already inflated from it. Overloads without a component argument resolve
 * DataBindingUtil's default component and forward to the deprecated forms, which end in
 * inflateInternal or bind. The protected constructor is the one place where the fields are set.
 */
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
 * Holds the twenty-one views of item_weather_zy_24h: a container, four temperature bars, eleven TextViews
 * and five ImageViews.
 */
public abstract class WeatherHourItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * height1View to height4View are typed as plain View, so only their position in the constructor
   * call tells them apart.
   */
  @NonNull
  public final View height1View;

  @NonNull
  public final View height2View;

  @NonNull
  public final View height3View;

  @NonNull
  public final View height4View;

  @NonNull
  public final TextView leftTimeTv;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tipTv;

  /**
   * There are five time TextViews but only four temp TextViews and four weatherIc ImageViews. Code
   * that pairs them by index has one more time view than temperatures or icons.
   */
  @NonNull
  public final TextView time1Tv;

  @NonNull
  public final TextView time2Tv;

  @NonNull
  public final TextView time3Tv;

  @NonNull
  public final TextView time4Tv;

  @NonNull
  public final TextView time5Tv;

  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final TextView temp3;

  @NonNull
  public final TextView temp4;

  @NonNull
  public final ImageView weatherIc1;

  @NonNull
  public final ImageView weatherIc2;

  @NonNull
  public final ImageView weatherIc3;

  @NonNull
  public final ImageView weatherIc4;

  /**
   * The parameter order is container, four bars, twelve value views, then the four icon views.
   * Several neighbouring parameters share a type, so a misordered call compiles but swaps views
   * between fields.
   */
  protected WeatherHourItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, View height1View, View height2View, View height3View, View height4View,
      TextView leftTimeTv, ImageView iconView, TextView tipTv, TextView time1Tv,
      TextView time2Tv, TextView time3Tv, TextView time4Tv, TextView time5Tv,
      TextView temp1, TextView temp2, TextView temp3, TextView temp4,
      ImageView weatherIc1, ImageView weatherIc2, ImageView weatherIc3,
      ImageView weatherIc4) {
    // ViewDataBinding must be constructed first. The twenty-one assignments after it copy each
    // parameter into the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.height1View = height1View;
    this.height2View = height2View;
    this.height3View = height3View;
    this.height4View = height4View;
    this.leftTimeTv = leftTimeTv;
    this.iconView = iconView;
    this.tipTv = tipTv;
    this.time1Tv = time1Tv;
    this.time2Tv = time2Tv;
    this.time3Tv = time3Tv;
    this.time4Tv = time4Tv;
    this.time5Tv = time5Tv;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
    this.temp4 = temp4;
    this.weatherIc1 = weatherIc1;
    this.weatherIc2 = weatherIc2;
    this.weatherIc3 = weatherIc3;
    this.weatherIc4 = weatherIc4;
  }

  @NonNull
  public static WeatherHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherHourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the item root is returned on its own. Its layout_*
    // attributes are ignored because there is no parent to build params from.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_zy_24h, null, false, component);
  }

  @NonNull
  public static WeatherHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false gives the row that parent's layout params without
    // adding it. Passing true also adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_zy_24h, root, attachToRoot, component);
  }

  public static WeatherHourItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherHourItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind returns a binding of this type for item_weather_zy_24h.
    return (WeatherHourItemBinding)bind(component, view, R.layout.item_weather_zy_24h);
  }
}
