/*
 * Binds one holiday item's name and content text into a row layout. The constructor maps the view
 * tree into an 11-slot array, passes the typed views up to HolidayItemBinding and forces a full
 * bind. setHolidayItem stores the item and sets a dirty bit. executeBindings later snapshots and
 * clears mDirtyFlags under the instance lock and writes the two strings into their text views.
 */
package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.BR;
import com.galbedex.module.calendar.R;

public class HolidayItemBindingImpl extends HolidayItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views found by id fill slots 4 to 10, slots 1 to 3 are tagged views and slot 0 is the
        // root, which is why mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.bg_img, 4);
        sViewsWithIds.put(R.id.content_layout, 5);
        sViewsWithIds.put(R.id.day_tv, 6);
        sViewsWithIds.put(R.id.date_tv, 7);
        sViewsWithIds.put(R.id.week_tv, 8);
        sViewsWithIds.put(R.id.ic_holiday_tag, 9);
        sViewsWithIds.put(R.id.tool_bar_layout, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public HolidayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HolidayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, and 0 is the
        // count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing these tags removes the markers mapBindings used to find the tagged views and
        // the root.
        this.contentTv.setTag(null);
        this.nameTv.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.holidayLayout.setTag(null);
        setRootTag(root);
        // The flag field starts with every bit set, and this call narrows it to 0x2 so the first
        // executeBindings writes the text views, or clears them if no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests 0x3, so either this bit
                // or the item bit 0x1 causes the text to be rewritten.
                mDirtyFlags = 0x2L;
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
        // Only the holidayItem id is handled; any other id leaves the binding unchanged and
        // returns false.
        if (BR.holidayItem == variableId) {
            setHolidayItem((com.galbedex.lib.db.entity.HolidayDay.HolidayItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolidayItem(@Nullable com.galbedex.lib.db.entity.HolidayDay.HolidayItem HolidayItem) {
        this.holidayItem = HolidayItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holidayItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during binding sets a new
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbedex.lib.db.entity.HolidayDay.HolidayItem holidayItem = this.holidayItem;
        java.lang.String holidayItemContent = null;
        java.lang.String holidayItemName = null;
        if (((dirtyFlags & 0x3L) != 0)) {

            // A null item leaves both strings null, which clears both views. Example: after
            // construction the flags are 0x2, 0x2 & 0x3 is non-zero, and with no item set both
            // contentTv and nameTv get null.
            if (holidayItem != null) {
                // read holidayItem.content
                holidayItemContent = holidayItem.getContent();
                // read holidayItem.name
                holidayItemName = holidayItem.getName();
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, holidayItemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, holidayItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holidayItem
        flag 1 (0x2L): null
    flag mapping end*/
}
