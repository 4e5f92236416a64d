/*
 * Abstract data-binding class for fragment_main_sub_find. It holds the pull-to-refresh frame,
 * recycler view, status-bar view and top linear layout as final fields set by a subclass. Static
 * factories bind an existing root or inflate the layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.calendar.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class FragmentMainSubFindBinding extends ViewDataBinding {
  @NonNull
  public final PtrFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View socialStatusBar;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * This parameter order fixes the order in which the subclass must cast its entries from the
   * bindings array.
   */
  protected FragmentMainSubFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PtrFrameLayout refreshLayout, RecyclerView recyclerView, View socialStatusBar,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.socialStatusBar = socialStatusBar;
    this.topLayout = topLayout;
  }

  public static FragmentMainSubFindBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainSubFindBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_main_sub_find for this cast to succeed.
    return (FragmentMainSubFindBinding)bind(component, view, R.layout.fragment_main_sub_find);
  }

  @NonNull
  public static FragmentMainSubFindBinding inflateView(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with no parent and attachToRoot false, so
    // the fragment must add or return the root view itself.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainSubFindBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root can be the fragment's container, which gives the inflated view its layout params while
    // attachToRoot decides whether the view is added.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainSubFindBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMainSubFindBinding)inflateInternal(inflater, R.layout.fragment_main_sub_find, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainSubFindBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMainSubFindBinding)inflateInternal(inflater, R.layout.fragment_main_sub_find, null, false, component);
  }
}
