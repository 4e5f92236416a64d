/*
 * Builds the binding for fragment_main_hx_toolbar in two steps. The public constructor walks the
 * inflated hierarchy once with mapBindings, and the private one casts the resulting slots into the
 * parent's toolbarContainer and its own root LinearLayout. The binding has no variables or
 * observed fields, so the cycle of invalidateAll, requestRebind and executeBindings only sets and
 * clears mDirtyFlags and writes to no view.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class FragmentMainHxToolbarBindingImpl extends FragmentMainHxToolbarBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // week_container is stored in slot 1 of the mapBindings array and later cast to the
        // FrameLayout passed as toolbarContainer. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.week_container, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding counts as pending until its first
     * executeBindings. Any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;
    public FragmentMainHxToolbarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size is 2: slot 0 holds the root LinearLayout and slot 1 holds week_container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMainHxToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag that mapBindings used to recognise the root view. setRootTag then
        // marks root as belonging to this binding, so a later bind on the same view returns this
        // instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets a single dirty bit under the lock. requestRebind then schedules
                // executeBindings, which clears it.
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
        // No variable is stored; the call changes nothing and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock ends the pending state. There is no binding
            // expression to evaluate, so no view is changed.
            mDirtyFlags = 0;
        }
    }
}
