/*
 * Wires fragment_zy_main_news with its included tab layout as a child binding. The constructor
 * maps four slots (root, include, status bar, pager), links the include as contained, and marks
 * everything dirty. Invalidation, pending checks and the lifecycle owner are passed on to the
 * include. executeBindings clears this binding's flags and then runs the include's pending
 * bindings. Dirty bit 0x1 records an include change and 0x2 a full invalidation.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.jaldalin.app.calendar.BR;
import com.jaldalin.app.calendar.R;

public class FragmentZyMainNewsBindingImpl extends FragmentZyMainNewsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Sized to the four binding slots. Inside slot 0 (the root), the include tagged
        // include_news_total_tab is inflated from that layout into slot 1, which the constructor
        // casts to NewsTotalTabBinding.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[] {"include_news_total_tab"}, new int[] {1}, new int[] {R.layout.include_news_total_tab});
        // Plain views with ids: status_bar goes to slot 2 and vp to slot 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_bar, 2);
        viewsWithIds.put(R.id.vp, 3);
    }
    /**
     * All bits are set until invalidateAll sets 0x2. onIncludeChanged can add 0x1, and
     * executeBindings clears both.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public FragmentZyMainNewsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FragmentZyMainNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, which onFieldChange handles as id 0 for the included
        // binding.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (NewsTotalTabBinding) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the include to this binding as its container, so rebind requests from the include
        // go through this one.
        setContainedBinding(this.includeNewsTotalTab);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, so it rebinds along with this binding.
        includeNewsTotalTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the include has work, so a caller that checks only the
        // parent still sees the include's state.
        if (includeNewsTotalTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include shares this binding's lifecycle owner.
        includeNewsTotalTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding; any other id returns false.
            case 0 :
                return onIncludeChanged((NewsTotalTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeChanged(NewsTotalTabBinding Include, int fieldId) {
        // Only a whole-object notification counts: flags go from 0x0 to 0x1 and true requests a
        // rebind. A change to a single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first and then the include's pending bindings run; this binding has no
        // expressions of its own.
        executeBindingsOn(includeNewsTotalTab);
    }
}
