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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.galbedex.base.R;

/**
 * Binding for fragment_home_shop_iitem.
 */
public abstract class FragmentHomeShopIitemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final TextView priceTip;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView oldPriceTip;

  protected FragmentHomeShopIitemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleTv, ConstraintLayout contentLayout, ImageView imgIv, TextView priceTip, TextView priceTv, TextView oldPriceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.contentLayout = contentLayout;
    this.imgIv = imgIv;
    this.priceTip = priceTip;
    this.priceTv = priceTv;
    this.oldPriceTip = oldPriceTip;
  }

  @NonNull
  public static FragmentHomeShopIitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentHomeShopIitemBinding) inflateInternal(inflater, R.layout.fragment_home_shop_iitem, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeShopIitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHomeShopIitemBinding bind(@NonNull View view) {
    return (FragmentHomeShopIitemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_shop_iitem);
  }
}
