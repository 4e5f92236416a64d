package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jaldalin.app.calendar.R;

/**
 * Binding for item_weather_zy_air: one final field per view with an id.
 */
public abstract class ItemTimeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RecyclerView rv;

  protected ItemTimeListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rightTitle, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightTitle = rightTitle;
    this.rv = rv;
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTimeListBinding) inflateInternal(inflater, R.layout.item_weather_zy_air, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTimeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTimeListBinding) bind(component, view, R.layout.item_weather_zy_air);
  }
}
