/*
 * Constructs the binding for hx_main_item_priduction. Six views are located by id into slots 1 to
 * 6 of a seven-slot array, and the root CardView sits in slot 0. Nothing is observed and no values
 * are bound, so the dirty-flag methods only track whether the initial rebind has run.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class HxMainItemPriductionBindingImpl extends HxMainItemPriductionBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the indexes cast in the private constructor; for example,
    // shop_rv in slot 5 becomes shopRv.
    sViewsWithIds.put(R.id.shopping_layout, 1);
    sViewsWithIds.put(R.id.shop_title, 2);
    sViewsWithIds.put(R.id.shop_sub_title, 3);
    sViewsWithIds.put(R.id.shop_sub_more, 4);
    sViewsWithIds.put(R.id.shop_rv, 5);
    sViewsWithIds.put(R.id.shopping_change, 6);
  }

  @androidx.annotation.NonNull
  private final CardView mboundView0;

  private long mDirtyFlags = -1;

  public HxMainItemPriductionBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Seven slots: the root at 0 plus the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private HxMainItemPriductionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, so onFieldChange has no field to handle.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Clears the root's tag once mapping has read it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one dirty bit and schedules a rebind.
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
    // Any variable id is reported as set, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
