/*
 * Exposes the views of the item_weather_zy_title_2 layout as fields: two text views, two plain
 * View dividers and a CardView. A subclass hands the views to the protected constructor, which
 * only stores them. bind wraps a view tree that already exists, and the inflate overloads create
 * one from the layout. Each overload uses the default component when none is given and casts the
 * result to this type.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class WeatherTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityStateText;

  /**
   * Both dividers are typed as plain View, so only generic View calls apply to them without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final TextView stateText;

  /**
   * Views are assigned by parameter position, so a subclass must keep this order.
   */
  protected WeatherTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityStateText, View divider, View divider2, CardView rootCard, TextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityStateText = cityStateText;
    this.divider = divider;
    this.divider2 = divider2;
    this.rootCard = rootCard;
    this.stateText = stateText;
  }

  public static WeatherTitleBinding bind(@NonNull View view) {
    // Passes the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherTitleBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Works only when the binding class chosen for item_weather_zy_title_2 extends this one.
    return (WeatherTitleBinding)bind(_bindingComponent, view, R.layout.item_weather_zy_title_2);
  }

  @NonNull
  public static WeatherTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to a detached tree, because the next overload passes no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WeatherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A non-null root provides layout parameters for the new tree, and attachToRoot true also adds
    // the tree to it.
    return (WeatherTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_zy_title_2, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WeatherTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null parent, the root element's layout_ attributes have no effect until the view is
    // given a parent.
    return (WeatherTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_zy_title_2, null, false, _bindingComponent);
  }
}
