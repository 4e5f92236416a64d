/*
 * Maps fragment_yellow_calendar_2 into a 14-slot array: twelve views by id in slots 2 to 13, the
 * content LinearLayout by tag in slot 1, and the root FrameLayout in slot 0. It passes thirteen
 * views to YellowCalendarBinding and keeps the root. No values are bound, so the dirty flag only
 * records whether a pass is pending.
 */
package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.R;

public class YellowCalendarBindingImpl extends YellowCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_yellow_item_information_1, 2);
        sViewsWithIds.put(R.id.activity_yellow_item_information_2, 3);
        // Registration order is not field order: information_6 takes slot 4, while 3, 4 and 5 take
        // slots 5 to 7. The super call undoes this, so slot 4 is the sixth argument and becomes
        // itemInformation6, and slot 5 is the third and becomes itemInformation3.
        sViewsWithIds.put(R.id.activity_yellow_item_information_6, 4);
        sViewsWithIds.put(R.id.activity_yellow_item_information_3, 5);
        sViewsWithIds.put(R.id.activity_yellow_item_information_4, 6);
        sViewsWithIds.put(R.id.activity_yellow_item_information_5, 7);
        sViewsWithIds.put(R.id.activity_yellow_item_information_more, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.id_container, 10);
        sViewsWithIds.put(R.id.id_container_line, 11);
        sViewsWithIds.put(R.id.explain_rv, 12);
        // The id mYellowActivityRv maps to slot 13, which becomes the yellowActivityRv field.
        sViewsWithIds.put(R.id.mYellowActivityRv, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public YellowCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private YellowCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tags of the root and the tagged content layout are cleared once mapping has used
        // them.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x1.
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
            // No variable is held; any id is accepted without being stored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written; clearing the flag ends the pending state until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
