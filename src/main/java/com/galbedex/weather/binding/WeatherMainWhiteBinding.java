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

/**
 * Base binding for fragment_weather_main_white with 19 view fields, all marked non-null. It has no
 * variables of its own, and subclasses pass the observed field count.
 */
public abstract class WeatherMainWhiteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomFrameLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView topGridRv;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RecyclerView weekRv;

  @NonNull
  public final TextView cityTv;

  @NonNull
  public final TextView temperatureTv;

  @NonNull
  public final TextView weatherTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView airTv;

  @NonNull
  public final TextView windTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final RecyclerView mainRv;

  @NonNull
  public final RecyclerView dangerousRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final PtrFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView detailRv;

  @NonNull
  public final FrameLayout topFrameLayout;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Parameter order differs from field order. topFrameLayout and loadingLayout come right after
   * bottomFrameLayout here but are declared last. Subclasses must follow this parameter list, not
   * the field list.
   */
  protected WeatherMainWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomFrameLayout, FrameLayout topFrameLayout, FrameLayout loadingLayout,
      AppBarLayout appBar, RecyclerView topGridRv,
      MagicIndicator indicator, RecyclerView weekRv, TextView cityTv, TextView temperatureTv,
      TextView weatherTv, TextView dateTv, TextView airTv, TextView windTv, TextView tipTv,
      RecyclerView mainRv, RecyclerView dangerousRv, Toolbar toolbar,
      PtrFrameLayout refreshLayout, RecyclerView detailRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomFrameLayout = bottomFrameLayout;
    this.appBar = appBar;
    this.topGridRv = topGridRv;
    this.indicator = indicator;
    this.weekRv = weekRv;
    this.cityTv = cityTv;
    this.temperatureTv = temperatureTv;
    this.weatherTv = weatherTv;
    this.dateTv = dateTv;
    this.airTv = airTv;
    this.windTv = windTv;
    this.tipTv = tipTv;
    this.mainRv = mainRv;
    this.dangerousRv = dangerousRv;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.detailRv = detailRv;
    this.topFrameLayout = topFrameLayout;
    this.loadingLayout = loadingLayout;
  }

  @NonNull
  public static WeatherMainWhiteBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns a DataBindingComponent, so this call resolves to the (inflater,
    // Object) overload. The view is inflated with no parent and not attached.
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
    // root supplies layout params. The view is added to it only when attachToRoot is true.
    return ViewDataBinding.<WeatherMainWhiteBinding>inflateInternal(inflater, R.layout.fragment_weather_main_white, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeatherMainWhiteBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<WeatherMainWhiteBinding>inflateInternal(inflater, R.layout.fragment_weather_main_white, null, false, component);
  }

  public static WeatherMainWhiteBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherMainWhiteBinding bindView(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_weather_main_white. bind looks it up by that layout id,
    // and the result is cast.
    return (WeatherMainWhiteBinding)bind(component, view, R.layout.fragment_weather_main_white);
  }
}
