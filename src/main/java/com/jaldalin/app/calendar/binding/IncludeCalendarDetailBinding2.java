/*
 * Wraps an included include_calendar_detail layout inside a FrameLayout root and keeps the inner
 * binding in step with this one. The include table places the included binding in slot 1 of a
 * two-slot array, with the container in slot 0 and no id-only views. Invalidation, pending checks,
 * the lifecycle owner and executeBindings are all passed on to the inherited calendarItem, so
 * driving this binding drives the inner one too.
 */
package com.jaldalin.app.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldalin.app.calendar.BR;
import com.jaldalin.app.calendar.R;

public class IncludeCalendarDetailBinding2 extends OldCalendarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // At view index 0, the container, the include tagged include_calendar_detail goes to
        // binding slot 1 and is bound with that layout. This 1 must match the bindings[1] read in
        // the constructor.
        sIncludes.setIncludes(
                0, new String[]{"include_calendar_detail"},
                new int[]{1}, new int[]{R.layout.include_calendar_detail});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout container;

    public IncludeCalendarDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeCalendarDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which onFieldChange handles
        // as case 0.
        super(bindingComponent, root, 1
                , (IncludeCalendarDetailBinding) bindings[1]
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        // Registering calendarItem as a contained binding routes its rebind requests through this
        // binding, instead of letting it schedule its own.
        setContainedBinding(this.calendarItem);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation and is separate from bit 0x1, which
            // onChangeViewModel sets. Either bit makes hasPendingBindings return true.
            mDirtyFlags = 2;
        }
        calendarItem.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (calendarItem.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        calendarItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((IncludeCalendarDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(IncludeCalendarDetailBinding ViewModel, int fieldId) {
        // Only BR._all marks this binding dirty; any other field id returns false and
        // causes no rebind.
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
        // Flags are cleared under the lock before the inner binding runs. A change that arrives
        // during the child pass therefore sets fresh bits rather than being wiped.
        ViewDataBinding.executeBindingsOn(calendarItem);
    }
}
