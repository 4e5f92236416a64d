/*
 * Wraps the fragment_me_sub_v2 layout in a binding with two public view fields: a RecyclerView and
 * a LinearLayout. bind attaches the binding to a hierarchy that already exists, and inflate and
 * inflateWithParent build that hierarchy first. In every case the default component goes to a
 * deprecated variant, which delegates to ViewDataBinding with R.layout.fragment_me_sub_v2 and
 * casts the result to this type.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.calendar.R;

public abstract class FragmentMeSubV2Binding extends ViewDataBinding {
  /**
   * A LinearLayout found by the id ns_layout. In the subclass it is a separate view from the root,
   * which sits in slot 0.
   */
  @androidx.annotation.NonNull
  public final LinearLayout nsLayout;

  /**
   * Exposed without an adapter. The owner of the binding sets up its adapter and layout manager.
   */
  @androidx.annotation.NonNull
  public final RecyclerView topRv;

  /**
   * Only the subclass calls this, passing the views it mapped. The two views differ in type, so a
   * swap would fail to compile.
   */
  protected FragmentMeSubV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout nsLayout, RecyclerView topRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsLayout = nsLayout;
    this.topRv = topRv;
  }

  public static FragmentMeSubV2Binding bind(@androidx.annotation.NonNull View view) {
    // Binds to an inflated view with the default component, which is null if none was set.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeSubV2Binding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind resolves this layout id to a binding class and maps the tree. The cast
    // requires that class to extend this one.
    return (FragmentMeSubV2Binding)bind(component, view, R.layout.fragment_me_sub_v2);
  }

  @androidx.annotation.NonNull
  public static FragmentMeSubV2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Calls inflateWithComponent, which inflates with no parent and does not attach.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentMeSubV2Binding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true the new root joins root. Otherwise root, which may be null, only
    // lends layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentMeSubV2Binding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The returned binding is already mapped, so both fields hold their views when this returns.
    return (FragmentMeSubV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_sub_v2, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentMeSubV2Binding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The same as the parent variant with a null root and attachToRoot false.
    return (FragmentMeSubV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_sub_v2, null, false, component);
  }
}
