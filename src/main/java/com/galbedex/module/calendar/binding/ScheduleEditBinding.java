/*
 * Binds a schedule-edit screen. The screen holds five copies of include_schedule_edit_item, each
 * with its own ScheduleTabBinding, plus six id-tagged views: two frames, two check boxes, a tip
 * text and a delete button. All of these go to BirthdayEditBinding, and this class then keeps the
 * five nested bindings in step with itself. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each pass the call on to all five. Dirty bits 1, 2, 4, 8 and 16 record a full
 * change reported by local fields 0 to 4, and bit 32 marks a full invalidation. Every write
 * happens under the instance lock.
 */
package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbedex.module.calendar.BR;
import com.galbedex.module.calendar.R;

public class ScheduleEditBinding extends BirthdayEditBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final LinearLayout itemsLayout;

    static {
        // 13 matches the slot count given to mapBindings. Slot 0 is the root, 1 is the item
        // container, 2 to 6 are the includes and 7 to 12 are the id views.
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The name, slot and layout arrays are read in parallel by position, so all three must
        // keep the same length and order.
        String[] includeNames = new String[]{
                "include_schedule_edit_item", "include_schedule_edit_item", "include_schedule_edit_item",
                "include_schedule_edit_item", "include_schedule_edit_item"
        };
        // The nested bindings for the five includes land in slots 2 to 6.
        int[] includeIds = new int[]{
                2, 3, 4, 5, 6
        };
        int[] includeLayouts = new int[]{
                R.layout.include_schedule_edit_item,
                R.layout.include_schedule_edit_item,
                R.layout.include_schedule_edit_item,
                R.layout.include_schedule_edit_item,
                R.layout.include_schedule_edit_item
        };

        // The five edit items are included into the view at binding index 1.
        includedLayouts.setIncludes(1, includeNames, includeIds, includeLayouts);
        viewsWithIds = new SparseIntArray();
        // The id slots continue after the include slots and end at 12, the last index of the 13
        // slots.
        viewsWithIds.put(R.id.time_layout, 7);
        viewsWithIds.put(R.id.check_layout, 8);
        viewsWithIds.put(R.id.nongli_check, 9);
        viewsWithIds.put(R.id.no_year_check, 10);
        viewsWithIds.put(R.id.not_this_uid_tip, 11);
        viewsWithIds.put(R.id.delete_btn, 12);
    }

    public ScheduleEditBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                               @androidx.annotation.NonNull View view) {
        // 13 slots, as listed in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, includedLayouts, viewsWithIds));
    }

    /**
     * Handles local field 0. Only BR._all, which means every property of the nested binding
     * changed, sets bit 1 and returns true; the base class then requests a rebind. Any other
     * property id returns false and leaves the flags unchanged.
     */
    private boolean onFirstFieldChange(ScheduleTabBinding scheduleTabBinding, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 sets bit 2. Each handler's bit is 1 shifted left by its field id.
     */
    private boolean onSecondFieldChange(ScheduleTabBinding scheduleTabBinding, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 sets bit 8 (1 shifted left by 3).
     */
    private boolean onFourthFieldChange(ScheduleTabBinding scheduleTabBinding, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 sets bit 16 (1 shifted left by 4).
     */
    private boolean onFifthFieldChange(ScheduleTabBinding scheduleTabBinding, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 sets bit 4. The handlers are out of order in the file, but the dispatch in
     * onFieldChange picks them by id.
     */
    private boolean onThirdFieldChange(ScheduleTabBinding scheduleTabBinding, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the nested bindings run, so a change they report while
            // running sets a new bit instead of being wiped.
            dirtyFlags = 0L;
        }
        // Runs each nested binding's pending work right away, in this fixed order.
        executeBindingsOn(birthdayBeforeTimeLayout);
        executeBindingsOn(birthdayNameLayout);
        executeBindingsOn(birthdayNoticeLayout);
        executeBindingsOn(birthdayRemainTimeLayout);
        executeBindingsOn(currentBirthdayTimeLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings are checked only when this binding's own flags are zero. The first one
        // with pending work ends the check.
        if (birthdayBeforeTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (birthdayNameLayout.hasPendingBindings()) {
            return true;
        }
        if (birthdayNoticeLayout.hasPendingBindings()) {
            return true;
        }
        if (birthdayRemainTimeLayout.hasPendingBindings()) {
            return true;
        }
        if (currentBirthdayTimeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 lies above the five per-field bits, so a full invalidation stays distinct
            // from a nested change. For example, invalidateAll followed by a change on field 2
            // leaves 32 | 4 = 36.
            dirtyFlags = 32L;
        }
        // Every nested binding is invalidated as well before this binding requests its own rebind.
        birthdayBeforeTimeLayout.invalidateAll();
        birthdayNameLayout.invalidateAll();
        birthdayNoticeLayout.invalidateAll();
        birthdayRemainTimeLayout.invalidateAll();
        currentBirthdayTimeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 to 4 have handlers. Any other id falls through to false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0:
                // The cast assumes the object observed on each local field is a
                // ScheduleTabBinding.
                return onFirstFieldChange((ScheduleTabBinding) object, fieldId);
            case 1:
                return onSecondFieldChange((ScheduleTabBinding) object, fieldId);
            case 2:
                return onThirdFieldChange((ScheduleTabBinding) object, fieldId);
            case 3:
                return onFourthFieldChange((ScheduleTabBinding) object, fieldId);
            case 4:
                return onFifthFieldChange((ScheduleTabBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // The superclass call comes first, so this binding's own owner is set. Then each nested
        // binding gets the same owner, so all six follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        birthdayBeforeTimeLayout.setLifecycleOwner(lifecycleOwner);
        birthdayNameLayout.setLifecycleOwner(lifecycleOwner);
        birthdayNoticeLayout.setLifecycleOwner(lifecycleOwner);
        birthdayRemainTimeLayout.setLifecycleOwner(lifecycleOwner);
        currentBirthdayTimeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    private ScheduleEditBinding(DataBindingComponent bindingComponent,
                                View view, Object[] objects) {
        // 5 is the number of local fields, one per nested binding, which matches cases 0 to 4 of
        // onFieldChange. The nested bindings follow the superclass parameter order: slots 5, 2, 6,
        // 4, 3. The frames, text views and check boxes come from slots 7 to 12.
        super(bindingComponent, view, 5, (ScheduleTabBinding) objects[5],
                (ScheduleTabBinding) objects[2], (ScheduleTabBinding) objects[6],
                (ScheduleTabBinding) objects[4], (FrameLayout) objects[8],
                (ScheduleTabBinding) objects[3], (TextView) objects[12],
                (CheckBox) objects[10], (CheckBox) objects[9], (TextView) objects[11],
                (FrameLayout) objects[7]);
        this.dirtyFlags = -1L;
        // Links each nested binding to this one, so a rebind that a nested binding requests is
        // handled by this binding.
        setContainedBinding(birthdayRemainTimeLayout);
        setContainedBinding(birthdayBeforeTimeLayout);
        setContainedBinding(currentBirthdayTimeLayout);
        setContainedBinding(birthdayNoticeLayout);
        setContainedBinding(birthdayNameLayout);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Slot 1 is the container that setIncludes named as the parent of the five includes.
        this.itemsLayout = (LinearLayout) objects[1];
        this.itemsLayout.setTag(null);
        setRootTag(view);
        // Runs last because it reaches all five nested bindings, which must already be linked as
        // contained bindings.
        invalidateAll();
    }
}
