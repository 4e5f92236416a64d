/*
 * Exposes the three views of the item_weather_zy_life layout: a TextView, a view typed only as
 * View, and a RecyclerView. Instances come from the static inflate overloads, which inflate the
 * layout through ViewDataBinding, or from bind, which wraps a view that is already inflated.
 * Either way, a subclass supplies the views to the protected constructor.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.calendar.R;

public abstract class ItemWeatherZyLifeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView leftTimeTv;

  /**
   * Typed only as View, so any narrower API needs a cast.
   */
  @androidx.annotation.NonNull
  public final View middleIv;

  @androidx.annotation.NonNull
  public final RecyclerView rv;

  /**
   * The three views are set once here and stay fixed, since the fields are final.
   */
  protected ItemWeatherZyLifeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftTimeTv, View middleIv, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTimeTv = leftTimeTv;
    this.middleIv = middleIv;
    this.rv = rv;
  }

  @androidx.annotation.NonNull
  public static ItemWeatherZyLifeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemWeatherZyLifeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemWeatherZyLifeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_zy_life, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemWeatherZyLifeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_zy_life, null, false, component);
  }

  public static ItemWeatherZyLifeBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherZyLifeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the base class which binding class to produce for the view.
    return (ItemWeatherZyLifeBinding)bind(component, view, R.layout.item_weather_zy_life);
  }
}
