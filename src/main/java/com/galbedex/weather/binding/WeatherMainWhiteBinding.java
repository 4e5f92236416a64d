/*
 * Abstract binding for the fragment_weather_main_white layout. It exposes nineteen final view
 * references: three ad frames, an app bar, a toolbar, a MagicIndicator, a PtrFrameLayout, five
 * RecyclerViews and seven TextViews showing today's weather. The constructor only stores what the
 * concrete subclass passes in. The static factories either inflate the layout through
 * inflateInternal or bind an existing view through bind. Overloads without a component fill in the
 * default component and delegate to the deprecated forms.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.weather.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class WeatherMainWhiteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adLayout0;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView gridLayout;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView shoppingRv;

  @NonNull
  public final TextView todayBodyFeeling;

  @NonNull
  public final TextView todayBodyWet;

  @NonNull
  public final TextView todayBodyWind;

  @NonNull
  public final TextView todayTempBetween;

  @NonNull
  public final TextView todayTemperature;

  @NonNull
  public final TextView todayWeather;

  @NonNull
  public final TextView todayWeatherRefreshTip;

  @NonNull
  public final RecyclerView todayWeatherRv;

  @NonNull
  public final RecyclerView todayZhishuRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PtrFrameLayout weatherScrollPtr;

  @NonNull
  public final RecyclerView weekWeatherRv;

  @NonNull
  public final FrameLayout adLayout1;

  @NonNull
  public final FrameLayout adLayout2;

  /**
   * Parameter order differs from field order. adLayout1 and adLayout2 come right after
   * adLayout0 here but are declared last. Subclasses must follow this parameter list, not
   * the field list.
   */
  protected WeatherMainWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout0, FrameLayout adLayout1, FrameLayout adLayout2,
      AppBarLayout appBar, RecyclerView gridLayout,
      MagicIndicator indicator, RecyclerView shoppingRv, TextView todayBodyFeeling, TextView todayBodyWet,
      TextView todayBodyWind, TextView todayTempBetween, TextView todayTemperature, TextView todayWeather, TextView todayWeatherRefreshTip,
      RecyclerView todayWeatherRv, RecyclerView todayZhishuRv, Toolbar toolbar,
      PtrFrameLayout weatherScrollPtr, RecyclerView weekWeatherRv) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter with the same name, so inside this class the mismatch between
    // parameter and field order mixes no values. Only positional callers are affected.
    this.adLayout0 = adLayout0;
    this.appBar = appBar;
    this.gridLayout = gridLayout;
    this.indicator = indicator;
    this.shoppingRv = shoppingRv;
    this.todayBodyFeeling = todayBodyFeeling;
    this.todayBodyWet = todayBodyWet;
    this.todayBodyWind = todayBodyWind;
    this.todayTempBetween = todayTempBetween;
    this.todayTemperature = todayTemperature;
    this.todayWeather = todayWeather;
    this.todayWeatherRefreshTip = todayWeatherRefreshTip;
    this.todayWeatherRv = todayWeatherRv;
    this.todayZhishuRv = todayZhishuRv;
    this.toolbar = toolbar;
    this.weatherScrollPtr = weatherScrollPtr;
    this.weekWeatherRv = weekWeatherRv;
    this.adLayout1 = adLayout1;
    this.adLayout2 = adLayout2;
  }

  @NonNull
  public static WeatherMainWhiteBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. No parent is given, so the new root receives no layout
    // params from a parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherMainWhiteBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherMainWhiteBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated. When attachToRoot is true, the inflated view is
    // added to root as well as returned through the binding.
    return ViewDataBinding.<WeatherMainWhiteBinding>inflateInternal(inflater, R.layout.fragment_weather_main_white, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeatherMainWhiteBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as passing a null parent with attachToRoot false. The caller must add the returned root
    // to a parent.
    return ViewDataBinding.<WeatherMainWhiteBinding>inflateInternal(inflater, R.layout.fragment_weather_main_white, null, false, component);
  }

  public static WeatherMainWhiteBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherMainWhiteBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which concrete binding to build. view must be the root of a
    // fragment_weather_main_white inflation.
    return (WeatherMainWhiteBinding)bind(component, view, R.layout.fragment_weather_main_white);
  }
}
