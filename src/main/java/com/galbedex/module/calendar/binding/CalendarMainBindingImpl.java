/*
 * Builds a binding on top of CalendarLockBinding by mapping the inflated hierarchy into a 20-slot
 * array, root at slot 0 and nineteen views at the indices in the id table, and handing all 20 to
 * the base constructor in its parameter order. The constructor then clears the tag of the
 * inherited contentFrame, records itself on the root and marks itself dirty. With no variables or
 * observed fields, the dirty-flag methods only set, read and clear one flag.
 */
package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.R;

public class CalendarMainBindingImpl extends CalendarLockBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices run from 1 to 19 with no gap; slot 0 is the root FrameLayout, passed fourth to
        // the base constructor.
        sViewsWithIds.put(R.id.status_bar, 1);
        sViewsWithIds.put(R.id.fo_image, 2);
        sViewsWithIds.put(R.id.fo_text_iv, 3);
        sViewsWithIds.put(R.id.old_month_tv, 4);
        sViewsWithIds.put(R.id.time_layout, 5);
        sViewsWithIds.put(R.id.time_tv, 6);
        sViewsWithIds.put(R.id.date_tv, 7);
        sViewsWithIds.put(R.id.menu_btn, 8);
        sViewsWithIds.put(R.id.step_main_layout, 9);
        sViewsWithIds.put(R.id.step_circle_view, 10);
        sViewsWithIds.put(R.id.step_tv_layout, 11);
        sViewsWithIds.put(R.id.step_tv, 12);
        sViewsWithIds.put(R.id.step_message_tv, 13);
        sViewsWithIds.put(R.id.time_luopan, 14);
        sViewsWithIds.put(R.id.zhizhen, 15);
        // Slot 16, the view with id message_tv, is the TextView passed eighth to the base
        // constructor.
        sViewsWithIds.put(R.id.message_tv, 16);
        sViewsWithIds.put(R.id.ad_content_layout, 17);
        sViewsWithIds.put(R.id.ad_layout, 18);
        // Slot 19, id slide_layout, is cast to FrameLayout, so the view in the layout must be a
        // FrameLayout or a subclass or construction throws ClassCastException.
        sViewsWithIds.put(R.id.slide_layout, 19);
    }

    public CalendarMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 20 slots: the root plus indices 1 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CalendarMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of index order to match the base parameter order; slot 15, id
        // zhizhen, is passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[1]
            , (com.galbedex.module.calendar.widget.LockCircleView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            );
        // Runs after super so the inherited field is already set; the tag is no longer needed once
        // mapping is done.
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit and asks for a rebind; executeBindings resets it to 0, after which
                // hasPendingBindings reports false.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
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
