/*
 * Exposes the views of the activity_permission_read layout as public final fields: an app icon
 * image, two text buttons, a plain icon view, a RecyclerView and four text views. An instance
 * comes from bind, for a view that already exists, or from inflate and inflateWithParent, which
 * build the hierarchy. Each route passes the default component to a deprecated variant. That
 * variant asks ViewDataBinding to do the work for R.layout.activity_permission_read and casts the
 * result to this type. The fields are assigned only in the constructor.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.calendar.R;

public abstract class ActivityPermissionReadBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView appIc;

  @androidx.annotation.NonNull
  public final TextView button1;

  @androidx.annotation.NonNull
  public final TextView button2;

  /**
   * Declared as a plain View rather than an ImageView, so only View methods are available without
   * a cast.
   */
  @androidx.annotation.NonNull
  public final View icon;

  /**
   * Only the view itself is exposed here. Its adapter and layout manager have to be set by whoever
   * holds the binding.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView text1;

  @androidx.annotation.NonNull
  public final TextView text2;

  @androidx.annotation.NonNull
  public final TextView text21;

  @androidx.annotation.NonNull
  public final TextView text3;

  /**
   * Six of the parameters are TextViews, so swapping two of them would still compile and quietly
   * put the wrong view in a field. The subclass must keep exactly this order.
   */
  protected ActivityPermissionReadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView appIc, TextView button1, TextView button2, View icon,
      RecyclerView recyclerView, TextView text1, TextView text2, TextView text21, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIc = appIc;
    this.button1 = button1;
    this.button2 = button2;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.text2 = text2;
    this.text21 = text21;
    this.text3 = text3;
  }

  public static ActivityPermissionReadBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated hierarchy using the process-wide default component, which may be
    // null.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionReadBinding bindWithComponent(@androidx.annotation.NonNull
      View view, @androidx.annotation.Nullable Object component) {
    // The base bind looks up the binding class for the layout id and maps the tree. The cast
    // depends on that class being a subclass of this one.
    return (ActivityPermissionReadBinding)bind(component, view, R.layout.activity_permission_read);
  }

  @androidx.annotation.NonNull
  public static ActivityPermissionReadBinding inflate(@androidx.annotation.NonNull
      LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root to place itself.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityPermissionReadBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root. With false, root only provides
    // layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPermissionReadBinding inflateWithParentAndComponent(@androidx.annotation.NonNull
      LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates and binds together, so the returned object already has every field
    // filled.
    return (ActivityPermissionReadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_read, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityPermissionReadBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the parent variant with root null and attachToRoot false.
    return (ActivityPermissionReadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_permission_read, null, false, component);
  }
}
