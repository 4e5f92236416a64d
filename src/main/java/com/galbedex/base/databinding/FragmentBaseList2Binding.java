/*
 * Binds the fragment_base_list_2 layout and exposes a RecyclerView and a PtrFrameLayout refresh
 * container. Convenience bind and inflate calls supply DataBindingUtil.getDefaultComponent() and
 * hand off to the deprecated forms. Those forms use this layout id with ViewDataBinding's helpers.
 */
package com.galbedex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class FragmentBaseList2Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PtrFrameLayout refreshLayout;

  /**
   * Only two views are stored, with no observed fields beyond the count passed up.
   */
  protected FragmentBaseList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, PtrFrameLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Expects a view inflated from fragment_base_list_2.
   */
  public static FragmentBaseList2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBaseList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseList2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding found for this layout id being of this type.
    return (FragmentBaseList2Binding)bind(component, view, R.layout.fragment_base_list_2);
  }

  @Deprecated
  @NonNull
  public static FragmentBaseList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBaseList2Binding)inflateInternal(inflater, R.layout.fragment_base_list_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given and attachToRoot is false.
    return (FragmentBaseList2Binding)inflateInternal(inflater, R.layout.fragment_base_list_2, null, false, component);
  }
}
