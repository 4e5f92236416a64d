/*
 * Maps the time-selection layout into a 15-slot array and passes fourteen views up to
 * TimeSelectBinding, among them five SmWheelView widgets registered under year_wheel through
 * min_wheel and two tabs with their line views. No values are bound, so invalidateAll and
 * executeBindings only set and clear the single dirty bit that hasPendingBindings reports.
 */
package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.R;

public class TimeSelectBindingImpl extends TimeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // All fourteen views are found by id into slots 1 to 14; slot 0 is the root, so
        // mapBindings needs 15 slots.
        sViewsWithIds.put(R.id.time_tab_layout, 1);
        sViewsWithIds.put(R.id.start_time_layout, 2);
        sViewsWithIds.put(R.id.start_time_tab, 3);
        sViewsWithIds.put(R.id.start_time_line, 4);
        sViewsWithIds.put(R.id.end_time_layout, 5);
        sViewsWithIds.put(R.id.end_time_tab, 6);
        sViewsWithIds.put(R.id.end_time_line, 7);
        sViewsWithIds.put(R.id.time_content_layout, 8);
        sViewsWithIds.put(R.id.year_wheel, 9);
        sViewsWithIds.put(R.id.month_wheel, 10);
        sViewsWithIds.put(R.id.day_wheel, 11);
        sViewsWithIds.put(R.id.hour_wheel, 12);
        sViewsWithIds.put(R.id.min_wheel, 13);
        sViewsWithIds.put(R.id.week_tv, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TimeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TimeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. For
        // example, day_wheel in slot 11 is the first view argument and year_wheel in slot 9 is the
        // last. Reordering these casts would hand views to the wrong fields or throw a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.galbedex.module.calendar.widget.SmWheelView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.galbedex.module.calendar.widget.SmWheelView) bindings[12]
            , (com.galbedex.module.calendar.widget.SmWheelView) bindings[13]
            , (com.galbedex.module.calendar.widget.SmWheelView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.galbedex.module.calendar.widget.SmWheelView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping so it no longer carries the binding marker.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending pass; executeBindings has nothing to write but clears the flag.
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
        // No observed fields were registered (the count passed up is 0), so no field change can
        // make the binding dirty.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
