/*
 * Concrete binding for activity_permission_read. The constructor has mapBindings place the root
 * and nine id'd views into a ten-slot array, and it passes the nine views up to the base fields.
 * It keeps the root ConstraintLayout privately, tags it with this binding and schedules a first
 * pass. Every rebind only clears the dirty flag, because nothing observable is bound.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.calendar.R;

public class ActivityPermissionReadBindingImpl extends ActivityPermissionReadBinding {
  /**
   * Null, so mapBindings does not create child bindings for included layouts.
   */
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table read by mapBindings. Slot 0 is left for the root view.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv, 1);
    sViewsWithIds.put(R.id.app_ic, 2);
    sViewsWithIds.put(R.id.tv_1, 3);
    sViewsWithIds.put(R.id.tv_2, 4);
    sViewsWithIds.put(R.id.tv_2_1, 5);
    sViewsWithIds.put(R.id.button_2, 6);
    sViewsWithIds.put(R.id.button_1, 7);
    sViewsWithIds.put(R.id.tv_3, 8);
    sViewsWithIds.put(R.id.rv, 9);
  }

  // views
  @androidx.annotation.NonNull
  private final ConstraintLayout rootLayout;

  public ActivityPermissionReadBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Ten slots cover the root at 0 plus the ids mapped to 1 through 9. A view id mapped past 9
    // would not fit.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityPermissionReadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot numbers do not follow the field names. button1 takes slot 7 (id button_1), button2
    // takes slot 6 (id button_2), and icon takes slot 1 (id iv).
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (View) bindings[1]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        );
    // The base class has no field for the root, so this subclass holds it and clears the tag that
    // mapBindings matched on.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
    // again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit. requestRebind defers executeBindings rather than calling it
        // directly.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Locks on this like the writers of mDirtyFlags, so a clear made on another thread is visible.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // No variables exist in this class, so any id is accepted without storing anything and true is
    // returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the count passed up is 0), so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // A pass has nothing to apply to the views, so resetting the flags to 0 is all it does.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
