/*
 * Exposes the single FrameLayout of fragment_calendar_holder and offers static factories that
 * inflate that layout or bind a view already inflated from it, all resolving through
 * ViewDataBinding helpers with this layout id. Overloads without a component argument use
 * DataBindingUtil's default component; the protected constructor just stores the container a
 * subclass has located.
 */
package com.galbedex.module.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.R;

public abstract class CalendarHolderBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FrameLayout container;

    /**
     * The container must be the layout's FrameLayout found by the subclass; no null check is made
     * here.
     */
    protected CalendarHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
         , FrameLayout container        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @androidx.annotation.NonNull
    public static CalendarHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller adds it to a view
        // group.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar_holder, null, false, component);
    }

    @androidx.annotation.NonNull
    public static CalendarHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarHolderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true and a non-null root, the hierarchy is added to root during
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar_holder, root, attachToRoot, component);
    }

    public static CalendarHolderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarHolderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Expects a view inflated from fragment_calendar_holder, not a fresh inflation.
        return ViewDataBinding.bind(component, view, R.layout.fragment_calendar_holder);
    }
}
