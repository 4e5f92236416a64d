/*
 * Exposes the two views of the include_news_total_tab layout, an icon and a MagicIndicator, as
 * fields. The views come from a subclass through the protected constructor. bind wraps a view tree
 * that already exists, and the inflate overloads create one from the layout. Each overload uses
 * the default component when none is given and casts the result to this type.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class NewsTotalTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * A tab indicator view from the MagicIndicator library, held as a field here so callers can set
   * it up directly.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  protected NewsTotalTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MagicIndicator tabIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tabIndicator = tabIndicator;
  }

  public static NewsTotalTabBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsTotalTabBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast relies on the binding class chosen for include_news_total_tab extending this one.
    return (NewsTotalTabBinding)bind(_bindingComponent, view, R.layout.include_news_total_tab);
  }

  @NonNull
  public static NewsTotalTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, because the next overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsTotalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsTotalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // A non-null root supplies layout parameters, and attachToRoot true also attaches the new tree
    // to it.
    return (NewsTotalTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_news_total_tab, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NewsTotalTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Without a parent, layout_ attributes on the root element do not take effect until the view
    // is added to a parent.
    return (NewsTotalTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_news_total_tab, null, false, _bindingComponent);
  }
}
