/*
 * Binds the main fragment layout through twenty binding slots. Slot 0 is the root LinearLayout,
 * slots 1 and 2 are LinearLayouts hosting two includes, slots 3 and 4 are the included bindings,
 * and slots 5 to 19 are the views registered by id. The two included bindings are its only
 * observed local fields. Changes to them set bits in mDirtyFlags, while invalidation, execution,
 * pending checks and the lifecycle owner are passed on to topInclude and emptyInclude. It holds no
 * variables, so executeBindings only clears its flags and then runs the included bindings.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.base.views.widget.ncalendar.calendar.MonthCalendar;
import com.galbedex.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainFragmentBinding extends FragmentHomeNewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView1;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView2;
    private long mDirtyFlags = -1L;

    static {
        // Sized to the twenty slots. The include inside view 1 goes into slot 3 as
        // fragment_main_toolbar_include, and the one inside view 2 goes into slot 4 as
        // include_main_home_top, matching the ToolbarIncludeBinding and IncludeMainHomeTopBinding
        // casts in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, new String[]{"fragment_main_toolbar_include"}, new int[]{3}, new int[]{R.layout.fragment_main_toolbar_include});
        sIncludes.setIncludes(2, new String[]{"include_main_home_top"}, new int[]{4}, new int[]{R.layout.include_main_home_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 5);
        sViewsWithIds.put(R.id.main_container, 6);
        sViewsWithIds.put(R.id.main_tool_app_bar, 7);
        sViewsWithIds.put(R.id.net_error, 8);
        sViewsWithIds.put(R.id.jiri_layout, 9);
        sViewsWithIds.put(R.id.jiri_indicator, 10);
        sViewsWithIds.put(R.id.jiri_cancel, 11);
        sViewsWithIds.put(R.id.month_calendar, 12);
        sViewsWithIds.put(R.id.main_tool_bar, 13);
        sViewsWithIds.put(R.id.week_container, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.refresh_iv, 16);
        sViewsWithIds.put(R.id.menu_iv, 17);
        sViewsWithIds.put(R.id.vp, 18);
        sViewsWithIds.put(R.id.side_ad_layout, 19);
    }

    public MainFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings builds the included bindings as well as finding the views by id, so slots 3
        // and 4 arrive already constructed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MainFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 is the number of local fields watched through onFieldChange. Slot indexes
        // must match the static block; for example, R.id.month_calendar at 12 feeds the
        // MonthCalendar argument.
        super(bindingComponent, root, 2, (ImageView) bindings[11], (MagicIndicator) bindings[10], (LinearLayout) bindings[9], (CoordinatorLayout) bindings[6], (AppBarLayout) bindings[7], (Toolbar) bindings[13], (ImageView) bindings[17], (MonthCalendar) bindings[12], (TextView) bindings[8], (ImageView) bindings[16], (CardView) bindings[19], (View) bindings[5], (MagicIndicator) bindings[15], (ToolbarIncludeBinding) bindings[3], (IncludeMainHomeTopBinding) bindings[4], (ViewPager) bindings[18], (FrameLayout) bindings[14]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links each included binding to this one so that their rebind requests go through this
        // binding.
        setContainedBinding(this.topInclude);
        setContainedBinding(this.emptyInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the home-top include, local field 1 the toolbar include
        switch (localFieldId) {
            case 0:
                return onHomeTopChanged((IncludeMainHomeTopBinding) object, fieldId);
            case 1:
                return onToolbarChanged((ToolbarIncludeBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(ToolbarIncludeBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Example: flags are 0, and a toolbar change with field id 0 makes them 2, so
                // hasPendingBindings returns true until executeBindings clears them. Any other
                // field id returns false and leaves the flags unchanged.
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onHomeTopChanged(IncludeMainHomeTopBinding homeTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 marks a home-top change, kept apart from the toolbar bit 2.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding, so their lifecycle-aware observers
        // follow this fragment's lifecycle.
        this.topInclude.setLifecycleOwner(lifecycleOwner);
        this.emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the includes run, so a change that arrives
            // during their execution sets fresh bits instead of being lost.
            this.mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.topInclude);
        ViewDataBinding.executeBindingsOn(this.emptyInclude);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is separate from bits 1 and 2 set by include changes. The includes are
            // invalidated as well, so the next rebind refreshes all three.
            this.mDirtyFlags = 4;
        }
        this.topInclude.invalidateAll();
        this.emptyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock; the includes are checked after it is released, in
        // order.
        if (this.topInclude.hasPendingBindings()) {
            return true;
        }
        return this.emptyInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
