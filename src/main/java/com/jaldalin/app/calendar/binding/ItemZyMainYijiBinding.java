package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldalin.app.calendar.R;

/**
 * Binding for item_zy_main_yiji: one final field per view with an id.
 */
public abstract class ItemZyMainYijiBinding extends ViewDataBinding {
  @NonNull
  public final TextView caishenTv;

  @NonNull
  public final TextView chongshaTv;

  @NonNull
  public final TextView jiTv;

  @NonNull
  public final TextView xishenTv;

  @NonNull
  public final TextView yiTv;

  protected ItemZyMainYijiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView caishenTv, TextView chongshaTv, TextView jiTv, TextView xishenTv, TextView yiTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caishenTv = caishenTv;
    this.chongshaTv = chongshaTv;
    this.jiTv = jiTv;
    this.xishenTv = xishenTv;
    this.yiTv = yiTv;
  }

  @NonNull
  public static ItemZyMainYijiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemZyMainYijiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemZyMainYijiBinding) inflateInternal(inflater, R.layout.item_zy_main_yiji, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZyMainYijiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemZyMainYijiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZyMainYijiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemZyMainYijiBinding) bind(component, view, R.layout.item_zy_main_yiji);
  }
}
