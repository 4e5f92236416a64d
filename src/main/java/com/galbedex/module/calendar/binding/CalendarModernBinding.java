/*
 * Exposes two RecyclerView fields and a plain View of the activity_calendar_modern layout, with
 * static factories that inflate the layout or bind a view already inflated from it. Each factory
 * hands this layout id to a ViewDataBinding helper, and the overloads without a component use
 * DataBindingUtil's default. The protected constructor stores the views in parameter order as a
 * subclass supplies them.
 */
package com.galbedex.module.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.calendar.R;

public abstract class CalendarModernBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView muluRecyclerView;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed only as View, so callers must cast it to use anything beyond View methods.
     */
    @androidx.annotation.NonNull
    public final View smToolbarLayout;

    /**
     * The two RecyclerView parameters share a type, so swapping them would compile and bind each
     * list to the other's view.
     */
    protected CalendarModernBinding(Object _bindingComponent, View _root, int _localFieldCount
         , RecyclerView muluRecyclerView
         , RecyclerView recyclerView
         , View smToolbarLayout        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.muluRecyclerView = muluRecyclerView;
        this.recyclerView = recyclerView;
        this.smToolbarLayout = smToolbarLayout;
    }

    @androidx.annotation.NonNull
    public static CalendarModernBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarModernBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent and no attachment: the returned root must be added to a view group by the
        // caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_calendar_modern, null, false, component);
    }

    @androidx.annotation.NonNull
    public static CalendarModernBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarModernBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_calendar_modern, root, attachToRoot, component);
    }

    public static CalendarModernBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarModernBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an existing view from activity_calendar_modern instead of inflating a new one.
        return ViewDataBinding.bind(component, view, R.layout.activity_calendar_modern);
    }
}
