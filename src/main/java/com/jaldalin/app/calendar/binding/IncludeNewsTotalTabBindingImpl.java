/*
 * Concrete binding for the news tab include, whose linear-layout root holds an indicator at
 * tab_layout and an image at refresh_iv. It has no variables or expressions. The constructor finds
 * the three views, tags the root and marks itself dirty, and executeBindings only clears the flag.
 * When it sits inside the news fragment binding, that parent forwards invalidation, pending checks
 * and execution to it.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IncludeNewsTotalTabBindingImpl extends NewsTotalTabBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // tab_layout goes to slot 1 and refresh_iv to slot 2. The constructor passes slot 2 first
        // and then slot 1, matching the parent constructor's parameter order.
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.refresh_iv, 2);
    }
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public IncludeNewsTotalTabBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private IncludeNewsTotalTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MagicIndicator) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the runtime can find it for this view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind. Inside the news fragment, the containing
        // binding handles that request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Holds no variables; returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
