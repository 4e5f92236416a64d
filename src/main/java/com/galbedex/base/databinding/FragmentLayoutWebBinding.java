package com.galbedex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.base.R;

/**
 * Binding for fragment_layout_web.
 */
public abstract class FragmentLayoutWebBinding extends ViewDataBinding {
  protected FragmentLayoutWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLayoutWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentLayoutWebBinding) inflateInternal(inflater, R.layout.fragment_layout_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLayoutWebBinding bind(@NonNull View view) {
    return (FragmentLayoutWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_layout_web);
  }
}
