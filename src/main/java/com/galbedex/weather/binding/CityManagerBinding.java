/*
 * Holds typed, non-null references to the six views of R.layout.activity_city_manager, and offers
 * static factories that either inflate that layout or bind a view that is already inflated. Every
 * factory ends in ViewDataBinding.bind or inflateInternal with that one layout id and casts the
 * result to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads that take one. The fields
 * are final and set once in the protected constructor, whose argument order a subclass must
 * follow.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.weather.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class CityManagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout allActionLayout;

  @NonNull
  public final PtrFrameLayout cityManagerPtr;

  @NonNull
  public final RecyclerView cityManagerRv;

  @NonNull
  public final LinearLayout cityManagerToolBarAdd;

  @NonNull
  public final LinearLayout cityManagerToolBarEdit;

  @NonNull
  public final TextView editSubmitTv;

  /**
   * Each view argument is stored in the field of the same name. The three LinearLayout parameters
   * share a type, so passing them in another order still compiles but wires the add bar, the edit
   * bar and the action layout to the wrong views.
   */
  protected CityManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout allActionLayout, PtrFrameLayout cityManagerPtr, RecyclerView cityManagerRv,
      LinearLayout cityManagerToolBarAdd, LinearLayout cityManagerToolBarEdit,
      TextView editSubmitTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allActionLayout = allActionLayout;
    this.cityManagerPtr = cityManagerPtr;
    this.cityManagerRv = cityManagerRv;
    this.cityManagerToolBarAdd = cityManagerToolBarAdd;
    this.cityManagerToolBarEdit = cityManagerToolBarEdit;
    this.editSubmitTv = editSubmitTv;
  }

  public static CityManagerBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityManagerBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when bind returns a binding of this type or a subclass for this
    // layout id.
    return (CityManagerBinding)bind(component, view, R.layout.activity_city_manager);
  }

  @NonNull
  public static CityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CityManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CityManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CityManagerBinding)inflateInternal(inflater, R.layout.activity_city_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CityManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached and no
    // parent is used to build its layout params.
    return (CityManagerBinding)inflateInternal(inflater, R.layout.activity_city_manager, null, false, component);
  }
}
