/*
 * Binds the views of a day-card layout to the fields of CalendarHourItemBinding. A static table
 * maps twelve view ids to slots 1 to 12, the public constructor has mapBindings fill a
 * thirteen-slot array from the view tree, and the private constructor hands those slots to the
 * parent in the parent's own argument order while keeping slot 0 as the CardView root. There are
 * no variables or observed fields, so the dirty flag only records that a first binding pass is
 * still due.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class CalendarDayItemBinding extends CalendarHourItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must line up with the indices read in the private constructor. Slot 0
        // is not listed because the root card takes it. If one side changes without the other, the
        // cast either gets the wrong view or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.lunar_time, 2);
        sViewsWithIds.put(R.id.lunar_jx, 3);
        sViewsWithIds.put(R.id.time_num, 4);
        sViewsWithIds.put(R.id.chong_tv, 5);
        sViewsWithIds.put(R.id.shen_tv, 6);
        sViewsWithIds.put(R.id.yiji_layout, 7);
        sViewsWithIds.put(R.id.mYi, 8);
        sViewsWithIds.put(R.id.mInformationItem_flex_yi, 9);
        sViewsWithIds.put(R.id.mJi, 10);
        sViewsWithIds.put(R.id.mInformationItem_flex_ji, 11);
        sViewsWithIds.put(R.id.hour_layout, 12);
    }
    // views
    @NonNull
    private final CardView cardRoot;
    private long mDirtyFlags = -1L;

    public CalendarDayItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 must be at least one more than the highest slot in the table, 12,
        // so that hour_layout has an index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CalendarDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. The views follow the
        // parent's parameter order, not slot order: chong_tv from slot 5 goes first and
        // hour_layout from slot 12 goes second.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.flexbox.FlexboxLayout) bindings[11]
                , (com.google.android.flexbox.FlexboxLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[7]
        );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags only, since there is nothing to write. hasPendingBindings then
            // returns false until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
}
