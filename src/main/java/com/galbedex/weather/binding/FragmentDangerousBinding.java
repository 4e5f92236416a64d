package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

/**
 * View references for R.layout.fragment_dangerous, one advisory page.
 */
public abstract class FragmentDangerousBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nextTv;

  protected FragmentDangerousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTv, TextView nextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.nextTv = nextTv;
  }

  @NonNull
  public static FragmentDangerousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDangerousBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDangerousBinding>inflateInternal(inflater, R.layout.fragment_dangerous, root, attachToRoot, component);
  }

  public static FragmentDangerousBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDangerousBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDangerousBinding)bind(component, view, R.layout.fragment_dangerous);
  }
}
