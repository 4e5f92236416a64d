/*
 * Gives typed, final access to the views of the fragment_weather_detail_2 layout, plus the static
 * entry points that produce a binding for it. Every factory ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_weather_detail_2 and casts the result to this type. It
 * uses the default DataBindingComponent unless the caller passes one. The view references are set
 * once, in the constructor, by a subclass such as FragmentWeatherDetail2BindingImpl, which finds
 * them by id and slot before calling up here. The loading indicator is not a plain view but a
 * nested WeatherLoadingBinding for an included layout.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.base.views.widget.rv.AutoScrollRecyclerView;
import com.galbedex.module.weather.view.widget.AirCircleView;
import com.galbedex.weather.R;

/**
 * Abstract, so instances come only from a subclass; FragmentWeatherDetail2BindingImpl in this
 * package is the one that supplies the views.
 */
public abstract class FragmentWeatherDetail2Binding extends ViewDataBinding {
  /**
   * Filled from the view with id ad_1_iv, slot 23 of the Impl's table; adTwoImage below comes from
   * ad_2_iv the same way.
   */
  @NonNull
  public final ImageView adOneImage;

  @NonNull
  public final FrameLayout adOneLayout;

  @NonNull
  public final ImageView adTwoImage;

  @NonNull
  public final FrameLayout adTwoLayout;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Filled from id bg_iv, slot 2.
   */
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView bodyFeelText;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout currentAirLayout;

  /**
   * Filled from id current_air_circle and held as the custom AirCircleView type, so its own
   * methods need no cast.
   */
  @NonNull
  public final AirCircleView currentAirCircle;

  @NonNull
  public final TextView currentAirText;

  @NonNull
  public final CardView currentCard;

  @NonNull
  public final FrameLayout currentLayout;

  @NonNull
  public final TextView currentTempText;

  @NonNull
  public final TextView currentWeatherText;

  @NonNull
  public final AutoScrollRecyclerView dangerousRecycler;

  /**
   * Filled from id image_height_v and typed only as View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View imageHeightView;

  @NonNull
  public final View lineView;

  @NonNull
  public final View lineTodayView;

  @NonNull
  public final View lineTomorrowView;

  /**
   * Filled from id mainRv, slot 42, the last slot in the Impl's table.
   */
  @NonNull
  public final RecyclerView mainRecycler;

  /**
   * Filled from id third_1_ad_layout.
   */
  @NonNull
  public final FrameLayout thirdAdLayout;

  @NonNull
  public final CardView todayAirCard;

  @NonNull
  public final TextView todayAirText;

  @NonNull
  public final TextView todayBetweenTempText;

  @NonNull
  public final TextView todayWeatherText;

  @NonNull
  public final ImageView todayWeatherIcon;

  @NonNull
  public final CardView tomorrowAirCard;

  @NonNull
  public final TextView tomorrowAirText;

  @NonNull
  public final TextView tomorrowBetweenTempText;

  @NonNull
  public final TextView tomorrowWeatherText;

  @NonNull
  public final ImageView tomorrowWeatherIcon;

  @NonNull
  public final LinearLayout topGridLayout;

  @NonNull
  public final RecyclerView topGridRecycler;

  @NonNull
  public final CardView topTipCard;

  @NonNull
  public final FrameLayout topTipCardLayout;

  @NonNull
  public final TextView topTipText;

  @NonNull
  public final TextView topTipTextTip;

  /**
   * Filled from ids tv_1 and tv_2 (textView2 below). Both are TextViews and sit side by side in
   * the constructor, so swapping them compiles and binds the wrong text.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * A nested binding for include_weather_loading rather than a view. The Impl observes it as local
   * field 0 and marks itself dirty when its loading property changes.
   */
  @NonNull
  public final WeatherLoadingBinding loadingInclude;

