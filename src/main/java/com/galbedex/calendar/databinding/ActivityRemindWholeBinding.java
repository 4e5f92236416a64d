/*
 * Provides a typed handle on the activity_remind_whole layout, whose only named view is a
 * FrameLayout. bind wraps a view that already exists, and inflate or inflateWithParent creates
 * one. Each of them goes through a deprecated variant that takes a component and calls
 * ViewDataBinding with R.layout.activity_remind_whole, then casts the result to this type.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.galbedex.calendar.R;

public abstract class ActivityRemindWholeBinding extends ViewDataBinding {
  /**
   * The one child exposed by this binding. Other content is normally placed into it by the caller,
   * for example a fragment, since no other views are mapped.
   */
  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  /**
   * A subclass supplies the FrameLayout after looking it up. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ActivityRemindWholeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public static ActivityRemindWholeBinding bind(@androidx.annotation.NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemindWholeBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast succeeds only if the binding class registered for this layout id extends
    // ActivityRemindWholeBinding.
    return (ActivityRemindWholeBinding)bind(component, view, R.layout.activity_remind_whole);
  }

  @androidx.annotation.NonNull
  public static ActivityRemindWholeBinding inflate(@androidx.annotation.NonNull
      LayoutInflater inflater) {
    // No parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityRemindWholeBinding inflateWithParent(@androidx.annotation.NonNull
      LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the new root is added to root or only sized
    // with root's layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityRemindWholeBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates and binds in one call and hands back the binding of the new root.
    return (ActivityRemindWholeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_remind_whole, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityRemindWholeBinding inflateWithComponent(@androidx.annotation.NonNull
      LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Equivalent to the parent variant with a null parent and attachToRoot false.
    return (ActivityRemindWholeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_remind_whole, null, false, component);
  }
}
