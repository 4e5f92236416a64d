/*
 * Gives callers typed access to the three named views of the activity_news_total layout: a back
 * TextView, a time TextView and a FrameLayout for content. The layout is obtained through an
 * inflate overload or by wrapping an existing root with bind. Each overload funnels into
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_news_total, and the two-argument
 * and three-argument forms supply DataBindingUtil.getDefaultComponent().
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Subclassed by ActivityNewsTotalBindingImpl, which supplies the views from the mapped tree.
 */
public abstract class ActivityNewsTotalBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView backText;

  /**
   * A FrameLayout, so it is suitable as the host into which other content is placed at run time.
   */
  @androidx.annotation.NonNull
  public final FrameLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView timeText;

  /**
   * The parameter order is backText, contentLayout, timeText; the subclass must pass its slots in
   * that order, or the fields would be swapped.
   */
  protected ActivityNewsTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, FrameLayout contentLayout, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
  }

  @androidx.annotation.NonNull
  public static ActivityNewsTotalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root nothing is attached, regardless of attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityNewsTotalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityNewsTotalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast is valid because inflateInternal builds the binding registered for
    // activity_news_total.
    return (ActivityNewsTotalBinding)inflateInternal(inflater, com.galbedex.calendar.R.layout.activity_news_total, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityNewsTotalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityNewsTotalBinding)inflateInternal(inflater, com.galbedex.calendar.R.layout.activity_news_total, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_news_total, using the default component.
   */
  public static ActivityNewsTotalBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsTotalBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivityNewsTotalBinding)bind(component, view, com.galbedex.calendar.R.layout.activity_news_total);
  }
}
