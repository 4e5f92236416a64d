/*
 * Gives typed access to the views of the weather_item_top_1 layout through the androidx data
 * binding library. The inflate methods build that layout from a LayoutInflater, and the bind
 * methods wrap a view already inflated from it. Every path hands the layout id to ViewDataBinding,
 * which resolves the binding class for that id and constructs it. That subclass's constructor
 * passes each view it found to the protected constructor here, which keeps it in a public final
 * field, so callers reach views such as topGridRv or dangerousRv without findViewById.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.weather.R;

public abstract class WeatherItemTop1Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ad1Iv;
    @NonNull
    public final FrameLayout ad1Layout;
    @NonNull
    public final ImageView ad2Iv;
    @NonNull
    public final FrameLayout ad2Layout;
    @NonNull
    public final TextView bodyFeelTv;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final View centerLine;
    @NonNull
    public final FrameLayout currentAir;
    @NonNull
    public final com.galbedex.module.weather.view.widget.AirCircleView currentAirCircle;
    @NonNull
    public final TextView currentAirTv;
    @NonNull
    public final CardView currentCard;
    @NonNull
    public final FrameLayout currentLayout;
    @NonNull
    public final TextView currentTempTv;
    @NonNull
    public final TextView currentWeather;
    @NonNull
    public final com.galbedex.base.views.widget.rv.AutoScrollRecyclerView dangerousRv;
    @NonNull
    public final ImageView imageBg;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout topGridLayout;
    @NonNull
    public final RecyclerView topGridRv;
    @NonNull
    public final CardView topTipCard;
    @NonNull
    public final FrameLayout topTipCardLayout;
    @NonNull
    public final TextView topTipTv;
    @NonNull
    public final TextView topTipTvTip;
    @NonNull
    public final View whiteSold;
    @NonNull
    public final TextView windTv;
  /**
   * Views arrive in the same alphabetical order as the fields, and a subclass must match that
   * order argument for argument. ad1Iv and ad2Iv are both ImageView, so swapping them would still
   * compile. _localFieldCount goes to the base class as the number of observable fields the
   * subclass tracks.
   */
  protected WeatherItemTop1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ad1Iv, FrameLayout ad1Layout, ImageView ad2Iv, FrameLayout ad2Layout,
      TextView bodyFeelTv, ConstraintLayout bottomLayout, View centerLine, FrameLayout currentAir,
      com.galbedex.module.weather.view.widget.AirCircleView currentAirCircle, TextView currentAirTv,
      CardView currentCard, FrameLayout currentLayout, TextView currentTempTv,
      TextView currentWeather, com.galbedex.base.views.widget.rv.AutoScrollRecyclerView dangerousRv,
      ImageView imageBg, View line, LinearLayout topGridLayout, RecyclerView topGridRv,
      CardView topTipCard, FrameLayout topTipCardLayout, TextView topTipTv, TextView topTipTvTip,
      View whiteSold, TextView windTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad1Iv = ad1Iv;
    this.ad1Layout = ad1Layout;
    this.ad2Iv = ad2Iv;
    this.ad2Layout = ad2Layout;
    this.bodyFeelTv = bodyFeelTv;
    this.bottomLayout = bottomLayout;
    this.centerLine = centerLine;
    this.currentAir = currentAir;
    this.currentAirCircle = currentAirCircle;
    this.currentAirTv = currentAirTv;
    this.currentCard = currentCard;
    this.currentLayout = currentLayout;
    this.currentTempTv = currentTempTv;
    this.currentWeather = currentWeather;
    this.dangerousRv = dangerousRv;
    this.imageBg = imageBg;
    this.line = line;
    this.topGridLayout = topGridLayout;
    this.topGridRv = topGridRv;
    this.topTipCard = topTipCard;
    this.topTipCardLayout = topTipCardLayout;
    this.topTipTv = topTipTv;
    this.topTipTvTip = topTipTvTip;
    this.whiteSold = whiteSold;
    this.windTv = windTv;
  }

  @NonNull
  public static WeatherItemTop1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form called with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.weather_item_top_1 using root as the parent for layout params. When
   * attachToRoot is true, the new view is also added to root.
   */
  @Deprecated
  @NonNull
  public static WeatherItemTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.weather_item_top_1, root, attachToRoot, component);
  }

  /**
   * With no parent, layout params declared on the layout's root view are not applied.
   */
  @NonNull
  public static WeatherItemTop1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherItemTop1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.weather_item_top_1, null, false, component);
  }

  /**
   * The view must be the root of an inflated weather_item_top_1 layout.
   */
  public static WeatherItemTop1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherItemTop1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding resolved for this layout id is a
    // WeatherItemTop1Binding.
    return (WeatherItemTop1Binding)bind(component, view, R.layout.weather_item_top_1);
  }
}
