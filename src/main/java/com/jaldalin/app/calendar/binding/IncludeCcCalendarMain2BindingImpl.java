/*
 * Concrete binding for include_cc_calendar_main_2 with no variables, observed fields or includes.
 * The root view itself is held in the coordinator field, so no separate root field exists, and the
 * mapping tag is cleared on coordinator instead. A one-bit mDirtyFlags, guarded by the instance
 * lock, is set by invalidateAll and cleared by executeBindings, which has no views to update.
 */
package com.jaldalin.app.calendar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class IncludeCcCalendarMain2BindingImpl extends IncludeCcCalendarMain2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The value is each view's slot. content_top_layout goes to slot 2 and becomes
        // collapsingToolbar in the constructor, so here the id and the field name differ.
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.app_bar, 1);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.content_top_layout, 2);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.calendar_rv, 3);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.rv, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public IncludeCcCalendarMain2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeCcCalendarMain2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // coordinator comes from slot 0, which holds the root, so the view passed in as root is
        // also exposed as a field.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // coordinator was assigned by the super call just above, so its tag can be cleared here.
        this.coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag. At construction this replaces the -1L start value with a
                // single pending bit.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
