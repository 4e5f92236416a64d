/*
 * Concrete binding for a layout whose root is a LinearLayout. The public constructor has
 * mapBindings walk the view tree and fill a 14-slot array using the id table. The private
 * constructor then passes thirteen slots to the superclass constructor and keeps slot 0 as the
 * root. The layout declares no variables and no observed fields, so a binding pass only clears the
 * dirty flags. The constructor ends with invalidateAll, so hasPendingBindings reports true until
 * executeBindings runs.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class CalendarDayBinding extends ZyMainItemCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so 13 ids
        // plus the root make the count of 14 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.owner_calendar_layout, 1);
        sViewsWithIds.put(R.id.date_layout, 2);
        sViewsWithIds.put(R.id.month_iv_tab, 3);
        sViewsWithIds.put(R.id.month_iv, 4);
        sViewsWithIds.put(R.id.day_1_iv, 5);
        sViewsWithIds.put(R.id.day_2_iv, 6);
        sViewsWithIds.put(R.id.jieqi_tv, 7);
        sViewsWithIds.put(R.id.sc_layout, 8);
        sViewsWithIds.put(R.id.calendar_iv, 9);
        sViewsWithIds.put(R.id.week_holiday_layout, 10);
        sViewsWithIds.put(R.id.week_info_layout, 11);
        sViewsWithIds.put(R.id.date_item_gongli, 12);
        sViewsWithIds.put(R.id.holiday_flex, 13);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public CalendarDayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CalendarDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The slots are cast by
        // position, not by id: for example, bindings[9] (calendar_iv) becomes the first view
        // argument, and bindings[12] (date_item_gongli) becomes the second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root so that
        // later lookups of that view find this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set, and it is the one flag this binding uses. requestRebind then
                // schedules a pass that will call executeBindings.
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
            // Returns true for any variable id and stores nothing, since no variables exist to
            // assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply to views, so the pass only resets the flags. After
            // this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
