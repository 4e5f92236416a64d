/*
 * Exposes the single RecyclerView of the fragment_schedule_huaxia_main layout and offers factories
 * that build or wrap that layout. inflate and inflateFragment go through inflateInternal, and bind
 * wraps an existing view. The short forms pass the default component to the deprecated forms. A
 * subclass resolves the RecyclerView and passes it to the protected constructor.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldalin.app.calendar.R;

public abstract class FragmentScheduleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The base constructor takes the component, the root and the count of observed fields. The
     * RecyclerView is then stored for callers to attach an adapter.
     */
    protected FragmentScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object componentObject) {
        // With no parent, the inflated root comes back detached.
        return inflateInternal(inflater, R.layout.fragment_schedule_huaxia_main, null, false, componentObject);
    }
    @NonNull
    public static FragmentScheduleBinding inflateFragment(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflateFragment(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentScheduleBinding inflateFragment(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object componentObject) {
        // When attachToParent is true and group is not null, the root is added to group. The
        // binding is returned either way.
        final FragmentScheduleBinding binding = inflateInternal(inflater, R.layout.fragment_schedule_huaxia_main, group, attachToParent, componentObject);
        return binding;
    }

    public static FragmentScheduleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object componentObject) {
        // The cast assumes the view came from fragment_schedule_huaxia_main.
        return (FragmentScheduleBinding)bind(componentObject, view, R.layout.fragment_schedule_huaxia_main);
    }
}
