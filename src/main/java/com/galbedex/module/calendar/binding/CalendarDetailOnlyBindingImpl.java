/*
 * Builds the detail-only binding by walking the inflated hierarchy once into a nine-slot array and
 * passing its views to the base fields. Slot 0 is the root, slots 1 and 2 are found through their
 * tags, and slots 3 to 8 come from the id table. With no variables or observed fields, the
 * dirty-flag cycle only sets and clears a flag.
 */
package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.R;

public class CalendarDetailOnlyBindingImpl extends CalendarDetailOnlyBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        // Ids start at 3 because slots 0 to 2 are the root frame and the two tagged layouts read
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_yellow_item_information_1, 3);
        sViewsWithIds.put(R.id.calendar_item_ji_yi, 4);
        sViewsWithIds.put(R.id.calendar_item_all, 5);
        sViewsWithIds.put(R.id.img, 6);
        sViewsWithIds.put(R.id.id_container_line, 7);
        sViewsWithIds.put(R.id.id_container, 8);
    }
    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public CalendarDetailOnlyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 9 is the highest index, 8, plus one; mapBindings fills an Object[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CalendarDetailOnlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not index order: calendarItemAll takes slot 5
        // and calendarItemJiYi slot 4, as the id table assigns.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Clears the tags mapBindings used to find the views absent from the id table.
        this.containerLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so later lookups on that view return it.
        setRootTag(root);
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
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
