package com.galbedex.module.calendar.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.R;

/**
 * Binding of item_calendar_sc_yiji, one hour: its name and time, lucky or not, and what it suits and avoids.
 */
public class ItemCalendarScYijiBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name_tv, 1);
        sViewsWithIds.put(R.id.time_tv, 2);
        sViewsWithIds.put(R.id.jixiong_tv, 3);
        sViewsWithIds.put(R.id.yi_tv, 4);
        sViewsWithIds.put(R.id.ji_tv, 5);
    }

    @NonNull
    public final TextView nameTv;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final TextView jixiongTv;
    @NonNull
    public final TextView yiTv;
    @NonNull
    public final TextView jiTv;

    public ItemCalendarScYijiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCalendarScYijiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameTv = (TextView) bindings[1];
        this.timeTv = (TextView) bindings[2];
        this.jixiongTv = (TextView) bindings[3];
        this.yiTv = (TextView) bindings[4];
        this.jiTv = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @NonNull
    public static ItemCalendarScYijiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_calendar_sc_yiji, parent, attachToParent, DataBindingUtil.getDefaultComponent());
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
