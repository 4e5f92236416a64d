/*
 * Holds typed references to fourteen views of the fragment_zhouyi_main layout, each in a final
 * field that the protected constructor assigns once. They are five TextViews, four ImageViews, a
 * RecyclerView, a PtrFrameLayout, a ConstraintLayout, a FrameLayout and a plain View. Instances
 * come by two routes fixed to R.layout.fragment_zhouyi_main: fromView binds a view that is already
 * inflated, and the fromInflater family inflates the layout. Every variant without a component
 * parameter fetches DataBindingUtil's default component and forwards to the component-taking
 * variant, which makes the actual bind or inflate call.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.calendar.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class FragmentZhouyiMainBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView backTv;

  @androidx.annotation.NonNull
  public final TextView dayTv;

  @androidx.annotation.NonNull
  public final RecyclerView mainRv;

  @androidx.annotation.NonNull
  public final TextView monthTv;

  @androidx.annotation.NonNull
  public final TextView netError;

  /**
   * Typed as the in.srain.cube PtrFrameLayout, so its own methods can be called without a cast.
   */
  @androidx.annotation.NonNull
  public final PtrFrameLayout refreshLayout;

  @androidx.annotation.NonNull
  public final ImageView scheduleAdd;

  /**
   * Held as a plain View, so only View methods are reachable without a cast.
   */
  @androidx.annotation.NonNull
  public final View statusBar;

  @androidx.annotation.NonNull
  public final ImageView todayIv;

  /**
   * A ConstraintLayout holding the bar's views; callers can reach it as a whole through this
   * field.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout toolBar;

  @androidx.annotation.NonNull
  public final ImageView topAd;

  @androidx.annotation.NonNull
  public final ImageView topArrow;

  @androidx.annotation.NonNull
  public final FrameLayout topRightLayout;

  @androidx.annotation.NonNull
  public final TextView yearTv;

  /**
   * Parameters are ordered by field name, which is neither the layout order nor the mapBindings
   * slot order. Five TextViews and four ImageViews share types, so an argument passed to the wrong
   * position still compiles but wires the field to the wrong view. _localFieldCount is 0 in
   * FragmentZhouyiMainBindingImpl.
   */
  protected FragmentZhouyiMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backTv, TextView dayTv, RecyclerView mainRv, TextView monthTv, TextView netError,
      PtrFrameLayout refreshLayout, ImageView scheduleAdd, View statusBar, ImageView todayIv,
      ConstraintLayout toolBar, ImageView topAd, ImageView topArrow, FrameLayout topRightLayout,
      TextView yearTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.dayTv = dayTv;
    this.mainRv = mainRv;
    this.monthTv = monthTv;
    this.netError = netError;
    this.refreshLayout = refreshLayout;
    this.scheduleAdd = scheduleAdd;
    this.statusBar = statusBar;
    this.todayIv = todayIv;
    this.toolBar = toolBar;
    this.topAd = topAd;
    this.topArrow = topArrow;
    this.topRightLayout = topRightLayout;
    this.yearTv = yearTv;
  }

  public static FragmentZhouyiMainBinding fromView(@androidx.annotation.NonNull View view) {
    // If no default component was set, the component passed on is null.
    return fromViewAndComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentZhouyiMainBinding fromViewAndComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // bind hands back any binding already attached to the view instead of creating a new one. The
    // cast holds only if that binding is of this type.
    return (FragmentZhouyiMainBinding)bind(component, view, R.layout.fragment_zhouyi_main);
  }

  @androidx.annotation.NonNull
  public static FragmentZhouyiMainBinding fromInflater(@androidx.annotation.NonNull LayoutInflater inflater) {
    return fromInflaterComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentZhouyiMainBinding fromInflaterAttach(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root, when it is not null, only
    // for layout params.
    return fromInflaterAttachComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentZhouyiMainBinding fromInflaterAttachComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FragmentZhouyiMainBinding)inflateInternal(inflater, R.layout.fragment_zhouyi_main, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentZhouyiMainBinding fromInflaterComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Null root and false attach inflate a detached view whose root layout_ attributes are not
    // turned into LayoutParams. The caller must add it to a parent.
    return (FragmentZhouyiMainBinding)inflateInternal(inflater, R.layout.fragment_zhouyi_main, null, false, component);
  }
}
