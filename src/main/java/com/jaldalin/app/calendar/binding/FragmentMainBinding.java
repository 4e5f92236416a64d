/*
 * Holds typed references to eleven views of the fragment_main_huaxia layout, plus static factories
 * that build or wrap that layout. inflate and inflateFragment create a new tree through
 * inflateInternal, and bind wraps a tree that already exists. Each short variant passes
 * DataBindingUtil's default component on to the deprecated overload that takes an explicit
 * component. The class is abstract, so a subclass supplies the views through the protected
 * constructor.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class FragmentMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View indicatorView;
    @NonNull
    public final TextView dayView;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final FrameLayout bottomLayout;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView dateView;

    /**
     * Views arrive by position and go into final fields in the same order. A subclass that
     * reorders two same-typed arguments, such as the TextViews, would compile but attach views to
     * the wrong fields.
     */
    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , FrameLayout contentLayout
        , TextView subtitleView
        , View dividerView
        , View indicatorView
        , TextView dayView
        , LinearLayout leftLayout
        , LinearLayout rightLayout
        , FrameLayout bottomLayout
        , TextView timeView
        , TextView dateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
        this.indicatorView = indicatorView;
        this.dayView = dayView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.bottomLayout = bottomLayout;
        this.timeView = timeView;
        this.dateView = dateView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the root is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object componentObject) {
        // The null group and false mean the root is not attached anywhere. The caller adds
        // binding.getRoot() to a container.
        return inflateInternal(inflater, R.layout.fragment_main_huaxia, null, false, componentObject);
    }
    @NonNull
    public static FragmentMainBinding inflateFragment(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // Meant for fragments that inflate into a container. Passing false for attachToParent
        // leaves attaching the root to the fragment machinery.
        return inflateFragment(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMainBinding inflateFragment(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object componentObject) {
        // If attachToParent is true and group is not null, the root is added to group before the
        // binding is returned.
        final FragmentMainBinding binding = inflateInternal(inflater, R.layout.fragment_main_huaxia, group, attachToParent, componentObject);
        return binding;
    }

    public static FragmentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainBinding bind(@NonNull View view, @Nullable Object componentObject) {
        // The cast relies on the view having been inflated from fragment_main_huaxia.
        return (FragmentMainBinding)bind(componentObject, view, R.layout.fragment_main_huaxia);
    }
}
