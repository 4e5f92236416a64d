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

/**
 * Binding for fragment_subscribe_item: one final field per view with an id.
 */
public abstract class FragmentSubscribeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final TextView title;

  protected FragmentSubscribeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, ImageView icon, TextView subscribeBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.icon = icon;
    this.subscribeBtn = subscribeBtn;
    this.title = title;
  }

  @NonNull
  public static FragmentSubscribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSubscribeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSubscribeItemBinding) inflateInternal(inflater, R.layout.fragment_subscribe_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSubscribeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSubscribeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscribeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSubscribeItemBinding) bind(component, view, R.layout.fragment_subscribe_item);
  }
}
