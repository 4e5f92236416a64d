package com.galbedex.module.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.me.R;

/**
 * Binding for fragment_write_out_1: one final field per view with an id.
 */
public abstract class FragmentWriteOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView button;

  protected FragmentWriteOutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.button = button;
  }

  @NonNull
  public static FragmentWriteOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWriteOutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentWriteOutBinding) inflateInternal(inflater, R.layout.fragment_write_out_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWriteOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWriteOutBinding) bind(component, view, R.layout.fragment_write_out_1);
  }
}
