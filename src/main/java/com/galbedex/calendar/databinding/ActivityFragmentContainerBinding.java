/*
 * Abstract data-binding class for activity_fragment_container, exposing one FrameLayout,
 * container, set once by a subclass constructor. Static factories bind an existing root view or
 * inflate the layout, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.calendar.R;

public abstract class ActivityFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass passes the container view it has found; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static ActivityFragmentContainerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFragmentContainerBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view's layout is activity_fragment_container.
    return (ActivityFragmentContainerBinding)bind(component, view, R.layout.activity_fragment_container);
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflateView(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with no parent and attachToRoot false, which leaves the root
    // unattached.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFragmentContainerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentContainerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path passes R.layout.activity_fragment_container, so the returned binding
    // matches this class.
    return (ActivityFragmentContainerBinding)inflateInternal(inflater, R.layout.activity_fragment_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFragmentContainerBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFragmentContainerBinding)inflateInternal(inflater, R.layout.activity_fragment_container, null, false, component);
  }
}
