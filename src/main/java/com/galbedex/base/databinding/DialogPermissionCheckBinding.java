/*
 * Binds the dialog_permission_check layout and exposes its banner, icon, title, content and two
 * button views. The bind and inflate overloads without a component add the default component and
 * call the deprecated forms. Those forms cast the result of ViewDataBinding's lookup or inflation
 * for this layout id.
 */
package com.galbedex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.base.R;

public abstract class DialogPermissionCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in field-name order, which differs from the slot order the subclass reads them
   * in.
   */
  protected DialogPermissionCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView banner, TextView button1, TextView button2, TextView content,
      ImageView ic, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.button1 = button1;
    this.button2 = button2;
    this.content = content;
    this.ic = ic;
    this.title = title;
  }

  /**
   * Works only on a view inflated from dialog_permission_check.
   */
  public static DialogPermissionCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPermissionCheckBinding)bind(component, view, R.layout.dialog_permission_check);
  }

  @Deprecated
  @NonNull
  public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPermissionCheckBinding)inflateInternal(inflater, R.layout.dialog_permission_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return (DialogPermissionCheckBinding)inflateInternal(inflater, R.layout.dialog_permission_check, null, false, component);
  }
}
