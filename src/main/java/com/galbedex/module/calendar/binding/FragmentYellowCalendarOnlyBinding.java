package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.calendar.R;

/**
 * Concrete binding of fragment_yellow_calendar_only; it has no variables.
 */
public class FragmentYellowCalendarOnlyBinding extends YellowCalendarOnlyBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_line, 1);
        sViewsWithIds.put(R.id.yellow_rv, 2);
        sViewsWithIds.put(R.id.content_frame, 3);
        sViewsWithIds.put(R.id.divider_a, 4);
        sViewsWithIds.put(R.id.divider_b, 5);
        sViewsWithIds.put(R.id.bottom_bar, 6);
        sViewsWithIds.put(R.id.item_spacer_1, 7);
        sViewsWithIds.put(R.id.item_spacer_2, 8);
        sViewsWithIds.put(R.id.item_spacer_3, 9);
        sViewsWithIds.put(R.id.item_spacer_4, 10);
    }

    public FragmentYellowCalendarOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentYellowCalendarOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2], (FrameLayout) bindings[3],
                (View) bindings[4], (View) bindings[5], (LinearLayout) bindings[6], (View) bindings[7],
                (View) bindings[8], (View) bindings[9], (View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    // no variables: nothing to bind
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
