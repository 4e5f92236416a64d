package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.R;

/**
 * Binds activity_schedule_edit: five included edit rows in a LinearLayout, the all-day and lunar
 * switches, the time picker container and the delete button.
 */
public class ScheduleEditBinding2Impl extends ScheduleEditBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"include_schedule_edit_item", "include_schedule_edit_item", "include_schedule_edit_item", "include_schedule_edit_item", "include_schedule_edit_item"},
                new int[] {2, 3, 4, 5, 6},
                new int[] {R.layout.include_schedule_edit_item, R.layout.include_schedule_edit_item, R.layout.include_schedule_edit_item, R.layout.include_schedule_edit_item, R.layout.include_schedule_edit_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_day_check, 7);
        sViewsWithIds.put(R.id.nongli_check, 8);
        sViewsWithIds.put(R.id.time_layout, 9);
        sViewsWithIds.put(R.id.not_this_uid_tip, 10);
        sViewsWithIds.put(R.id.delete_btn, 11);
    }

    private long mDirtyFlags = -1L;

    public ScheduleEditBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ScheduleEditBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (CheckBox) bindings[7]
            , (TextView) bindings[11]
            , (CheckBox) bindings[8]
            , (TextView) bindings[10]
            , (ScheduleTabBinding) bindings[4]
            , (ScheduleTabBinding) bindings[2]
            , (ScheduleTabBinding) bindings[6]
            , (ScheduleTabBinding) bindings[5]
            , (ScheduleTabBinding) bindings[3]
            , (FrameLayout) bindings[9]
            );
        setContainedBinding(this.scheduleNameLayout);
        setContainedBinding(this.scheduleStartTimeLayout);
        setContainedBinding(this.scheduleEndTimeLayout);
        setContainedBinding(this.scheduleRemainedTimeLayout);
        setContainedBinding(this.scheduleNoticeLayout);
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        scheduleNameLayout.invalidateAll();
        scheduleStartTimeLayout.invalidateAll();
        scheduleEndTimeLayout.invalidateAll();
        scheduleRemainedTimeLayout.invalidateAll();
        scheduleNoticeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (scheduleNameLayout.hasPendingBindings()) {
            return true;
        }
        if (scheduleStartTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (scheduleEndTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (scheduleRemainedTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (scheduleNoticeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(scheduleNameLayout);
        executeBindingsOn(scheduleStartTimeLayout);
        executeBindingsOn(scheduleEndTimeLayout);
        executeBindingsOn(scheduleRemainedTimeLayout);
        executeBindingsOn(scheduleNoticeLayout);
    }
}
