/*
 * Implements the top-of-main-fragment binding for a layout without variables or expressions. The
 * constructor maps eight slots, passes the seven id'd views to the parent in its parameter order,
 * tags the root and marks itself dirty. executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false after the first execution.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.views.widget.ncalendar.calendar.MonthCalendar;
import com.jaldalin.app.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMainHxTopBindingImpl extends FragmentMainHxTopBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Ids fill slots 1 to 7, and slot 0 is the root. The constructor reads them out of order:
        // ad_iv in slot 2 becomes the first argument, and top_input_layout in slot 1 becomes the
        // last.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_input_layout, 1);
        viewsWithIds.put(R.id.ad_iv, 2);
        viewsWithIds.put(R.id.jiri_layout, 3);
        viewsWithIds.put(R.id.jiri_indicator, 4);
        viewsWithIds.put(R.id.jiri_cancel, 5);
        viewsWithIds.put(R.id.month_calendar, 6);
        viewsWithIds.put(R.id.subscribe_rv, 7);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets just 0x1, and executeBindings
     * clears the flags to 0.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public FragmentMainHxTopBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots, the root plus the seven ids above. An id added to the map needs a larger
        // count, or its slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private FragmentMainHxTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (MagicIndicator) bindings[4]
            , (LinearLayout) bindings[3]
            , (MonthCalendar) bindings[6]
            , (RecyclerView) bindings[7]
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so a later bind of the same view returns it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so it reports pending bindings until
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
        // There are no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
