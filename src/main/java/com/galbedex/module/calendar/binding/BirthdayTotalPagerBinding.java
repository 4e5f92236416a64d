/*
 * Finds the root LinearLayout, the indicator and the pager in an inflated activity_birthday_total
 * tree and passes the last two to BirthdayTotalBinding. The layout declares no variables, so the
 * only state is a dirty flag under the instance lock. invalidateAll sets it, hasPendingBindings
 * reports it and executeBindings clears it.
 */
package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.module.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BirthdayTotalPagerBinding extends BirthdayTotalBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        // Slot 0 is kept for the root, so the id slots start at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.indicator, 1);
        viewsWithIds.put(R.id.vp, 2);
    }

    public BirthdayTotalPagerBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                                     @androidx.annotation.NonNull View view) {
        // 3 slots: the root, the indicator and the pager.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound into the views, so a rebind only clears the flag.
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
            // A nonzero flag makes hasPendingBindings return true until executeBindings runs.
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

    private BirthdayTotalPagerBinding(DataBindingComponent bindingComponent,
                                      View view, Object[] objects) {
        // The casts use the slots set in viewsWithIds: 1 is the indicator (R.id.indicator) and 2
        // is the pager (R.id.vp).
        super(bindingComponent, view, 0, (MagicIndicator) objects[1],
                (ViewPager) objects[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the tag used to find the root, records this binding on the view, and then
        // requests the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
