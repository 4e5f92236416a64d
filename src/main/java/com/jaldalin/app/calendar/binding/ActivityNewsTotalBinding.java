/*
 * Gives typed access to three views of the activity_news_total layout: a FrameLayout and two
 * TextViews, each kept in a final field that the protected constructor sets once. Instances come
 * by two routes, both fixed to R.layout.activity_news_total. fromView wraps a view that is already
 * inflated, through ViewDataBinding.bind. The fromInflater variants inflate the layout through
 * inflateInternal. Each variant without a component parameter fetches DataBindingUtil's default
 * component and forwards to its component-taking twin, where the bind or inflate call happens.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class ActivityNewsTotalBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final TextView subtitleTv;

  @androidx.annotation.NonNull
  public final TextView titleTv;

  /**
   * Parameters come in the order titleTv, contentFrame, subtitleTv, which is not the order of the
   * field declarations. The two TextViews share a type, so a subclass that swaps them still
   * compiles but binds each field to the wrong view.
   */
  protected ActivityNewsTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTv, FrameLayout contentFrame, TextView subtitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.contentFrame = contentFrame;
    this.subtitleTv = subtitleTv;
  }

  public static ActivityNewsTotalBinding fromView(@androidx.annotation.NonNull View view) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return fromViewAndComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsTotalBinding fromViewAndComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // If the view already carries a binding, bind returns that one instead of making a new one.
    // The cast succeeds only when that binding is a subclass of this type.
    return (ActivityNewsTotalBinding)bind(component, view, R.layout.activity_news_total);
  }

  @androidx.annotation.NonNull
  public static ActivityNewsTotalBinding fromInflater(@androidx.annotation.NonNull LayoutInflater inflater) {
    return fromInflaterComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityNewsTotalBinding fromInflaterAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is also added to root. With false, root, if it is
    // not null, only supplies layout params for the inflated view.
    return fromInflaterAttachComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityNewsTotalBinding fromInflaterAttachComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (ActivityNewsTotalBinding)inflateInternal(inflater, R.layout.activity_news_total, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityNewsTotalBinding fromInflaterComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null root with attach false inflates the view on its own. Its root layout_ attributes get
    // no parent LayoutParams, and the caller must add the view to a parent.
    return (ActivityNewsTotalBinding)inflateInternal(inflater, R.layout.activity_news_total, null, false, component);
  }
}
