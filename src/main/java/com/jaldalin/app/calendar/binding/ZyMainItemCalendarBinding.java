/*
 * Exposes thirteen views of the zy_main_item_calendar layout as public final fields. They include
 * image views, text views, a FlexboxLayout, frame and linear layouts and a ConstraintLayout. The
 * static inflate overloads inflate the layout through ViewDataBinding, and bind wraps a view
 * already inflated from it; the overloads without a component pass DataBindingUtil's default one.
 * In both cases a subclass receives the inflated views and passes them to the protected
 * constructor, so the fields are fixed once the binding exists.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jaldalin.app.calendar.R;

/**
 * Abstract, so callers get an instance of a subclass from the static methods rather than
 * constructing this type.
 */
public abstract class ZyMainItemCalendarBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final LinearLayout container;

  @androidx.annotation.NonNull
  public final ImageView ivLeft;

  @androidx.annotation.NonNull
  public final ImageView ivRight;

  /**
   * A FlexboxLayout from the flexbox library; its children wrap onto new lines as space runs out.
   */
  @androidx.annotation.NonNull
  public final FlexboxLayout tagsLayout;

  @androidx.annotation.NonNull
  public final TextView subtitle;

  @androidx.annotation.NonNull
  public final ImageView ivBadge;

  @androidx.annotation.NonNull
  public final ImageView ivArrow;

  @androidx.annotation.NonNull
  public final ConstraintLayout itemRoot;

  @androidx.annotation.NonNull
  public final FrameLayout leftFrame;

  @androidx.annotation.NonNull
  public final FrameLayout rightFrame;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  /**
   * Thirteen views arrive in this fixed order. Several share a type, such as the five ImageViews,
   * so the compiler cannot catch two swapped arguments.
   */
  protected ZyMainItemCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, LinearLayout container, ImageView ivLeft, ImageView ivRight,
      FlexboxLayout tagsLayout, TextView subtitle, ImageView ivBadge, ImageView ivArrow,
      ConstraintLayout itemRoot, FrameLayout leftFrame, FrameLayout rightFrame,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.tagsLayout = tagsLayout;
    this.subtitle = subtitle;
    this.ivBadge = ivBadge;
    this.ivArrow = ivArrow;
    this.itemRoot = itemRoot;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.bottomLayout = bottomLayout;
  }

  @androidx.annotation.NonNull
  public static ZyMainItemCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ZyMainItemCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as they do in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ZyMainItemCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.zy_main_item_calendar, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ZyMainItemCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.zy_main_item_calendar, null, false, component);
  }

  public static ZyMainItemCalendarBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZyMainItemCalendarBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id lets the base class choose the binding class for this view before the cast.
    return (ZyMainItemCalendarBinding)bind(component, view, R.layout.zy_main_item_calendar);
  }
}
