package com.galbedex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galbedex.base.R;

/**
 * Binding for fragment_intercation_ad.
 */
public abstract class FragmentIntercationAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ConstraintLayout adOutsideLayout;

  protected FragmentIntercationAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ConstraintLayout adOutsideLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.adOutsideLayout = adOutsideLayout;
  }

  @NonNull
  public static FragmentIntercationAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentIntercationAdBinding) inflateInternal(inflater, R.layout.fragment_intercation_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntercationAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIntercationAdBinding bind(@NonNull View view) {
    return (FragmentIntercationAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_intercation_ad);
  }
}
