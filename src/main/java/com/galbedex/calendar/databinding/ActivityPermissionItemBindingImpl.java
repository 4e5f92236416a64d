/*
 * Concrete binding for activity_permission_item that turns the inflated tree into the base class
 * fields. Its constructor has mapBindings fill a five-slot array and passes those slots up by
 * type. It then tags the root and marks the binding dirty. Since this class keeps no variables or
 * observed fields, executeBindings only clears the dirty flag.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galbedex.calendar.R;

public class ActivityPermissionItemBindingImpl extends ActivityPermissionItemBinding {
  /**
   * Null tells mapBindings that no included layouts have to be bound as child bindings.
   */
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the ids
   * start at 1.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.tip, 3);
    sViewsWithIds.put(R.id.content, 4);
  }

  public ActivityPermissionItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // The size 5 must be larger than the highest slot in sViewsWithIds, which is 4, because
    // mapBindings writes views straight into those indexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityPermissionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go up in the superclass parameter order, not in slot order. content comes from slot 4,
    // icon from slot 1 (the view with id iv), rootLayout from slot 0, tip from slot 3 and title
    // from slot 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the tag mapBindings used to find the root. setRootTag then stores this binding on the
    // root so that DataBindingUtil.getBinding can return it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of the dirty flags with a single bit and schedules the
    // first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only dirty bit this binding uses. requestRebind then schedules
        // executeBindings instead of running it at once.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as invalidateAll and executeBindings, so a flag set or cleared on another
    // thread is seen here.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // The class has no variable fields, so nothing is stored and true comes back for any id and
    // value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field is ever registered, and false means no
    // rebind is requested.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding pass. hasPendingBindings reports false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
