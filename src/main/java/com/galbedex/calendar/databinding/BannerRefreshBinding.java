/*
 * Binds a layout whose root is a LinearLayout. Construction walks the root once to find six views
 * by id, hands them to ActivityShoppingListBinding's constructor, then tags the root and schedules
 * a first rebind. There are no variables or observable fields, so the only state is mDirtyFlags,
 * guarded by this object's lock. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.calendar.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BannerRefreshBinding extends ActivityShoppingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root, so six ids
        // need 7 slots.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.tip_iv, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.rv, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // end views

    private long mDirtyFlags = -1L;

    public BannerRefreshBinding(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // mapBindings returns 7 entries: bindings[0] is the root, and bindings[n] is the view
        // whose id maps to n. For example, R.id.banner maps to 3, so the Banner is found in
        // bindings[3].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BannerRefreshBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot numbers. For example,
        // refresh is slot 1 but is passed fourth, as the SwipeRefreshLayout.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[2]
                , (Banner) bindings[3]
                , (MagicIndicator) bindings[5]
                , (SwipeRefreshLayout) bindings[1]
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to -1. It replaces that value
        // with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only clears the flags. For example, the 1 left by the
            // constructor becomes 0 and hasPendingBindings then returns false.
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
        // requestRebind is called after the lock is released, so scheduling does not hold this
        // object's monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the local field count passed to the base class is 0, so no field
        // changes are tracked.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here. The value is discarded and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }
}
