/*
 * Gives callers typed access to the views of the activity_main layout, so they need no lookups by
 * id. An instance comes from inflating the layout with one of the inflate overloads, or from
 * wrapping an already inflated root with bind. Every path ends in the ViewDataBinding helpers
 * inflateInternal or bind, called with R.layout.activity_main. A concrete subclass maps the view
 * tree and passes each view to the protected constructor. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so the default component registered for the
 * whole app is used.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that the subclass which walks the inflated tree can pass every view in through the
 * constructor; each field is final and assigned exactly once there.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout fragmentContainer;

  @androidx.annotation.NonNull
  public final View viewLine;

  @androidx.annotation.NonNull
  public final LinearLayout radioGroup;

  /**
   * radio0 through radio4 are typed TextView, not RadioButton, so they carry no checked state of
   * their own.
   */
  @androidx.annotation.NonNull
  public final TextView radio0;

  @androidx.annotation.NonNull
  public final TextView radio1;

  @androidx.annotation.NonNull
  public final TextView radio2;

  @androidx.annotation.NonNull
  public final TextView radio3;

  @androidx.annotation.NonNull
  public final TextView radio4;

  @androidx.annotation.NonNull
  public final FrameLayout radioLayout;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views must arrive in this parameter order, because the assignments below match on position,
   * not on view id.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, View viewLine, LinearLayout radioGroup, TextView radio0,
      TextView radio1, TextView radio2, TextView radio3, TextView radio4, FrameLayout radioLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.viewLine = viewLine;
    this.radioGroup = radioGroup;
    this.radio0 = radio0;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.radio4 = radio4;
    this.radioLayout = radioLayout;
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. If root is null,
    // LayoutInflater attaches nothing, whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must add it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates activity_main and returns the binding for its root. The cast holds
    // only because activity_main is the layout bound to this type.
    return (ActivityMainBinding)inflateInternal(inflater, com.galbedex.calendar.R.layout.activity_main, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityMainBinding)inflateInternal(inflater, com.galbedex.calendar.R.layout.activity_main, null, false, component);
  }

  /**
   * view is expected to be the root of an activity_main inflation that has not yet been bound; the
   * default component is used.
   */
  public static ActivityMainBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Passes the component first, the reverse of this method's own parameter order, to match the
    // base class signature.
    return (ActivityMainBinding)bind(component, view, com.galbedex.calendar.R.layout.activity_main);
  }
}
