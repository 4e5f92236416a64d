/*
 * Completes the fragment_main_toolbar_include binding. mapBindings fills six slots, the root in
 * slot 0 and five views by id, and the private constructor passes them up. The root is itself
 * passed as the parent's rootLayout field, which is why this class declares no root field of its
 * own. No variables or observed fields exist, so a rebind only clears the single dirty bit.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galbedex.calendar.R;

public class ToolbarIncludeBindingImpl extends ToolbarIncludeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Set to all ones, then reduced to 0x1 by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ToolbarIncludeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 slots, the root plus five ids. The static block below runs when the class initializes,
        // before any constructor, so sViewsWithIds is filled by the time this call reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 5; the date selector in slot 3 is passed as the parent's third
        // argument, dateSelectorTv.
        sViewsWithIds.put(R.id.weather_ic, 1);
        sViewsWithIds.put(R.id.weather_tv, 2);
        sViewsWithIds.put(R.id.tool_bar_rili_main_date_selector_tv, 3);
        sViewsWithIds.put(R.id.tool_bar_right_btn, 4);
        sViewsWithIds.put(R.id.top_advert, 5);
    }
    private ToolbarIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, goes to the parent as rootLayout. That is why rootLayout below
        // refers to the parent's field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the root tag mapBindings read before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Posts the rebind instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored; any variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all a rebind does, since the layout has no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
