/*
 * Finds the root LinearLayout and four id-tagged views in an inflated fragment_birthday_list tree,
 * then hands the four views to BirthdayListBinding. The layout has no variables or expressions, so
 * binding work comes down to one dirty flag. invalidateAll sets the flag, hasPendingBindings reads
 * it and executeBindings clears it, each under the instance lock.
 */
package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.calendar.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class BirthdayListLoginBinding extends BirthdayListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    static {
        // The layout has no included layouts, so mapBindings gets null here.
        includedLayouts = null;

        // Each value is the slot mapBindings fills for that id. Slot 0 holds the root, so the ids
        // start at 1, and the private constructor casts by these same indices.
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.login_layout, 3);
        viewsWithIds.put(R.id.login, 4);
    }

    public BirthdayListLoginBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 5 slots: the root plus the four id views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, includedLayouts, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to push into views, so clearing the flag is all a rebind
            // does.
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
            // Any nonzero value means a rebind is pending. requestRebind then schedules
            // executeBindings.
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

    private BirthdayListLoginBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (TextView) objects[4],
                (LinearLayout) objects[3], (RecyclerView) objects[2],
                (PtrFrameLayout) objects[1]);
        // Set before invalidateAll, which replaces it with 1 and requests the first rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the tag that mapBindings read to put the root into slot 0. setRootTag then
        // records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
