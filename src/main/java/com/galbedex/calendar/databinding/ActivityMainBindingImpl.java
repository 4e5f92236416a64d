/*
 * Completes the activity_main binding. The public constructor has mapBindings collect the root and
 * nine id-bearing views into a ten-slot array. The private constructor then hands them to the
 * parent in the parent's parameter order. The layout declares no variables and no observed fields,
 * so the single dirty bit only records that a rebind was requested, and executeBindings just
 * clears it.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galbedex.calendar.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids start at 1; for example main_view_line lands in slot 9 and is
        // passed as viewLine.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment_container, 1);
        sViewsWithIds.put(R.id.main_view_rg_layout, 2);
        sViewsWithIds.put(R.id.main_view_rg, 3);
        sViewsWithIds.put(R.id.main_view_rg_0, 4);
        sViewsWithIds.put(R.id.main_view_rg_1, 5);
        sViewsWithIds.put(R.id.main_view_rg_2, 6);
        sViewsWithIds.put(R.id.main_view_rg_3, 7);
        sViewsWithIds.put(R.id.main_view_rg_4, 8);
        sViewsWithIds.put(R.id.main_view_line, 9);
    }


    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public ActivityMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 slots: the root at index 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slot 2 (main_view_rg_layout) becomes radioLayout and slot 3
        // (main_view_rg) becomes radioGroup, so the parent's argument order, not the slot order,
        // decides which field holds which view.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on
        // the root view, where DataBindingUtil.getBinding looks for it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // activity_main declares no variable, so nothing is stored, and true is returned for any
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there are no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
