package com.galbedex.module.fortune.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_gp_user_manager, one test user row.
 */
public abstract class GpUserManagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userDefault;

  @NonNull
  public final TextView userDelete;

  protected GpUserManagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userName,
      TextView userInfo,
      TextView userDefault,
      TextView userDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userName = userName;
    this.userInfo = userInfo;
    this.userDefault = userDefault;
    this.userDelete = userDelete;
  }
}
