/*
 * Fills CityManagerBinding from an inflated root view. mapBindings walks the view tree and builds
 * a seven-slot array: the root goes in slot 0 and each view listed in sViewsWithIds goes in its
 * mapped slot. The private constructor then casts those slots into the superclass fields. The
 * layout declares no variables, so the dirty-flag methods only track whether a rebind is pending,
 * and executeBindings clears that flag without touching any view.
 */
package com.galbedex.weather.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.weather.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class CityManagerBindingImpl extends CityManagerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.city_manager_ptr, 1);
    sViewsWithIds.put(R.id.city_manager_rv, 2);
    sViewsWithIds.put(R.id.edit_submit_tv, 3);
    sViewsWithIds.put(R.id.all_action_layout, 4);
    sViewsWithIds.put(R.id.city_manager_tool_bar_edit, 5);
    sViewsWithIds.put(R.id.city_manager_tool_bar_add, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;

  public CityManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CityManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (PtrFrameLayout) bindings[1]
        , (RecyclerView) bindings[2]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer for mDirtyFlags has already run right after super(), so this call
    // replaces its all-ones value with 0x1 and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing anything, since this layout has no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to 0 is the whole binding pass, so hasPendingBindings returns false from here
    // until invalidateAll sets 0x1 again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
