/*
 * Concrete binding for fragment_me_sub_v2. The constructor has mapBindings fill three slots: the
 * root LinearLayout in 0, and the ids top_rv and ns_layout in 1 and 2. It passes the latter two
 * up, keeps the root privately, tags it with this binding and schedules a pass. Passes only reset
 * the dirty flag, because no variables or observed fields exist.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.calendar.R;

public class FragmentMeSubV2BindingImpl extends FragmentMeSubV2Binding {
  /**
   * Null tells mapBindings that no included layout needs its own binding.
   */
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table. Slot 0 is kept for the root, which is found by its layout tag rather than an
   * id.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_rv, 1);
    sViewsWithIds.put(R.id.ns_layout, 2);
  }

  // views
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  public FragmentMeSubV2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Three slots are exactly enough for the root and the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentMeSubV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // nsLayout is passed first but comes from slot 2, and topRv from slot 1. The argument order
    // follows the superclass constructor.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Drops the tag mapBindings used on the root. setRootTag then lets DataBindingUtil.getBinding
    // find this binding from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones starting value with one dirty bit before the rebind is
        // scheduled.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same monitor used for every write to them.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // With no variables to hold, every call is reported as handled and nothing changes.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is ever observed because the local count is 0, so false is always returned.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // This reset is the entire pass, and it ends the pending state that hasPendingBindings
      // reports.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
