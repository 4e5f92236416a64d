/*
 * Concrete binding for the hour layout whose root is a CardView. The public constructor asks
 * mapBindings to walk the root and fill a 26-slot array: slot 0 holds the root and slots 1 to 25
 * follow sViewsWithIds. The private constructor then casts each slot into the matching
 * AlmanacHourBinding field. The only state kept beyond the views is a dirty flag, guarded by the
 * binding's own lock. executeBindings writes nothing into the views, so a rebind just clears that
 * flag.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.jaldalin.app.calendar.R;

public class AlmanacHourCardBinding extends AlmanacHourBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Each slot must be below the 26
        // given to mapBindings and must match the index read in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.more_tv, 2);
        sViewsWithIds.put(R.id.lunar_jx, 3);
        sViewsWithIds.put(R.id.time_layout, 4);
        sViewsWithIds.put(R.id.lunar_time, 5);
        sViewsWithIds.put(R.id.time_num, 6);
        sViewsWithIds.put(R.id.chong_tv, 7);
        sViewsWithIds.put(R.id.shen_tv, 8);
        sViewsWithIds.put(R.id.yiji_layout, 9);
        sViewsWithIds.put(R.id.mYi, 10);
        sViewsWithIds.put(R.id.mInformationItem_flex_yi, 11);
        sViewsWithIds.put(R.id.mJi, 12);
        sViewsWithIds.put(R.id.mInformationItem_flex_ji, 13);
        sViewsWithIds.put(R.id.mHead1, 14);
        sViewsWithIds.put(R.id.mHead2, 15);
        sViewsWithIds.put(R.id.mHead3, 16);
        sViewsWithIds.put(R.id.mHead4, 17);
        sViewsWithIds.put(R.id.mHead5, 18);
        sViewsWithIds.put(R.id.mHead6, 19);
        sViewsWithIds.put(R.id.mHead7, 20);
        sViewsWithIds.put(R.id.mHead8, 21);
        sViewsWithIds.put(R.id.mHead9, 22);
        sViewsWithIds.put(R.id.mHead10, 23);
        sViewsWithIds.put(R.id.mHead11, 24);
        sViewsWithIds.put(R.id.mHead12, 25);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public AlmanacHourCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one slot for the root card plus the 25 ids listed above, so it must stay one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private AlmanacHourCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the parent constructor's
        // order, not slot order. For example, chong_tv sits in slot 7, so bindings[7] becomes
        // chongText, and mHead10 is read from slot 23.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[25]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (FlexboxLayout) bindings[13]
                , (FlexboxLayout) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[9]
        );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears any tag the root card held so setRootTag can store this binding on the root view.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // A single set bit is enough, because any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the pending state; no view content is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