  /**
   * Filled from id wind_tv, slot 15.
   */
  @NonNull
  public final TextView windText;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the Impl passes 1, for
   * loadingInclude. Views are matched by position only, so callers must follow this parameter
   * order exactly.
   */
  protected FragmentWeatherDetail2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adOneImage, FrameLayout adOneLayout, ImageView adTwoImage, FrameLayout adTwoLayout,
      AppBarLayout appBar, ImageView backgroundImage, TextView bodyFeelText, View bottomLine,
      FrameLayout currentAirLayout, AirCircleView currentAirCircle, TextView currentAirText,
      CardView currentCard, FrameLayout currentLayout, TextView currentTempText,
      TextView currentWeatherText, AutoScrollRecyclerView dangerousRecycler, View imageHeightView,
      View lineView, View lineTodayView, View lineTomorrowView, RecyclerView mainRecycler,
      FrameLayout thirdAdLayout, CardView todayAirCard, TextView todayAirText,
      TextView todayBetweenTempText, TextView todayWeatherText, ImageView todayWeatherIcon,
      CardView tomorrowAirCard, TextView tomorrowAirText, TextView tomorrowBetweenTempText,
      TextView tomorrowWeatherText, ImageView tomorrowWeatherIcon, LinearLayout topGridLayout,
      RecyclerView topGridRecycler, CardView topTipCard, FrameLayout topTipCardLayout,
      TextView topTipText, TextView topTipTextTip, TextView textView1, TextView textView2,
      WeatherLoadingBinding loadingInclude, TextView windText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adOneImage = adOneImage;
    this.adOneLayout = adOneLayout;
    this.adTwoImage = adTwoImage;
    this.adTwoLayout = adTwoLayout;
    this.appBar = appBar;
    this.backgroundImage = backgroundImage;
    this.bodyFeelText = bodyFeelText;
    this.bottomLine = bottomLine;
    this.currentAirLayout = currentAirLayout;
    this.currentAirCircle = currentAirCircle;
    this.currentAirText = currentAirText;
    this.currentCard = currentCard;
    this.currentLayout = currentLayout;
    this.currentTempText = currentTempText;
    this.currentWeatherText = currentWeatherText;
    this.dangerousRecycler = dangerousRecycler;
    this.imageHeightView = imageHeightView;
    this.lineView = lineView;
    this.lineTodayView = lineTodayView;
    this.lineTomorrowView = lineTomorrowView;
    this.mainRecycler = mainRecycler;
    this.thirdAdLayout = thirdAdLayout;
    this.todayAirCard = todayAirCard;
    this.todayAirText = todayAirText;
    this.todayBetweenTempText = todayBetweenTempText;
    this.todayWeatherText = todayWeatherText;
    this.todayWeatherIcon = todayWeatherIcon;
    this.tomorrowAirCard = tomorrowAirCard;
    this.tomorrowAirText = tomorrowAirText;
    this.tomorrowBetweenTempText = tomorrowBetweenTempText;
    this.tomorrowWeatherText = tomorrowWeatherText;
    this.tomorrowWeatherIcon = tomorrowWeatherIcon;
    this.topGridLayout = topGridLayout;
    this.topGridRecycler = topGridRecycler;
    this.topTipCard = topTipCard;
    this.topTipCardLayout = topTipCardLayout;
    this.topTipText = topTipText;
    this.topTipTextTip = topTipTextTip;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.loadingInclude = loadingInclude;
    this.windText = windText;
  }

  /**
   * Wraps a view tree already inflated from this layout. The default component is fetched here,
   * and the deprecated overload does the lookup and cast.
   */
  public static FragmentWeatherDetail2Binding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use bind(view) instead.
   */
  @Deprecated
  public static FragmentWeatherDetail2Binding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // If the library returns a binding of any other type for this layout, this cast throws
    // ClassCastException.
    return (FragmentWeatherDetail2Binding)bind(component, view, R.layout.fragment_weather_detail_2);
  }

  @NonNull
  public static FragmentWeatherDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no parent layout params are applied to the root view.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWeatherDetail2Binding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even when attachToParent is false; with true, the
    // root is also added to parent.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWeatherDetail2Binding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Both inflate paths end here or in inflateWithComponent, each with the layout fixed to
    // fragment_weather_detail_2.
    return (FragmentWeatherDetail2Binding)inflateInternal(inflater, R.layout.fragment_weather_detail_2, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentWeatherDetail2Binding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with parent null and attachToParent false.
    return (FragmentWeatherDetail2Binding)inflateInternal(inflater, R.layout.fragment_weather_detail_2, null, false, component);
  }
}
