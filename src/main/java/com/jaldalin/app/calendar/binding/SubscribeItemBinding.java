/*
 * Locates four views by id plus the RelativeLayout root and hands the four to
 * FragmentSubscribeItemBinding. With no variables or observed fields, the dirty flag only tracks
 * whether a rebind was requested, and executeBindings just clears it.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class SubscribeItemBinding extends FragmentSubscribeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Slots 1 to 4 plus root slot 0 give the 5 passed to mapBindings.
        sViewIds.put(R.id.icon, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.content, 3);
        sViewIds.put(R.id.subscribe_btn, 4);
    }

    public SubscribeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    private SubscribeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: content (3), icon (1), subscribe_btn (4), then
        // title (2). Swapping two TextView slots would still compile but would place each view in
        // the other's field.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used on the root before setRootTag records this binding
        // there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must follow all field assignments, because it requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there is nothing to write into the views.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
