/*
 * Binds a LinearLayout root holding three views found by id and passes them to
 * FragmentNewsTotalBinding's constructor. There are no variables or observable fields.
 * mDirtyFlags, guarded by this object's lock, is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabPagerBinding extends FragmentNewsTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3, plus slot 0 for the root, make the 4 slots requested from mapBindings.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.refresh_iv, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // end views

    private long mDirtyFlags = -1L;

    public TabPagerBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Arguments follow the parent's parameters, not the slot numbers. refresh_iv (slot 2) goes
        // first as the ImageView, tab_layout (1) second as the MagicIndicator, and vp (3) last as
        // the ViewPager.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (MagicIndicator) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole binding step; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the monitor is not held while scheduling.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count is 0, so no field changes are tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here. The value is dropped and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }
}
