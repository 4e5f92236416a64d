/*
 * Fills ActivityMainZhouyiBinding's view fields from a layout with a fragment container, a
 * radio-style bar and five tabs. A single mapBindings pass collects the root ConstraintLayout and
 * nineteen id'd views into a 20-slot array. The private constructor casts the slots, passes them
 * to the parent ordered by id name and keeps the root in mboundView0. No variables or observed
 * fields exist, so invalidateAll, requestRebind and executeBindings only set and clear
 * mDirtyFlags.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class MainNavBindingImpl extends ActivityMainZhouyiBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the listed order. main_fragment_container is 1, main_view_rg_layout is 2
        // and main_view_rg is 3. Each tab n then uses three slots: 4+3n for main_layout_n, 5+3n
        // for main_ic_n and 6+3n for main_view_rg_n. For n = 2 that gives 10, 11 and 12, and
        // main_view_line takes the last slot, 19.
        sViewsWithIds.put(R.id.main_fragment_container, 1);
        sViewsWithIds.put(R.id.main_view_rg_layout, 2);
        sViewsWithIds.put(R.id.main_view_rg, 3);
        sViewsWithIds.put(R.id.main_layout_0, 4);
        sViewsWithIds.put(R.id.main_ic_0, 5);
        sViewsWithIds.put(R.id.main_view_rg_0, 6);
        sViewsWithIds.put(R.id.main_layout_1, 7);
        sViewsWithIds.put(R.id.main_ic_1, 8);
        sViewsWithIds.put(R.id.main_view_rg_1, 9);
        sViewsWithIds.put(R.id.main_layout_2, 10);
        sViewsWithIds.put(R.id.main_ic_2, 11);
        sViewsWithIds.put(R.id.main_view_rg_2, 12);
        sViewsWithIds.put(R.id.main_layout_3, 13);
        sViewsWithIds.put(R.id.main_ic_3, 14);
        sViewsWithIds.put(R.id.main_view_rg_3, 15);
        sViewsWithIds.put(R.id.main_layout_4, 16);
        sViewsWithIds.put(R.id.main_ic_4, 17);
        sViewsWithIds.put(R.id.main_view_rg_4, 18);
        sViewsWithIds.put(R.id.main_view_line, 19);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at first, so hasPendingBindings reports true until executeBindings runs
     * once.
     */
    private long mDirtyFlags = -1L;
    public MainNavBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size is 20: the root in slot 0 plus the nineteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MainNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by id name, not by tab. The order is the container, the five
        // main_ic_n slots (5, 8, 11, 14, 17), the five main_layout_n slots (4, 7, 10, 13, 16),
        // main_view_line, main_view_rg, the five main_view_rg_n TextViews, and main_view_rg_layout
        // last. With five ImageViews, six LinearLayouts and five TextViews, a wrong index of the
        // same type still compiles.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the tag that mapBindings used to recognise the root. setRootTag then ties
        // root to this binding, so a later bind on it returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, which only zeroes mDirtyFlags.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is kept, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock completes the pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
