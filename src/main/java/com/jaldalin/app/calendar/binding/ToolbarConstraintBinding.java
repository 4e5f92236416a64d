/*
 * Concrete ToolbarIncludeBinding for a toolbar layout rooted in a ConstraintLayout. mapBindings
 * walks the root into a seven-slot array: slot 0 holds the root and slots 1 to 6 follow
 * sViewsWithIds. The private constructor casts these slots into the parent's six fields in the
 * parent's own parameter order. The class keeps no state besides a dirty flag, and executeBindings
 * only clears it.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class ToolbarConstraintBinding extends ToolbarIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 for the tagged views; the private constructor reads them by these same
        // numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_ic, 1);
        sViewsWithIds.put(R.id.weather_tv, 2);
        sViewsWithIds.put(R.id.main_date_tv, 3);
        sViewsWithIds.put(R.id.tool_bar_right_btn, 4);
        sViewsWithIds.put(R.id.top_advert, 5);
        sViewsWithIds.put(R.id.back_tv, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarConstraintBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six ids, and it must exceed the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ToolbarConstraintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping by parent order: back_tv in slot 6 becomes backText, main_date_tv in slot 3
        // becomes mainDateText, tool_bar_right_btn in slot 4 becomes toolBarRightIcon, top_advert
        // in slot 5 becomes topAdvertIcon, weather_ic in slot 1 becomes weatherIcon, and
        // weather_tv in slot 2 becomes weatherText.
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's previous tag so setRootTag can attach this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts any id and returns true without storing a value.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the pending state only; the toolbar views keep whatever callers set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
