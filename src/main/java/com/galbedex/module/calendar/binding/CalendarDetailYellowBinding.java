/*
 * Finds the views of an inflated fragment_calendar_detail_hx tree and passes seven of them to
 * CalendarDetailBinding. It also keeps the root FrameLayout and two inner LinearLayouts, which
 * have no ids. The layout binds no variables, so the state is one dirty flag under the instance
 * lock. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.calendar.R;

public class CalendarDetailYellowBinding extends CalendarDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;
    @androidx.annotation.NonNull
    private final LinearLayout firstLinearLayout;
    @androidx.annotation.NonNull
    private final LinearLayout secondLinearLayout;

    static {
        // No included layouts, so null is passed to mapBindings.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The id slots start at 3 because slots 0 to 2 hold the root and the two LinearLayouts,
        // which mapBindings places by their tags rather than by id.
        viewsWithIds.put(R.id.activity_yellow_item_information_1, 3);
        viewsWithIds.put(R.id.calendar_item_ji_yi, 4);
        viewsWithIds.put(R.id.calendar_item_all, 5);
        viewsWithIds.put(R.id.img, 6);
        viewsWithIds.put(R.id.grid_layout, 7);
        viewsWithIds.put(R.id.id_container, 8);
        viewsWithIds.put(R.id.mYellowActivityRv, 9);
    }

    public CalendarDetailYellowBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                                       @androidx.annotation.NonNull View view) {
        // 10 slots: three views placed by tag plus seven placed by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so a rebind only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending until the next executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    private CalendarDetailYellowBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The arguments follow the superclass parameter order, not slot order. Slot 3 goes to
        // yellowItemInformation, then slot 5 (calendar_item_all) comes before slot 4
        // (calendar_item_ji_yi). After that come 7 (the grid), 8 (the container), 6 (the image)
        // and 9 (mYellowActivityRv).
        super(bindingComponent, view, 0, (View) objects[3], (View) objects[5],
                (View) objects[4], (RecyclerView) objects[7],
                (FrameLayout) objects[8], (ImageView) objects[6],
                (RecyclerView) objects[9]);
        // Replaced by 1 when invalidateAll runs at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) objects[0];
        // Each tag-mapped view has its tag cleared once it is stored, so the tag is not read
        // again.
        this.rootLayout.setTag(null);
        this.firstLinearLayout = (LinearLayout) objects[1];
        this.firstLinearLayout.setTag(null);
        this.secondLinearLayout = (LinearLayout) objects[2];
        this.secondLinearLayout.setTag(null);
        // Records this binding on the root only after every field is assigned. Then the first
        // rebind is requested.
        setRootTag(view);
        invalidateAll();
    }

}
