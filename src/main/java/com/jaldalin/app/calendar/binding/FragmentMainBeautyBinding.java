/*
 * Exposes seven views of the fragment_main_beauty layout as public final fields: the app bar, its
 * collapsing toolbar, the binding of an included layout, a loading overlay with its text, a
 * RecyclerView and a plain View. Instances come from the static inflate and bind methods, which
 * route through ViewDataBinding with the default component unless one is given. A concrete
 * subclass collects the views and passes them to the protected constructor. Because
 * includeBeautyHuaxia is itself a binding rather than a view, the included views are reached
 * through its own fields, and the enclosing binding drives its rebinds.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldalin.app.calendar.R;

public abstract class FragmentMainBeautyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the nested binding of the included layout, not a View, so its views are reached through
   * the nested binding's fields.
   */
  @androidx.annotation.NonNull
  public final IncludeBeautyBinding includeBeautyHuaxia;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @androidx.annotation.NonNull
  public final FrameLayout loadingLayout;

  @androidx.annotation.NonNull
  public final TextView loadingTv;

  @androidx.annotation.NonNull
  public final RecyclerView rv;

  /**
   * Declared only as View, so anything beyond the View API needs a cast.
   */
  @androidx.annotation.NonNull
  public final View statusBar1;

  /**
   * Parameters arrive in the order the subclass extracts them, and each is stored once in a final
   * field.
   */
  protected FragmentMainBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, IncludeBeautyBinding includeBeautyHuaxia,
      CollapsingToolbarLayout collapsingToolbar, FrameLayout loadingLayout, TextView loadingTv,
      RecyclerView rv, View statusBar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.includeBeautyHuaxia = includeBeautyHuaxia;
    this.collapsingToolbar = collapsingToolbar;
    this.loadingLayout = loadingLayout;
    this.loadingTv = loadingTv;
    this.rv = rv;
    this.statusBar1 = statusBar1;
  }

  @androidx.annotation.NonNull
  public static FragmentMainBeautyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentMainBeautyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentMainBeautyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_beauty, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentMainBeautyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_beauty, null, false, component);
  }

  public static FragmentMainBeautyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBeautyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Passes the fragment_main_beauty layout id so the base class can select the binding class for
    // that layout before the cast.
    return (FragmentMainBeautyBinding)bind(component, view, R.layout.fragment_main_beauty);
  }
}
