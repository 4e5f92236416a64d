/*
 * Concrete binding that fills ActivityNewsTotalBinding from a layout rooted in a LinearLayout with
 * three id-tagged views. mapBindings fills a four-slot array with the root in slot 0. The private
 * constructor passes slots 1, 3 and 2 up as a TextView, a FrameLayout and a TextView. Beyond those
 * views the class keeps only a dirty flag, and a rebind clears it without writing to any view.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class TimeContentBinding extends ActivityNewsTotalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes read in the private constructor and stay below the
        // array size of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_tv, 1);
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public TimeContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TimeContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent constructor's, not slot order: back_tv from slot 1, then
        // content_layout from slot 3, then time_tv from slot 2.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's earlier tag before setRootTag records this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One set bit marks the binding as pending a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the same lock that invalidateAll and executeBindings hold when they
            // write the flag.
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
        // With zero observable fields registered, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
