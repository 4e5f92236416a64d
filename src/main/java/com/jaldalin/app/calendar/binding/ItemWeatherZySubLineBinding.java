/*
 * Gives typed access to three views of the item_weather_zy_sub_line layout: two TextViews and a
 * plain View. Each is kept in a final field that the protected constructor sets once. Instances
 * come by two routes fixed to R.layout.item_weather_zy_sub_line: fromView binds an already
 * inflated view, and the fromInflater family inflates the layout. Every variant without a
 * component parameter fetches DataBindingUtil's default component and forwards to its
 * component-taking twin.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class ItemWeatherZySubLineBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView leftTimeTv;

  /**
   * Typed as a plain View despite its name, so only View methods are reachable without a cast.
   */
  @androidx.annotation.NonNull
  public final View middleIv;

  @androidx.annotation.NonNull
  public final TextView rightTitle;

  /**
   * Parameters follow the field order leftTimeTv, middleIv, rightTitle. The two TextViews are
   * first and last, so swapping them still compiles but binds the wrong text view.
   */
  protected ItemWeatherZySubLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leftTimeTv, View middleIv, TextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftTimeTv = leftTimeTv;
    this.middleIv = middleIv;
    this.rightTitle = rightTitle;
  }

  public static ItemWeatherZySubLineBinding fromView(@androidx.annotation.NonNull View view) {
    return fromViewAndComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherZySubLineBinding fromViewAndComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // bind returns any binding already attached to this view. The cast fails if that binding is
    // not of this type.
    return (ItemWeatherZySubLineBinding)bind(component, view, R.layout.item_weather_zy_sub_line);
  }

  @androidx.annotation.NonNull
  public static ItemWeatherZySubLineBinding fromInflater(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return fromInflaterComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemWeatherZySubLineBinding fromInflaterAttach(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new view to root. False uses root only for layout params.
    return fromInflaterAttachComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemWeatherZySubLineBinding fromInflaterAttachComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ItemWeatherZySubLineBinding)inflateInternal(inflater, R.layout.item_weather_zy_sub_line, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemWeatherZySubLineBinding fromInflaterComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null root the inflated view stays detached and gets no parent LayoutParams. The
    // caller must add it to a parent.
    return (ItemWeatherZySubLineBinding)inflateInternal(inflater, R.layout.item_weather_zy_sub_line, null, false, component);
  }
}
