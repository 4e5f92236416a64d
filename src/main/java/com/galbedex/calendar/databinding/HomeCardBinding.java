/*
 * Binds a card layout through eight binding slots: slot 0 holds the CardView, and slots 1 to 7
 * hold the views registered in the static block, all passed in one call to the
 * IncludeLayoutMeCardBinding constructor. It declares no variables and no observed fields, so its
 * dirty flag only records that a rebind is pending, and executeBindings just clears it.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.calendar.R;

public class HomeCardBinding extends IncludeLayoutMeCardBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;

    static {
        // Each id maps to its slot in the array that mapBindings fills. The numbers must match the
        // indexes read in the private constructor; for example, R.id.rv at 3 becomes the
        // RecyclerView argument.
        sViewsWithIds.put(R.id.top_more_layout, 1);
        sViewsWithIds.put(R.id.card_title, 2);
        sViewsWithIds.put(R.id.rv, 3);
        sViewsWithIds.put(R.id.empty_layout, 4);
        sViewsWithIds.put(R.id.left_image, 5);
        sViewsWithIds.put(R.id.empty_title, 6);
        sViewsWithIds.put(R.id.empty_btn, 7);
    }

    public HomeCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: one more than the highest registered index, 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private HomeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (CardView) bindings[0], (TextView) bindings[7], (ConstraintLayout) bindings[4], (TextView) bindings[6], (ImageView) bindings[5], (RecyclerView) bindings[3], (LinearLayout) bindings[1]);
        this.cardView.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reads as pending in hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
