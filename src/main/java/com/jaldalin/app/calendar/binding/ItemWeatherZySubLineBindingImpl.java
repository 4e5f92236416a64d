/*
 * Builds the concrete binding for item_weather_zy_sub_line. mapBindings fills a 4-slot array, and
 * the private constructor hands slots 1 to 3 to the parent in order and keeps the root
 * LinearLayout from slot 0. With no variables or observed fields, the rebind that invalidateAll
 * schedules only resets mDirtyFlags.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class ItemWeatherZySubLineBindingImpl extends ItemWeatherZySubLineBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The three ids take slots 1, 2 and 3 in the order listed, which is also the parent's
        // parameter order.
        sViewsWithIds.put(R.id.left_time_tv, 1);
        sViewsWithIds.put(R.id.middle_iv, 2);
        sViewsWithIds.put(R.id.right_title, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The value -1 marks the binding as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ItemWeatherZySubLineBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size is 4: the root in slot 0 and one slot for each registered id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeatherZySubLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots pass straight through, with 1 to leftTimeTv, 2 to middleIv and 3 to rightTitle.
        // The casts must match the layout's view types or construction throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag that mapBindings used to identify the root. setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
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
        // The value is not kept; true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state; there is no expression to run.
            mDirtyFlags = 0;
        }
    }
}
