/*
 * Exposes six views of the hx_main_item_priduction layout: a RecyclerView, four TextViews and a
 * LinearLayout. They reach the protected constructor from a subclass that ViewDataBinding builds
 * when the static inflate overloads or bind call it with the layout id. The overloads without a
 * component substitute DataBindingUtil's default one. All fields are final, so the binding keeps
 * the same view references from construction on.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.calendar.R;

public abstract class HxMainItemPriductionBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView shopRv;

  @androidx.annotation.NonNull
  public final TextView shopSubMore;

  @androidx.annotation.NonNull
  public final TextView shopSubTitle;

  @androidx.annotation.NonNull
  public final TextView shopTitle;

  @androidx.annotation.NonNull
  public final TextView shoppingChange;

  @androidx.annotation.NonNull
  public final LinearLayout shoppingLayout;

  /**
   * The argument order is the RecyclerView, the three shop text views, then the change text view
   * and the layout. Swapping two TextView arguments would still compile but would wire the wrong
   * views.
   */
  protected HxMainItemPriductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView shopRv, TextView shopSubMore, TextView shopSubTitle,
      TextView shopTitle, TextView shoppingChange, LinearLayout shoppingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shopRv = shopRv;
    this.shopSubMore = shopSubMore;
    this.shopSubTitle = shopSubTitle;
    this.shopTitle = shopTitle;
    this.shoppingChange = shoppingChange;
    this.shoppingLayout = shoppingLayout;
  }

  @androidx.annotation.NonNull
  public static HxMainItemPriductionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static HxMainItemPriductionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, root only supplies layout params; when
    // attachToRoot is true, the inflated views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static HxMainItemPriductionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hx_main_item_priduction, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static HxMainItemPriductionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.hx_main_item_priduction, null, false, component);
  }

  public static HxMainItemPriductionBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HxMainItemPriductionBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id selects the binding class the base class returns, and the cast expects it to
    // be this type.
    return (HxMainItemPriductionBinding)bind(component, view, R.layout.hx_main_item_priduction);
  }
}
