/*
 * Holds typed references to the views of the item_weather_live_num layout: three final view fields
 * that the constructor sets once, plus static factories. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those overloads
 * call the base bind or inflateInternal with R.layout.item_weather_live_num and cast the result to
 * this type.
 */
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
 * ItemWeatherLiveNumBindingImpl fills this type's fields from its bindings array.
 */
public abstract class ItemWeatherLiveNumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView todayZhishuRv;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView topTip;

  /**
   * The parameter order must match the casts in ItemWeatherLiveNumBindingImpl, which passes slot
   * 3, then slot 2, then slot 1.
   */
  protected ItemWeatherLiveNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView todayZhishuRv, View topLine, TextView topTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.todayZhishuRv = todayZhishuRv;
    this.topLine = topLine;
    this.topTip = topTip;
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static ItemWeatherLiveNumBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherLiveNumBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree came from item_weather_live_num.
    return (ItemWeatherLiveNumBinding)bind(bindingComponent, view, R.layout.item_weather_live_num);
  }

  @NonNull
  public static ItemWeatherLiveNumBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent decides whether the root is added to parent; parent also supplies the root's
   * layout parameters.
   */
  @NonNull
  public static ItemWeatherLiveNumBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherLiveNumBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ItemWeatherLiveNumBinding)inflateInternal(inflater, R.layout.item_weather_live_num, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherLiveNumBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root gets no container layout parameters at inflation.
    return (ItemWeatherLiveNumBinding)inflateInternal(inflater, R.layout.item_weather_live_num, null, false, bindingComponent);
  }
}
