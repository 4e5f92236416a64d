/*
 * Exposes the single toolbarContainer FrameLayout of the fragment_main_hx_toolbar layout as a
 * final field, set once when a subclass calls the protected constructor. Two routes produce an
 * instance, both fixed to R.layout.fragment_main_hx_toolbar. fromView attaches a binding to a view
 * that already exists, and the fromInflater family inflates the layout fresh. Every variant that
 * takes no component looks up DataBindingUtil's default component and hands off to its
 * component-taking twin.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class FragmentMainHxToolbarBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final FrameLayout toolbarContainer;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * FragmentMainHxToolbarBindingImpl passes 0, since it observes none.
   */
  protected FragmentMainHxToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarContainer = toolbarContainer;
  }

  public static FragmentMainHxToolbarBinding fromView(@androidx.annotation.NonNull View view) {
    return fromViewAndComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHxToolbarBinding fromViewAndComponent(
      @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // If the view was bound before, bind hands back the existing binding. The cast fails if that
    // binding is not of this type.
    return (FragmentMainHxToolbarBinding)bind(component, view, R.layout.fragment_main_hx_toolbar);
  }

  @androidx.annotation.NonNull
  public static FragmentMainHxToolbarBinding fromInflater(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return fromInflaterComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentMainHxToolbarBinding fromInflaterAttach(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With false, root only lends its
    // layout params.
    return fromInflaterAttachComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentMainHxToolbarBinding fromInflaterAttachComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FragmentMainHxToolbarBinding)inflateInternal(inflater, R.layout.fragment_main_hx_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentMainHxToolbarBinding fromInflaterComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Null root and false attach leave the inflated view detached and without parent-derived
    // LayoutParams. Adding it to a parent is the caller's job.
    return (FragmentMainHxToolbarBinding)inflateInternal(inflater, R.layout.fragment_main_hx_toolbar, null, false, component);
  }
}
