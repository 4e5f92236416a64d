/*
 * Holds typed references to the views of the fragment_weather_container_rv layout: fourteen final
 * view fields that the constructor fills once, plus static factories that bind an existing view
 * tree or inflate that layout fresh. Each overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes it.
 * That overload calls the base bind or inflateInternal with R.layout.fragment_weather_container_rv
 * and casts the result to this type.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.weather.R;

/**
 * Contains no binding logic; FragmentWeatherContainerRvBindingImpl supplies the view lookup that
 * feeds this constructor and the dirty-flag handling.
 */
public abstract class FragmentWeatherContainerRvBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout bottomTopLayout;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final RecyclerView indicatorRv;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView locatingTv;

  @NonNull
  public final View toolbarColor;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final View weather2Status;

  @NonNull
  public final ImageView weatherAddIv;

  @NonNull
  public final RecyclerView weatherRv;

  @NonNull
  public final View weatherStatus;

  @NonNull
  public final ConstraintLayout weatherTopLayout;

  /**
   * The parameter order must match the casts in FragmentWeatherContainerRvBindingImpl; a mismatch
   * puts a view in the wrong field or makes the cast fail there.
   */
  protected FragmentWeatherContainerRvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, ConstraintLayout bottomTopLayout,
      TextView cityName, RecyclerView indicatorRv, ProgressBar loadingPb, TextView loadingTv,
      TextView locatingTv, View toolbarColor, ConstraintLayout topLayout, View weather2Status,
      ImageView weatherAddIv, RecyclerView weatherRv, View weatherStatus,
      ConstraintLayout weatherTopLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bottomTopLayout = bottomTopLayout;
    this.cityName = cityName;
    this.indicatorRv = indicatorRv;
    this.loadingPb = loadingPb;
    this.loadingTv = loadingTv;
    this.locatingTv = locatingTv;
    this.toolbarColor = toolbarColor;
    this.topLayout = topLayout;
    this.weather2Status = weather2Status;
    this.weatherAddIv = weatherAddIv;
    this.weatherRv = weatherRv;
    this.weatherStatus = weatherStatus;
    // All fourteen fields are final, so each reference is fixed once this constructor returns.
    this.weatherTopLayout = weatherTopLayout;
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static FragmentWeatherContainerRvBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherContainerRvBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view tree came from fragment_weather_container_rv.
    return (FragmentWeatherContainerRvBinding)bind(bindingComponent, view, R.layout.fragment_weather_container_rv);
  }

  @NonNull
  public static FragmentWeatherContainerRvBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToParent true adds the new root to parent; false only lets parent supply the root's
   * layout parameters.
   */
  @NonNull
  public static FragmentWeatherContainerRvBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherContainerRvBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentWeatherContainerRvBinding)inflateInternal(inflater, R.layout.fragment_weather_container_rv, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentWeatherContainerRvBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and no attach, the root is inflated without layout parameters from a
    // container.
    return (FragmentWeatherContainerRvBinding)inflateInternal(inflater, R.layout.fragment_weather_container_rv, null, false, bindingComponent);
  }
}
