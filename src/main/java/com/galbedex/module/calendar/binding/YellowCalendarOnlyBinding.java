/*
 * Holds typed references to the views of fragment_yellow_calendar_only: a RecyclerView, a content
 * FrameLayout, a bottom LinearLayout and seven fields typed only as View. The protected
 * constructor sets each final field once. The static inflateView and bindView factories produce
 * instances for that layout through the base class.
 */
package com.galbedex.module.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.calendar.R;

public abstract class YellowCalendarOnlyBinding extends ViewDataBinding {
  /**
   * Typed as View, so only View methods apply without a cast.
   */
  @NonNull
  public final View headerLine;

  @NonNull
  public final RecyclerView yellowRv;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final View itemSpacer1;

  @NonNull
  public final View itemSpacer2;

  @NonNull
  public final View itemSpacer3;

  @NonNull
  public final View itemSpacer4;

  /**
   * Views are assigned strictly by parameter position, and seven parameters share the type View.
   * Swapping two of them would still compile but would bind the wrong view.
   */
  protected YellowCalendarOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerLine, RecyclerView yellowRv, FrameLayout contentFrame, View dividerA,
      View dividerB, LinearLayout bottomBar, View itemSpacer1, View itemSpacer2, View itemSpacer3,
      View itemSpacer4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLine = headerLine;
    this.yellowRv = yellowRv;
    this.contentFrame = contentFrame;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.bottomBar = bottomBar;
    this.itemSpacer1 = itemSpacer1;
    this.itemSpacer2 = itemSpacer2;
    this.itemSpacer3 = itemSpacer3;
    this.itemSpacer4 = itemSpacer4;
  }

  @NonNull
  public static YellowCalendarOnlyBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using DataBindingUtil's default component.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YellowCalendarOnlyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // The layout id tells the base class which binding to create for the inflated tree.
    return ViewDataBinding.<YellowCalendarOnlyBinding>inflateInternal(inflater, R.layout.fragment_yellow_calendar_only, null, false, dataBindingComponent);
  }

  @NonNull
  public static YellowCalendarOnlyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YellowCalendarOnlyBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // A given parent supplies layout params, and attachToParent true also adds the root to it.
    return ViewDataBinding.<YellowCalendarOnlyBinding>inflateInternal(inflater, R.layout.fragment_yellow_calendar_only, parent, attachToParent, dataBindingComponent);
  }

  public static YellowCalendarOnlyBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YellowCalendarOnlyBinding bindView(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // bind looks up the binding for this layout on an inflated view, and the result is cast to
    // this class.
    return (YellowCalendarOnlyBinding)bind(dataBindingComponent, view, R.layout.fragment_yellow_calendar_only);
  }
}
