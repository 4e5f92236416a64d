package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.calendar.R;

/**
 * Binding of fragment_main_calendar: the root alone, at slot 0.
 */
public class MainCalendarTopBindingImpl extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout container;

    public MainCalendarTopBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private MainCalendarTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @androidx.annotation.NonNull
    public static MainCalendarTopBindingImpl inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (MainCalendarTopBindingImpl) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MainCalendarTopBindingImpl bind(@androidx.annotation.NonNull View view) {
        return (MainCalendarTopBindingImpl) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_calendar);
    }

    private long mDirtyFlags = -1L;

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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
