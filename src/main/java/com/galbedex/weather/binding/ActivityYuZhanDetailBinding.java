package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

/**
 * View references for R.layout.activity_yu_zhan_detail, in the alphabetical order of their fields.
 */
public abstract class ActivityYuZhanDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView titleTv;

  protected ActivityYuZhanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView contentTv, ImageView imageIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.contentTv = contentTv;
    this.imageIv = imageIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ActivityYuZhanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYuZhanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYuZhanDetailBinding>inflateInternal(inflater, R.layout.activity_yu_zhan_detail, root, attachToRoot, component);
  }

  public static ActivityYuZhanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYuZhanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYuZhanDetailBinding)bind(component, view, R.layout.activity_yu_zhan_detail);
  }
}
