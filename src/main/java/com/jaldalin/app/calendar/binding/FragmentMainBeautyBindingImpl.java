/*
 * Builds the concrete binding for fragment_main_beauty. A static table maps layout ids and one
 * include to slots of an eight-entry array, mapBindings fills that array from the inflated tree,
 * and the constructor hands the slots to the superclass. The layout binds no variables or
 * expressions of its own, so a rebind only clears the dirty bits and forwards to the included
 * binding. The included binding is registered as local field 0, and its changes, invalidation,
 * pending state and lifecycle owner are routed through this class.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.BR;
import com.jaldalin.app.calendar.R;

public class FragmentMainBeautyBindingImpl extends FragmentMainBeautyBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is the collapsing toolbar, which hosts the include_beauty_huaxia layout whose binding
    // lands in slot 2. The 8 is the total slot count and matches the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, new String[] {"include_beauty_huaxia"}, new int[] {2}, new int[] {R.layout.include_beauty_huaxia});
    // Views found only by id fill slots 3 to 7; slot 0 is the root CoordinatorLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 3);
    sViewsWithIds.put(R.id.status_bar_1, 4);
    sViewsWithIds.put(R.id.rv, 5);
    sViewsWithIds.put(R.id.loading_layout, 6);
    sViewsWithIds.put(R.id.loading_tv, 7);
  }

  @androidx.annotation.NonNull
  private final CoordinatorLayout mboundView0;

  /* flag mapping
      flag 0 (0x1L): includeBeautyHuaxia
      flag 1 (0x2L): null
    flag mapping end*/
  private long mDirtyFlags = -1;

  public FragmentMainBeautyBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMainBeautyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included binding, which onFieldChange
    // relies on. Each cast follows the slot number set up in the static block.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (IncludeBeautyBinding) bindings[2]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[4]
        );
    // Clears the tags that were read to place slot 1 and slot 0 during mapping.
    this.collapsingToolbar.setTag(null);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the included binding to this one as its container before the first invalidation runs.
    setContainedBinding(this.includeBeautyHuaxia);
    setRootTag(root);
    // Starting dirty makes the first executeBindings pass run, and that pass also binds the
    // included layout.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind. The field starts at -1, so every bit is set until this
        // runs.
        mDirtyFlags = 0x2L;
    }
    // Invalidates the child too, so its own pending state also becomes true.
    includeBeautyHuaxia.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Checked outside the lock. Pending work in the included layout also counts, even when this
    // binding's own flags are clear.
    if (includeBeautyHuaxia.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variable id is handled here: the value is dropped and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes the same lifecycle owner as this one.
    includeBeautyHuaxia.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the included binding; any other id falls through and returns false.
            return onChangeIncludeBeautyHuaxia((IncludeBeautyBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludeBeautyHuaxia(IncludeBeautyBinding IncludeBeautyHuaxia, int fieldId) {
    // Only a change reported as BR._all sets bit 0x1. A change to a single field of the included
    // binding returns false and leaves the flags alone.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the child pass, so a change that arrives during that pass marks
        // them dirty again rather than being lost.
        mDirtyFlags = 0;
    }
    executeBindingsOn(includeBeautyHuaxia);
  }
}
