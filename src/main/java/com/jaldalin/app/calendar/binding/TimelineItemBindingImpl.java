/*
 * Concrete binding with no variables, built on WeatherTitleBinding, for a linear-layout root
 * holding a time label, two line views, a card point and a title text. The constructor maps six
 * slots, passes the five id'd views in the parent constructor's order, tags the root and marks
 * itself dirty. executeBindings only clears that flag, so hasPendingBindings turns false after the
 * first execution.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public class TimelineItemBindingImpl extends WeatherTitleBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids fill slots 1 to 5. The constructor passes them as 1, 2, 4, 3, 5, so line_2 comes
        // before the point card in the parent's parameter list.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.left_time_tv, 1);
        viewsWithIds.put(R.id.line_1, 2);
        viewsWithIds.put(R.id.point, 3);
        viewsWithIds.put(R.id.line_2, 4);
        viewsWithIds.put(R.id.right_title, 5);
    }
    /**
     * All bits are set until invalidateAll sets 0x1, and executeBindings clears the flags to 0.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public TimelineItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private TimelineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
            , (CardView) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so a later bind of the same view finds it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so it reports pending work until
        // executeBindings runs.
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
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock, because there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
