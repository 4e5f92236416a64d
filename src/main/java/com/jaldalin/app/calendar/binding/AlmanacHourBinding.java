/*
 * Holds direct references to the views of the chinacc_main_item_hour_jili layout, so callers reach
 * them through fields instead of looking them up by id. A subclass finds the views and hands them
 * to the protected constructor, which only stores them. The bind overloads wrap a view tree that
 * already exists, and the inflate overloads build one from the layout. The shorter overloads fill
 * in the default component from DataBindingUtil. Every path ends in a ViewDataBinding call whose
 * result is cast to this type.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jaldalin.app.calendar.R;

public abstract class AlmanacHourBinding extends ViewDataBinding {
  @NonNull
  public final TextView chongText;

  @NonNull
  public final ImageView lunarJxIcon;

  @NonNull
  public final TextView lunarTimeText;

  /**
   * The twelve head text views are separate fields rather than an array, so code that walks them
   * must name each one from mHead1 to mHead12.
   */
  @NonNull
  public final TextView mHead1;

  @NonNull
  public final TextView mHead10;

  @NonNull
  public final TextView mHead11;

  @NonNull
  public final TextView mHead12;

  @NonNull
  public final TextView mHead2;

  @NonNull
  public final TextView mHead3;

  @NonNull
  public final TextView mHead4;

  @NonNull
  public final TextView mHead5;

  @NonNull
  public final TextView mHead6;

  @NonNull
  public final TextView mHead7;

  @NonNull
  public final TextView mHead8;

  @NonNull
  public final TextView mHead9;

  /**
   * FlexboxLayout wraps its children onto a new line when a row runs out of width, so this
   * container's height grows with the number of children added.
   */
  @NonNull
  public final FlexboxLayout mInformationItemFlexJi;

  @NonNull
  public final FlexboxLayout mInformationItemFlexYi;

  @NonNull
  public final ImageView mJi;

  @NonNull
  public final ImageView mYi;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView shenTv;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView timeNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout yijiLayout;

  /**
   * Each view argument is stored exactly as passed. The order of the parameters, not the order of
   * any id table, decides which field gets which view. _localFieldCount goes to ViewDataBinding
   * for tracking observable fields.
   */
  protected AlmanacHourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chongText, ImageView lunarJxIcon, TextView lunarTimeText, TextView mHead1,
      TextView mHead10, TextView mHead11, TextView mHead12, TextView mHead2, TextView mHead3,
      TextView mHead4, TextView mHead5, TextView mHead6, TextView mHead7, TextView mHead8,
      TextView mHead9, FlexboxLayout mInformationItemFlexJi, FlexboxLayout mInformationItemFlexYi,
      ImageView mJi, ImageView mYi, TextView moreTv, TextView shenTv, LinearLayout timeLayout,
      TextView timeNum, TextView title, RelativeLayout yijiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chongText = chongText;
    this.lunarJxIcon = lunarJxIcon;
    this.lunarTimeText = lunarTimeText;
    this.mHead1 = mHead1;
    this.mHead10 = mHead10;
    this.mHead11 = mHead11;
    this.mHead12 = mHead12;
    this.mHead2 = mHead2;
    this.mHead3 = mHead3;
    this.mHead4 = mHead4;
    this.mHead5 = mHead5;
    this.mHead6 = mHead6;
    this.mHead7 = mHead7;
    this.mHead8 = mHead8;
    this.mHead9 = mHead9;
    this.mInformationItemFlexJi = mInformationItemFlexJi;
    this.mInformationItemFlexYi = mInformationItemFlexYi;
    this.mJi = mJi;
    this.mYi = mYi;
    this.moreTv = moreTv;
    this.shenTv = shenTv;
    this.timeLayout = timeLayout;
    this.timeNum = timeNum;
    this.title = title;
    this.yijiLayout = yijiLayout;
  }

  /**
   * Uses the component last installed with DataBindingUtil.setDefaultComponent, which is null when
   * none was set.
   */
  public static AlmanacHourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlmanacHourBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id lets ViewDataBinding pick the binding class for this view. The cast only holds
    // when that class extends AlmanacHourBinding.
    return (AlmanacHourBinding)bind(_bindingComponent, view, R.layout.chinacc_main_item_hour_jili);
  }

  @NonNull
  public static AlmanacHourBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: the two-argument overload inflates with no parent and attachToRoot
    // set to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlmanacHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component and keeps root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlmanacHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the new tree is added to root. With a null root, the layout
    // parameters on the layout's root element are not applied.
    return (AlmanacHourBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chinacc_main_item_hour_jili, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static AlmanacHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, any layout_ attributes on the root element have no effect until the caller
    // adds the view to a parent with its own layout parameters.
    return (AlmanacHourBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chinacc_main_item_hour_jili, null, false, _bindingComponent);
  }
}
