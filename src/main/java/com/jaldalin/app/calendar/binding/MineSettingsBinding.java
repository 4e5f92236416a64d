package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jaldalin.app.calendar.R;

/**
 * Binding for fragment_huaxia_me: one final field per view with an id.
 */
public abstract class MineSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBar;

  protected MineSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
  }

  @NonNull
  public static MineSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MineSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MineSettingsBinding) inflateInternal(inflater, R.layout.fragment_huaxia_me, root, attachToRoot, component);
  }

  @NonNull
  public static MineSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MineSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (MineSettingsBinding) bind(component, view, R.layout.fragment_huaxia_me);
  }
}
