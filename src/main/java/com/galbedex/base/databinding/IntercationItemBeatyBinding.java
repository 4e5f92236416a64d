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
 * Binding for intercation_item_beaty.
 */
public abstract class IntercationItemBeatyBinding extends ViewDataBinding {
  protected IntercationItemBeatyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IntercationItemBeatyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (IntercationItemBeatyBinding) inflateInternal(inflater, R.layout.intercation_item_beaty, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IntercationItemBeatyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntercationItemBeatyBinding bind(@NonNull View view) {
    return (IntercationItemBeatyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.intercation_item_beaty);
  }
}
