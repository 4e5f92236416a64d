/*
 * Builds the CalendarLockBinding2 binding by mapping the inflated hierarchy into a 24-slot array,
 * root at slot 0 and every other view at the slot the id table assigns, then passes those views to
 * the base class in its parameter order. It keeps no private view fields: the root is reached
 * through the inherited rootFrame. With no variables or observed fields, the dirty-flag methods
 * only set, read and clear one flag.
 */
package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.R;

public class CalendarLockBindingImpl extends CalendarLockBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All 23 non-root views appear here, indices 1 to 23 with no gap, so only slot 0 comes
        // from outside this table.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.tpo_container, 2);
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.fo_image, 4);
        sViewsWithIds.put(R.id.fo_text_iv, 5);
        sViewsWithIds.put(R.id.old_month_tv, 6);
        sViewsWithIds.put(R.id.time_layout, 7);
        sViewsWithIds.put(R.id.time_tv, 8);
        sViewsWithIds.put(R.id.date_tv, 9);
        sViewsWithIds.put(R.id.menu_btn, 10);
        sViewsWithIds.put(R.id.step_main_layout, 11);
        sViewsWithIds.put(R.id.step_circle_view, 12);
        sViewsWithIds.put(R.id.step_tv_layout, 13);
        sViewsWithIds.put(R.id.step_tv, 14);
        sViewsWithIds.put(R.id.step_message_tv, 15);
        sViewsWithIds.put(R.id.guideline, 16);
        sViewsWithIds.put(R.id.time_luopan, 17);
        // Slot 18 is passed as the compass parameter, so this id feeds the compass field.
        sViewsWithIds.put(R.id.zhizhen, 18);
        sViewsWithIds.put(R.id.hour_message_tv, 19);
        sViewsWithIds.put(R.id.ad_content_layout, 20);
        sViewsWithIds.put(R.id.ad_layout, 21);
        // Slot 22, the RecyclerView with id rv, becomes the recyclerView field; id appbar above
        // likewise becomes appBar.
        sViewsWithIds.put(R.id.rv, 22);
        sViewsWithIds.put(R.id.to_top, 23);
    }

    public CalendarLockBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 24 slots: the root plus the 23 ids above, highest index 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CalendarLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: its first parameter adContentLayout takes slot 20
        // and rootFrame takes slot 0.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.view.View) bindings[3]
            , (com.galbedex.module.calendar.widget.LockCircleView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            );
        // The root is read from the field that super has just set, so clearing its tag must come
        // after that call.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the layout dirty; requestRebind then runs executeBindings, which resets
                // the flag to 0.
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
