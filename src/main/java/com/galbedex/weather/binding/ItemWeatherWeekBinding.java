/*
 * Gives typed access to the three views of the item_weather_week layout: a line view, a TextView
 * and a nested RecyclerView. The static factories either bind an already inflated view or inflate
 * the layout. Each path ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_weather_week and casts the result to this type.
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

public abstract class ItemWeatherWeekBinding extends ViewDataBinding {
  @NonNull
  public final View topLineView;

  @NonNull
  public final TextView weekTextView;

  @NonNull
  public final RecyclerView weekRecyclerView;

  /**
   * Views are matched by position. topLineView accepts any View, so passing the TextView or the
   * RecyclerView there by mistake still compiles.
   */
  protected ItemWeatherWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topLineView, TextView weekTextView, RecyclerView weekRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLineView = topLineView;
    this.weekTextView = weekTextView;
    this.weekRecyclerView = weekRecyclerView;
  }

  /**
   * Fetches the default component and delegates to the deprecated overload, which does the lookup
   * and cast.
   */
  public static ItemWeatherWeekBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use bind(view) instead.
   */
  @Deprecated
  public static ItemWeatherWeekBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // If the library returns a binding of any other type for this layout, this cast throws
    // ClassCastException.
    return (ItemWeatherWeekBinding)bind(component, view, R.layout.item_weather_week);
  }

  @NonNull
  public static ItemWeatherWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params reach the root. inflateWithParent with
    // attachToParent false applies the parent's params without adding the root.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherWeekBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWeatherWeekBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ItemWeatherWeekBinding)inflateInternal(inflater, R.layout.item_weather_week, parent, attachToParent, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemWeatherWeekBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemWeatherWeekBinding)inflateInternal(inflater, R.layout.item_weather_week, null, false, component);
  }
}
