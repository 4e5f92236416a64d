/*
 * Declares the view holder for fragment_main_me_zy, exposing eight views that include a
 * PtrFrameLayout refresh wrapper and a RecyclerView list, along with static inflate and bind
 * factories. The overloads without a component look up DataBindingUtil's default component and
 * hand off to the deprecated overloads. Those overloads call inflateInternal or bind with the
 * fragment_main_me_zy layout id.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.calendar.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class MainMeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final PtrFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * topImage and bottomImage are adjacent ImageViews, and titleView and subtitleView are adjacent
   * TextViews. Swapping either pair in a call still compiles but exchanges the two views.
   */
  protected MainMeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PtrFrameLayout refreshLayout, RecyclerView listView, ImageView topImage,
      ImageView bottomImage, View divider, LinearLayout headerLayout, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.divider = divider;
    this.headerLayout = headerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static MainMeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the inflated root comes back unattached and its layout_* attributes
    // are not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_me_zy, null, false, component);
  }

  @NonNull
  public static MainMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainMeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent supplied, its layout params are generated for the root. attachToRoot decides
    // whether the root is also added to that parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_me_zy, root, attachToRoot, component);
  }

  public static MainMeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this view and layout id to the declared type.
    return (MainMeFragmentBinding)bind(component, view, R.layout.fragment_main_me_zy);
  }
}
