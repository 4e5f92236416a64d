/*
 * Abstract binding for the fragment_weather_detail_rv layout. It holds typed references to a
 * background image, a container frame and the binding of the included loading layout. Its static
 * factories either inflate the layout or bind a view that is already inflated. Every factory ends
 * in one of two ViewDataBinding calls: inflateInternal for new views, or bind for existing ones.
 * When no component is given, the default component is passed in. The concrete subclass that the
 * library picks fills the fields through the protected constructor.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

public abstract class WeatherDetailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final WeatherLoadingBinding2 loadingInclude;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already cast from the subclass's bindings array, and each one is stored unchanged in
   * the field of the same name.
   */
  protected WeatherDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, FrameLayout containerLayout,
      WeatherLoadingBinding2 loadingInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.containerLayout = containerLayout;
    this.loadingInclude = loadingInclude;
  }

  @NonNull
  public static WeatherDetailListBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherDetailListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherDetailListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. The root of the returned binding
    // is the newly inflated view, not root.
    return ViewDataBinding.<WeatherDetailListBinding>inflateInternal(inflater, R.layout.fragment_weather_detail_rv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeatherDetailListBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherDetailListBinding>inflateInternal(inflater, R.layout.fragment_weather_detail_rv, null, false, component);
  }

  public static WeatherDetailListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherDetailListBinding bindView(@NonNull View view, @Nullable Object component) {
    // The layout id lets bind build the matching concrete binding, so view must be the root of a
    // fragment_weather_detail_rv inflation for the cast to succeed.
    return (WeatherDetailListBinding)bind(component, view, R.layout.fragment_weather_detail_rv);
  }
}
