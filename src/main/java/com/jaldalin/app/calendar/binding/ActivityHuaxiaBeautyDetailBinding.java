/*
 * Gives typed access to the pull-to-refresh frame and the RecyclerView of the
 * activity_huaxia_beauty_detail layout. Callers either inflate the layout through one of the
 * static inflate overloads or wrap an already inflated view with bind. Both routes end in
 * ViewDataBinding, which builds a concrete subclass that hands the two views to the protected
 * constructor. The overloads without a component argument fill in DataBindingUtil's default
 * component, so the deprecated variants are the ones that do the work.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.calendar.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class ActivityHuaxiaBeautyDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final PtrFrameLayout ptrFrame;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * Only subclasses call this. _localFieldCount tells the base class how many observable fields it
   * must track, and both view references stay fixed for the binding's lifetime.
   */
  protected ActivityHuaxiaBeautyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PtrFrameLayout ptrFrame, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptrFrame = ptrFrame;
    this.recyclerView = recyclerView;
  }

  @androidx.annotation.NonNull
  public static ActivityHuaxiaBeautyDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityHuaxiaBeautyDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityHuaxiaBeautyDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When root is given, attachToRoot decides whether the inflated views are added to it or root
    // only supplies their layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_huaxia_beauty_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityHuaxiaBeautyDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated tree comes back unattached and
    // the caller must place the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_huaxia_beauty_detail, null, false, component);
  }

  public static ActivityHuaxiaBeautyDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHuaxiaBeautyDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from activity_huaxia_beauty_detail; that
    // layout id is passed so the base class can pick the matching binding class.
    return (ActivityHuaxiaBeautyDetailBinding)bind(component, view, R.layout.activity_huaxia_beauty_detail);
  }
}
