/*
 * Defines the abstract holder for the fourteen views of hx_main_fortune_include_animal and the
 * factory methods that produce it. The inflate overloads create a fresh tree from that layout,
 * optionally inside a given parent, and the bind overloads wrap an existing view. Overloads
 * without a component argument fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads that accept one. Because the class is abstract, instances are of a subclass
 * that supplies the views through the protected constructor.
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

public abstract class FortuneAnimalIncludeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Three LinearLayouts and then six TextViews sit in unbroken runs of one type. Swapped arguments
   * within either run still compile but put views in the wrong fields.
   */
  protected FortuneAnimalIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, ImageView iconView, LinearLayout leftLayout,
      LinearLayout centerLayout, LinearLayout rightLayout, View divider, TextView labelView,
      TextView valueView, TextView noteView, TextView extraView, TextView hintView,
      TextView footerView, RecyclerView recyclerView) {
    // The super call must come first. Only after it is each of the fourteen final fields assigned
    // once from its matching parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.centerLayout = centerLayout;
    this.rightLayout = rightLayout;
    this.divider = divider;
    this.labelView = labelView;
    this.valueView = valueView;
    this.noteView = noteView;
    this.extraView = extraView;
    this.hintView = hintView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FortuneAnimalIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FortuneAnimalIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent and false for attach gives a detached root whose layout_*
    // attributes have no parent to resolve against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hx_main_fortune_include_animal, null, false, component);
  }

  @NonNull
  public static FortuneAnimalIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FortuneAnimalIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout params are applied to the new view. attachToRoot true also
    // adds the view as a child of root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hx_main_fortune_include_animal, root, attachToRoot, component);
  }

  public static FortuneAnimalIncludeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FortuneAnimalIncludeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of bind for this layout id to the abstract type declared here.
    return (FortuneAnimalIncludeBinding)bind(component, view, R.layout.hx_main_fortune_include_animal);
  }
}
