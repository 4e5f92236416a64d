/*
 * Wires four included layouts into FragmentMainBinding2's fields and keeps them in step with this
 * parent. The constructor registers each include as contained. invalidateAll, setLifecycleOwner,
 * hasPendingBindings and executeBindings each forward to all four includes. Changes in an include
 * arrive through onFieldChange, which sets one dirty bit per include. executeBindings clears every
 * bit, then runs each include's pending bindings.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldalin.app.calendar.BR;
import com.jaldalin.app.calendar.R;

public class NewsCoordinatorBinding extends FragmentMainBinding2  {

    /**
     * Eleven slots, matching the count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewIds;
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout toolbarContainer;
    @androidx.annotation.NonNull
    private final CollapsingToolbarLayout collapsingToolbar;
    @androidx.annotation.NonNull
    private final LinearLayout topContainer;

    static {
        // Slot 0 contains fragment_main_hx_toolbar_include, whose binding lands in slot 4.
        // Likewise, slot 1 holds include_news_total_tab (binding in 6), slot 2 holds
        // fragment_main_hx_top (5) and slot 3 holds fragment_main_hx_toolbar (7).
        sIncludes.setIncludes(0, new String[]{"fragment_main_hx_toolbar_include"}, new int[]{4}, new int[]{R.layout.fragment_main_hx_toolbar_include});
        sIncludes.setIncludes(1, new String[]{"include_news_total_tab"}, new int[]{6}, new int[]{R.layout.include_news_total_tab});
        sIncludes.setIncludes(2, new String[]{"fragment_main_hx_top"}, new int[]{5}, new int[]{R.layout.fragment_main_hx_top});
        sIncludes.setIncludes(3, new String[]{"fragment_main_hx_toolbar"}, new int[]{7}, new int[]{R.layout.fragment_main_hx_toolbar});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.status_bar, 8);
        sViewIds.put(R.id.coordinator, 9);
        sViewIds.put(R.id.news_vp, 10);
    }

    public NewsCoordinatorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewIds));
    }

    private NewsCoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields, one per include, matching cases 0 to 3 in
        // onFieldChange. Slots 4 to 7 hold binding objects, not views.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[1]
                , (CoordinatorLayout) bindings[9]
                , (FragmentMainHxTopBinding) bindings[5]
                , (ToolbarIncludeBinding) bindings[4]
                , (ViewPager) bindings[10]
                , (View) bindings[8]
                , (NewsTotalTabBinding) bindings[6]
                , (FragmentMainHxToolbarBinding) bindings[7]
        );
        this.appBarLayout.setTag(null);
        // Registers each of the four inherited include bindings as contained by this binding.
        setContainedBinding(this.topBar);
        setContainedBinding(this.bottomBar);
        // Slots 0, 2 and 3 are containers of includes and are not among the super arguments, so
        // they are kept here.
        this.toolbarContainer = (LinearLayout) bindings[0];
        this.toolbarContainer.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.collapsingToolbar.setTag(null);
        this.topContainer = (LinearLayout) bindings[3];
        this.topContainer.setTag(null);
        setContainedBinding(this.statusBar);
        setContainedBinding(this.tabBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits one bit above the four per-include bits 0x1 to 0x8 and marks a full
            // rebind.
            dirtyFlags = 0x10L;
        }
        // Each include is invalidated as well, so a full refresh reaches their views too.
        bottomBar.invalidateAll();
        topBar.invalidateAll();
        statusBar.invalidateAll();
        tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to all four includes so they share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
        statusBar.setLifecycleOwner(lifecycleOwner);
        tabBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flag first, then each include in turn. Any one pending is enough to
        // return true.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        if (tabBar.hasPendingBindings()) {
            return true;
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
        // Ids 0 to 3 each select one include, and any other id is reported as unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIncludeBinding(((ToolbarIncludeBinding) object), fieldId);
            case 1 :
                return onChangeNewsTabBinding(((NewsTotalTabBinding) object), fieldId);
            case 2 :
                return onChangeToolbarBinding(((FragmentMainHxToolbarBinding) object), fieldId);
            case 3 :
                return onChangeTopBinding(((FragmentMainHxTopBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIncludeBinding(ToolbarIncludeBinding ToolbarIncludeBinding, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1, so dirtyFlags 0x0 becomes
        // 0x1, and returning true signals that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewsTabBinding(NewsTotalTabBinding NewsTotalTabBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(FragmentMainHxToolbarBinding FragmentMainHxToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBinding(FragmentMainHxTopBinding FragmentMainHxTopBinding, int fieldId) {
        // Bit 0x8 is for the top include. If all four includes report changes, dirtyFlags reaches
        // 0xF.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the includes run, so a change raised during their bindings sets
        // a fresh bit that stays pending.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(bottomBar);
        ViewDataBinding.executeBindingsOn(topBar);
        ViewDataBinding.executeBindingsOn(statusBar);
        ViewDataBinding.executeBindingsOn(tabBar);
    }
}
