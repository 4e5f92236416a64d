/*
 * Gives callers typed access to the views of the fragment_main_toolbar_include layout. These are a
 * date TextView, a right-side button ImageView, an advert ImageView and a weather icon and text,
 * all under the root ConstraintLayout. Instances come from the inflate overloads or from bind on
 * an existing root, each ending in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_main_toolbar_include. The concrete subclass passes the root itself as
 * rootLayout, so the root is reachable through a typed field as well as through getRoot().
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * ToolbarIncludeBindingImpl is the subclass that supplies the six views, taking rootLayout from
 * slot 0 of its mapped array.
 */
public abstract class ToolbarIncludeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ImageView toolBarRightBtn;

  /**
   * Supplied from the view whose id is tool_bar_rili_main_date_selector_tv; the field name does
   * not match that id.
   */
  @androidx.annotation.NonNull
  public final TextView dateSelectorTv;

  @androidx.annotation.NonNull
  public final ImageView topAdvert;

  @androidx.annotation.NonNull
  public final ImageView weatherIc;

  @androidx.annotation.NonNull
  public final TextView weatherTv;

  /**
   * The constructor takes six views in a fixed order; the subclass must pass them in exactly this
   * sequence, since assignment is by position.
   */
  protected ToolbarIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView toolBarRightBtn, TextView dateSelectorTv,
      ImageView topAdvert, ImageView weatherIc, TextView weatherTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolBarRightBtn = toolBarRightBtn;
    this.dateSelectorTv = dateSelectorTv;
    this.topAdvert = topAdvert;
    this.weatherIc = weatherIc;
    this.weatherTv = weatherTv;
  }

  @androidx.annotation.NonNull
  public static ToolbarIncludeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with a null root, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ToolbarIncludeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for attaching the result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ToolbarIncludeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout used is fragment_main_toolbar_include, and the cast relies on inflateInternal
    // returning the binding registered for that layout.
    return (ToolbarIncludeBinding)inflateInternal(inflater, com.galbedex.calendar.R.layout.fragment_main_toolbar_include, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ToolbarIncludeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ToolbarIncludeBinding)inflateInternal(inflater, com.galbedex.calendar.R.layout.fragment_main_toolbar_include, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_main_toolbar_include, using the default
   * component.
   */
  public static ToolbarIncludeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarIncludeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Base-class bind takes the component first, then the view and the layout id.
    return (ToolbarIncludeBinding)bind(component, view, com.galbedex.calendar.R.layout.fragment_main_toolbar_include);
  }
}
