/*
 * Locates nine views by id plus the ConstraintLayout root and passes the nine into the fields that
 * ActivityMainBinding2 exposes. No variables or observable fields are bound. The dirty flag
 * therefore only tracks whether a rebind was requested, and executeBindings just clears it.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class MainTabBinding extends com.jaldalin.app.calendar.binding.ActivityMainBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Slots are not listed in order: main_view_rg_layout takes slot 2 and main_view_line takes
        // slot 9. Slots 1 to 9 plus root slot 0 are why mapBindings is asked for 10 slots.
        sViewIds.put(R.id.main_fragment_container, 1);
        sViewIds.put(R.id.main_view_line, 9);
        sViewIds.put(R.id.main_view_rg, 3);
        sViewIds.put(R.id.main_view_rg_0, 4);
        sViewIds.put(R.id.main_view_rg_1, 5);
        sViewIds.put(R.id.main_view_rg_2, 6);
        sViewIds.put(R.id.main_view_rg_3, 7);
        sViewIds.put(R.id.main_view_rg_4, 8);
        sViewIds.put(R.id.main_view_rg_layout, 2);
    }

    public MainTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewIds));
    }

    private MainTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots onto fields by position. topFrame gets main_fragment_container (1), divider
        // gets main_view_line (9), and contentLayout gets main_view_rg (3). The five TextViews get
        // main_view_rg_0 to main_view_rg_4 (4 to 8), and bottomFrame gets main_view_rg_layout (2).
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (View) bindings[9]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (FrameLayout) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used on the root before setRootTag records this binding
        // there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it requests a rebind.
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
