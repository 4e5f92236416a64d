/*
 * Implements the exit-ad dialog binding for a layout with no variables and no expressions. The
 * constructor locates the root and the four views that have ids, stores them, tags the root with
 * this binding and marks everything dirty. Because nothing is bound, executeBindings only clears
 * the dirty flags. As a result, hasPendingBindings reports true until that first execution has
 * run.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class DialogMainExitAdBindingImpl extends DialogMainExitAdBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Assigns each view id a slot in the binding array, with slot 0 left for the root. For
        // example, R.id.exit goes to slot 3, which the constructor casts to TextView and passes as
        // exit.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container_layout, 1);
        viewsWithIds.put(R.id.container, 2);
        viewsWithIds.put(R.id.exit, 3);
        viewsWithIds.put(R.id.dismiss, 4);
    }
    /**
     * Every bit is set so the binding counts as pending even before invalidateAll narrows the
     * flags to 0x1; executeBindings resets them to 0.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public DialogMainExitAdBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private DialogMainExitAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CardView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view finds it.
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock, because there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
