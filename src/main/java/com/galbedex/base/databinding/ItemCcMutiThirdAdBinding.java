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
 * Binding for item_cc_muti_third_ad.
 */
public abstract class ItemCcMutiThirdAdBinding extends ViewDataBinding {
  protected ItemCcMutiThirdAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCcMutiThirdAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemCcMutiThirdAdBinding) inflateInternal(inflater, R.layout.item_cc_muti_third_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCcMutiThirdAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCcMutiThirdAdBinding bind(@NonNull View view) {
    return (ItemCcMutiThirdAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cc_muti_third_ad);
  }
}
