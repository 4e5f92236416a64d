/*
 * Holds typed references to the views of the fragment_old_weather_main layout: thirty-two public
 * final view fields that the constructor fills once, plus static factories that either inflate
 * that layout or bind an existing view tree. Every factory ends in one of two base-class calls:
 * bind for a view that is already inflated, and inflateInternal for fresh inflation. Both calls
 * always pass R.layout.fragment_old_weather_main, so the result can be cast to this type. The
 * overloads without a component argument take DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads that accept one.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.weather.view.widget.SunAnimationView;
import com.galbedex.weather.R;

/**
 * Holds no binding logic of its own; FragmentOldWeatherMainBindingImpl supplies the view lookup
 * that feeds this constructor and the dirty-flag handling.
 */
public abstract class FragmentOldWeatherMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout childLinearLayout;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView cityLocating;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final RecyclerView indicatorRv;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final View line1;

  /**
   * Typed as the app's own SunAnimationView, so callers can reach its methods without a cast.
   */
  @NonNull
  public final SunAnimationView mainSunView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final LinearLayout tipTipLayout;

  @NonNull
  public final TextView titleYuzhan;

  @NonNull
  public final TextView todayBodyAir;

  @NonNull
  public final TextView todayBodyFeeling;

  @NonNull
  public final TextView todayBodyWarming;

  @NonNull
  public final TextView todayBodyWet;

  @NonNull
  public final TextView todayBodyWind;

  @NonNull
  public final TextView todayTemperature;

  @NonNull
  public final TextView todayWeather;

  @NonNull
  public final ConstraintLayout todayWeatherLayout;

  @NonNull
  public final TextView todayWeatherRefreshTip;

  @NonNull
  public final RecyclerView todayWeatherRv;

  @NonNull
  public final TextView todayYuzhanTv;

  @NonNull
  public final RecyclerView todayZhishuRv;

  @NonNull
  public final View toolbarColor;

  @NonNull
  public final View topLine;

  @NonNull
  public final FrameLayout topTip;

  @NonNull
  public final ImageView weatherAddIv;

  @NonNull
  public final TextView weatherErrorInfo;

  @NonNull
  public final View weatherStatus;

  @NonNull
  public final ConstraintLayout weatherTopLayout;

  @NonNull
  public final RecyclerView weekWeatherRv;

  /**
   * Receives each view already found and cast by the subclass. The parameter order must match the
   * order of casts in FragmentOldWeatherMainBindingImpl, or a view lands in the wrong field or a
   * cast fails there.
   */
  protected FragmentOldWeatherMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgIv, LinearLayout childLinearLayout, LinearLayout cityLayout,
      TextView cityLocating, TextView cityName, RecyclerView indicatorRv, ImageView leftArrow,
      View line1, SunAnimationView mainSunView, ImageView rightArrow, LinearLayout tipTipLayout,
      TextView titleYuzhan, TextView todayBodyAir, TextView todayBodyFeeling,
      TextView todayBodyWarming, TextView todayBodyWet, TextView todayBodyWind,
      TextView todayTemperature, TextView todayWeather, ConstraintLayout todayWeatherLayout,
      TextView todayWeatherRefreshTip, RecyclerView todayWeatherRv, TextView todayYuzhanTv,
      RecyclerView todayZhishuRv, View toolbarColor, View topLine, FrameLayout topTip,
      ImageView weatherAddIv, TextView weatherErrorInfo, View weatherStatus,
      ConstraintLayout weatherTopLayout, RecyclerView weekWeatherRv) {
    // The base class receives the root view and the count of observable local fields;
    // FragmentOldWeatherMainBindingImpl passes 0 for that count.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so these references stay fixed for the life of the binding; pointing a
    // field at another view means building a new binding.
    this.bgIv = bgIv;
    this.childLinearLayout = childLinearLayout;
    this.cityLayout = cityLayout;
    this.cityLocating = cityLocating;
    this.cityName = cityName;
    this.indicatorRv = indicatorRv;
    this.leftArrow = leftArrow;
    this.line1 = line1;
    this.mainSunView = mainSunView;
    this.rightArrow = rightArrow;
    this.tipTipLayout = tipTipLayout;
    this.titleYuzhan = titleYuzhan;
    this.todayBodyAir = todayBodyAir;
    this.todayBodyFeeling = todayBodyFeeling;
    this.todayBodyWarming = todayBodyWarming;
    this.todayBodyWet = todayBodyWet;
    this.todayBodyWind = todayBodyWind;
    this.todayTemperature = todayTemperature;
    this.todayWeather = todayWeather;
    this.todayWeatherLayout = todayWeatherLayout;
    this.todayWeatherRefreshTip = todayWeatherRefreshTip;
    this.todayWeatherRv = todayWeatherRv;
    this.todayYuzhanTv = todayYuzhanTv;
    this.todayZhishuRv = todayZhishuRv;
    this.toolbarColor = toolbarColor;
    this.topLine = topLine;
    this.topTip = topTip;
    this.weatherAddIv = weatherAddIv;
    this.weatherErrorInfo = weatherErrorInfo;
    this.weatherStatus = weatherStatus;
    this.weatherTopLayout = weatherTopLayout;
    this.weekWeatherRv = weekWeatherRv;
  }

  /**
   * Wraps a view tree that is already inflated, using the process-wide default component from
   * DataBindingUtil.
   */
  public static FragmentOldWeatherMainBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldWeatherMainBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the base bind which layout the view came from; the cast assumes the tree
    // was inflated from fragment_old_weather_main.
    return (FragmentOldWeatherMainBinding)bind(bindingComponent, view, R.layout.fragment_old_weather_main);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentOldWeatherMainBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When a parent is given, the inflater can apply the root's XML layout parameters from it;
   * attachToParent decides whether the new root is also added to that parent.
   */
  @NonNull
  public static FragmentOldWeatherMainBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOldWeatherMainBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentOldWeatherMainBinding)inflateInternal(inflater, R.layout.fragment_old_weather_main, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentOldWeatherMainBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the root is inflated on its own, so its XML
    // layout parameters are not applied until a container adds it.
    return (FragmentOldWeatherMainBinding)inflateInternal(inflater, R.layout.fragment_old_weather_main, null, false, bindingComponent);
  }
}
