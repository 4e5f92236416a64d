/*
 * Binds the RecyclerView calendar fragment layout through fifteen binding slots, extending
 * FragmentHomeRvCalendarBinding. Slot 0 is the root LinearLayout, slot 1 a LinearLayout hosting
 * the toolbar include, slot 2 the included ToolbarIncludeBinding, and slots 3 to 14 the views
 * registered by id, which go to the superclass constructor. Only the toolbar binding is kept here,
 * and the lifecycle owner, invalidation, execution and pending checks are all passed on to it. No
 * variables or observed fields exist, so onFieldChange and setVariable have nothing to act on.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.base.views.widget.ncalendar.calendar.MonthCalendar;
import com.galbedex.base.views.widget.ncalendar.calendar.WeekCalendar;
import com.galbedex.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainFragmentRvBinding extends FragmentHomeRvCalendarBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final LinearLayout mboundView1;
    @androidx.annotation.Nullable
    private final ToolbarIncludeBinding mboundView2;
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include inside view 1 is built into slot 2 from fragment_main_toolbar_include.
        sIncludes.setIncludes(1, new String[]{"fragment_main_toolbar_include"}, new int[]{2}, new int[]{R.layout.fragment_main_toolbar_include});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.main_tool_app_bar, 4);
        sViewsWithIds.put(R.id.jiri_layout, 5);
        sViewsWithIds.put(R.id.jiri_indicator, 6);
        sViewsWithIds.put(R.id.jiri_cancel, 7);
        sViewsWithIds.put(R.id.month_calendar, 8);
        sViewsWithIds.put(R.id.main_view_fragment_front_rv, 9);
        sViewsWithIds.put(R.id.main_tool_bar, 10);
        sViewsWithIds.put(R.id.week_calendar, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.refresh_iv, 13);
        sViewsWithIds.put(R.id.vp, 14);
    }

    public MainFragmentRvBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MainFragmentRvBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observed-field count is 0. Slot indexes must match the static block; for example,
        // R.id.week_calendar at 11 feeds the WeekCalendar argument.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (MagicIndicator) bindings[6], (LinearLayout) bindings[5], (AppBarLayout) bindings[4], (Toolbar) bindings[10], (RecyclerView) bindings[9], (MonthCalendar) bindings[8], (ImageView) bindings[13], (View) bindings[3], (MagicIndicator) bindings[12], (ViewPager) bindings[14], (WeekCalendar) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ToolbarIncludeBinding) bindings[2];
        // Links the toolbar binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings after this binding's flags are cleared.
        ViewDataBinding.executeBindingsOn(this.mboundView2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidating the toolbar as well makes the next rebind refresh both bindings.
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding's flags or the toolbar binding has any.
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
