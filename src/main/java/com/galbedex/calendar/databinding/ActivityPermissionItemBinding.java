/*
 * Gives typed access to the views of the activity_permission_item layout: an image, three text
 * views and the ConstraintLayout that holds them. Callers use bind to wrap a view that already
 * exists, or inflate and inflateWithParent to build the hierarchy first. Each public entry passes
 * the default component to a deprecated variant, which calls into ViewDataBinding with
 * R.layout.activity_permission_item and casts the result to this type. The view fields are set
 * once in the constructor and are final afterwards.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galbedex.calendar.R;

public abstract class ActivityPermissionItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView content;

  @androidx.annotation.NonNull
  public final ImageView icon;

  /**
   * The outer container of the item, handed in from mapping slot 0 rather than found by a child
   * id.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView tip;

  @androidx.annotation.NonNull
  public final TextView title;

  /**
   * Called only by the concrete subclass, which has already looked each view up. _localFieldCount
   * is the number of observable fields the base class will track; the subclass passes 0.
   */
  protected ActivityPermissionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ImageView icon, ConstraintLayout rootLayout,
      TextView tip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.tip = tip;
    this.title = title;
  }

  public static ActivityPermissionItemBinding bind(@androidx.annotation.NonNull View view) {
    // getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
    // null if nothing was set, and bindWithComponent accepts that null.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionItemBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind finds the binding class for this layout id and maps the view tree. The cast
    // holds only if that class extends this one.
    return (ActivityPermissionItemBinding)bind(component, view, R.layout.activity_permission_item);
  }

  @androidx.annotation.NonNull
  public static ActivityPermissionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the new root is returned unattached.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityPermissionItemBinding inflateWithParent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. With attachToRoot false it only supplies layout params, and the caller
    // must add the returned root itself.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPermissionItemBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and binds the result in a single step, so every view
    // field is filled by the time this returns.
    return (ActivityPermissionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPermissionItemBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Same path as inflateWithParentAndComponent with a null parent and attachToRoot false.
    return (ActivityPermissionItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_item, null, false, component);
  }
}
