/*
 * Exposes the single ViewPager of the fragment_news_total_rv layout as totalNewsVp. The static
 * inflate and bind overloads call into ViewDataBinding with the layout id and either the given or
 * the default component. The subclass that results passes the pager to the protected constructor.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldalin.app.calendar.R;

public abstract class FragmentNewsTotalRvBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ViewPager totalNewsVp;

  /**
   * Stores the pager supplied by the subclass; the field is final and set only here.
   */
  protected FragmentNewsTotalRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager totalNewsVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalNewsVp = totalNewsVp;
  }

  @androidx.annotation.NonNull
  public static FragmentNewsTotalRvBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent view and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentNewsTotalRvBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component substituted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentNewsTotalRvBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_total_rv, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentNewsTotalRvBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent given, the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_news_total_rv, null, false, component);
  }

  public static FragmentNewsTotalRvBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsTotalRvBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id lets the base class pick the matching binding class before the cast.
    return (FragmentNewsTotalRvBinding)bind(component, view, R.layout.fragment_news_total_rv);
  }
}
