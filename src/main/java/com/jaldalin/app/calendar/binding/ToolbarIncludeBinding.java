/*
 * Exposes the six views of the fragment_main_hx_toolbar_include layout as fields: back and date
 * text, a right-hand icon, an advert icon, and a weather icon with its text. A subclass supplies
 * the views through the protected constructor, which stores them in order. bind wraps a view tree
 * that already exists, and the inflate overloads create one from the layout. Each overload uses
 * the default component when none is given and casts the result to this type.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class ToolbarIncludeBinding extends ViewDataBinding {
  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView mainDateText;

  /**
   * 右边的按钮
   */
  @NonNull
  public final ImageView toolBarRightIcon;

  /**
   * 顶部广告的图标
   */
  @NonNull
  public final ImageView topAdvertIcon;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherText;

  /**
   * Parameters are taken in a fixed order, so a subclass must pass each view in the position of
   * the field it should fill.
   */
  protected ToolbarIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backText, TextView mainDateText, ImageView toolBarRightIcon, ImageView topAdvertIcon,
      ImageView weatherIcon, TextView weatherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backText = backText;
    this.mainDateText = mainDateText;
    this.toolBarRightIcon = toolBarRightIcon;
    this.topAdvertIcon = topAdvertIcon;
    this.weatherIcon = weatherIcon;
    this.weatherText = weatherText;
  }

  public static ToolbarIncludeBinding bind(@NonNull View view) {
    // Supplies the default component, which is null when none was installed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarIncludeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast holds only when the binding class chosen for this layout extends
    // ToolbarIncludeBinding.
    return (ToolbarIncludeBinding)bind(_bindingComponent, view, R.layout.fragment_main_hx_toolbar_include);
  }

  @NonNull
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a tree with no parent, because the next overload passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With a non-null root, the root element's layout parameters are built for that parent, and
    // attachToRoot true also adds the tree to it.
    return (ToolbarIncludeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_hx_toolbar_include, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ToolbarIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent, the layout_ attributes on the root element are ignored until the view is
    // attached.
    return (ToolbarIncludeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_hx_toolbar_include, null, false, _bindingComponent);
  }
}
