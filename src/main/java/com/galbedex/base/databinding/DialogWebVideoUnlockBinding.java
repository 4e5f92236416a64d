/*
 * Binds the dialog_web_video_unlock layout and exposes two text views, three image views, a submit
 * view and a toolbar view. The overloads without a component argument use the default component
 * and delegate to the deprecated forms. Those forms resolve the binding through ViewDataBinding
 * with this layout id.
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

public abstract class DialogWebVideoUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final ImageView maskIv;

  /**
   * Declared only as View, so code that needs more specific methods must cast it.
   */
  @NonNull
  public final View smToolbarLayout;

  @NonNull
  public final TextView submitBtm;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow field-name order; the subclass maps its slot indexes onto them.
   */
  protected DialogWebVideoUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, ImageView ic1, ImageView ic2, ImageView maskIv,
      View smToolbarLayout, TextView submitBtm, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.maskIv = maskIv;
    this.smToolbarLayout = smToolbarLayout;
    this.submitBtm = submitBtm;
    this.titleTv = titleTv;
  }

  /**
   * The view must come from dialog_web_video_unlock for the lookup to yield this type.
   */
  public static DialogWebVideoUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWebVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWebVideoUnlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogWebVideoUnlockBinding)bind(component, view, R.layout.dialog_web_video_unlock);
  }

  @Deprecated
  @NonNull
  public static DialogWebVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogWebVideoUnlockBinding)inflateInternal(inflater, R.layout.dialog_web_video_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWebVideoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWebVideoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, so the view comes back detached and without parent
    // layout params.
    return (DialogWebVideoUnlockBinding)inflateInternal(inflater, R.layout.dialog_web_video_unlock, null, false, component);
  }
}
