/*
 * Holds final references to nine views of the activity_main_hx layout, along with static factories
 * that either inflate that layout or wrap a view already inflated from it. Each factory without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding. The class is abstract: a
 * subclass such as MainTabBinding finds the views and passes them to the constructor, and the
 * fields never change after that.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class ActivityMainBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout topFrame;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView subtitleText;

  @androidx.annotation.NonNull
  public final TextView dateText;

  @androidx.annotation.NonNull
  public final TextView weekText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  @androidx.annotation.NonNull
  public final FrameLayout bottomFrame;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields the subclass watches, and it goes straight to ViewDataBinding.
   */
  protected ActivityMainBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topFrame, View divider, LinearLayout contentLayout, TextView titleText,
      TextView subtitleText, TextView dateText, TextView weekText, TextView statusText,
      FrameLayout bottomFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topFrame = topFrame;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.weekText = weekText;
    this.statusText = statusText;
    this.bottomFrame = bottomFrame;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself. Root may be null.
   */
  @androidx.annotation.NonNull
  public static ActivityMainBinding2 inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding2 inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMainBinding2 inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityMainBinding2)ViewDataBinding.<ActivityMainBinding2>inflateInternal(inflater, R.layout.activity_main_hx, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityMainBinding2 inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityMainBinding2)ViewDataBinding.<ActivityMainBinding2>inflateInternal(inflater, R.layout.activity_main_hx, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_main_hx instead of inflating a new one.
   */
  public static ActivityMainBinding2 bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding2 bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityMainBinding2)bind(component, view, R.layout.activity_main_hx);
  }
}
