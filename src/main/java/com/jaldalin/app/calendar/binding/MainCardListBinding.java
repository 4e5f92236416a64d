/*
 * Holds references to three views and two included bindings of the fragment_main_hx_cc layout,
 * along with static factories that inflate that layout or wrap an existing view. Factories without
 * a component argument fill in DataBindingUtil's default component and forward to the overload
 * that takes one. The class is abstract, so a subclass locates the views and includes and passes
 * them to the constructor once.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.calendar.R;

public abstract class MainCardListBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a plain view, so its own views are reached through
   * it.
   */
  @androidx.annotation.NonNull
  public final ToolbarIncludeBinding toolbarInclude;

  @androidx.annotation.NonNull
  public final CardView cardView;

  @androidx.annotation.NonNull
  public final View divider;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * A second included binding, typed as a binding of another layout rather than a View.
   */
  @androidx.annotation.NonNull
  public final FragmentMainHxToolbarBinding toolbar;

  /**
   * The two binding arguments come first and last, with the plain views between them. A subclass
   * must keep this order exactly.
   */
  protected MainCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarIncludeBinding toolbarInclude, CardView cardView, View divider,
      RecyclerView recyclerView, FragmentMainHxToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.cardView = cardView;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @androidx.annotation.NonNull
  public static MainCardListBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. With attachToRoot false, the caller adds the returned root view itself.
    return inflateView(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MainCardListBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MainCardListBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (MainCardListBinding)ViewDataBinding.<MainCardListBinding>inflateInternal(inflater, R.layout.fragment_main_hx_cc, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MainCardListBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (MainCardListBinding)ViewDataBinding.<MainCardListBinding>inflateInternal(inflater, R.layout.fragment_main_hx_cc, null, false, component);
  }

  public static MainCardListBinding bindView(@androidx.annotation.NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainCardListBinding bindView(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view already inflated from fragment_main_hx_cc instead of inflating a new one.
    return (MainCardListBinding)bind(component, view, R.layout.fragment_main_hx_cc);
  }
}
