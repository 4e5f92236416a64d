/*
 * Creates the binding for item_weather_zy_life by mapping three ids into slots 1 to 3 of a
 * four-slot array, with the root LinearLayout at slot 0, and passing those views to the
 * superclass. With no variables or observed fields, a rebind reduces to setting and clearing one
 * dirty bit.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class ItemWeatherZyLifeBindingImpl extends ItemWeatherZyLifeBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slots feed the constructor casts: left_time_tv goes to 1, middle_iv to 2 and rv to 3.
    sViewsWithIds.put(R.id.left_time_tv, 1);
    sViewsWithIds.put(R.id.middle_iv, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  @androidx.annotation.NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemWeatherZyLifeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The 4 is the slot count: the root plus three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemWeatherZyLifeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Drops the root's tag once the views are mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pending rebind, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the starting value of -1 with a single dirty bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so every change report is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flags, because this layout writes no values.
        mDirtyFlags = 0;
    }
  }
}
