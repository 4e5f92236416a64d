/*
 * Exposes typed, non-null references to the views of activity_my_schedule, among them a
 * PtrFrameLayout, a RecyclerView and a login row. Instances come from the static inflateView and
 * bindView factories, which pass the layout id to the base class. MyScheduleBindingImpl fills
 * these final fields once through the protected constructor.
 */
package com.galbedex.module.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.calendar.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class MyScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView hasHappenedTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final TextView permissionNoticeTv;

  /**
   * refreshLayout is a PtrFrameLayout from the cube ptr library; MyScheduleBindingImpl takes it
   * from R.id.refresh.
   */
  @NonNull
  public final PtrFrameLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected MyScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hasHappenedTv, TextView loginTv, LinearLayout loginLayout,
      TextView permissionNoticeTv, PtrFrameLayout refreshLayout, RecyclerView recyclerView) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // MyScheduleBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.hasHappenedTv = hasHappenedTv;
    this.loginTv = loginTv;
    this.loginLayout = loginLayout;
    this.permissionNoticeTv = permissionNoticeTv;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MyScheduleBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which may be null, and inflates without a parent
    // so the root is not attached.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyScheduleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // The layout id lets the base class create the matching binding for the inflated tree.
    return ViewDataBinding.<MyScheduleBinding>inflateInternal(inflater, R.layout.activity_my_schedule, null, false, dataBindingComponent);
  }

  @NonNull
  public static MyScheduleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyScheduleBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object dataBindingComponent) {
    // A non-null parent supplies layout params, and attachToParent true also adds the root to it.
    return ViewDataBinding.<MyScheduleBinding>inflateInternal(inflater, R.layout.activity_my_schedule, parent, attachToParent, dataBindingComponent);
  }

  public static MyScheduleBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyScheduleBinding bindView(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // bind looks up the binding for this layout id on an already inflated view, and the result is
    // cast to this class.
    return (MyScheduleBinding)bind(dataBindingComponent, view, R.layout.activity_my_schedule);
  }
}
