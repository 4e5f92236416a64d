/*
 * Binds a layout whose root is a CardView. One walk of the root finds eight views by id, and these
 * are passed with the root to IncludeHxLayoutMeCardBinding's constructor. There are no variables
 * or observable fields. mDirtyFlags, guarded by this object's lock, is set by invalidateAll,
 * cleared by executeBindings and read by hasPendingBindings.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.calendar.R;

public class CardEmptyStateBinding extends IncludeHxLayoutMeCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8, plus slot 0 for the root, make the 9 slots requested from mapBindings.
        sViewsWithIds.put(R.id.top_more_layout, 1);
        sViewsWithIds.put(R.id.top_ic, 2);
        sViewsWithIds.put(R.id.card_title, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.left_image, 6);
        sViewsWithIds.put(R.id.empty_title, 7);
        sViewsWithIds.put(R.id.empty_btn, 8);
    }

    /**
     * Starts at -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public CardEmptyStateBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CardEmptyStateBinding(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Slots are reordered to match the parent's parameter list. The root (slot 0) becomes
        // cardView, empty_layout (5) becomes contentLayout, and empty_btn (8) becomes
        // subtitleView.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (CardView) bindings[0]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (TextView) bindings[7]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[4]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        // The root is reached through the inherited cardView field, because this class keeps no
        // separate root field.
        this.cardView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once before the
        // flags read 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are evaluated; clearing to 0 is the whole binding step.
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
        // The rebind request is made after the lock has been released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing is observed; the local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored and true is returned for any variable id.
        boolean variableSet = true;
        return variableSet;
    }
}
