/*
 * Holds typed references to nine views of the include_beauty_huaxia layout: icons, text fields and
 * a divider. It also offers factories that build or wrap that layout. inflate and inflateBase
 * create a new tree through inflateInternal, and bind wraps one that already exists. The short
 * overloads supply DataBindingUtil's default component to the deprecated overloads. A subclass
 * passes the resolved views to the protected constructor.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class IncludeBeautyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView unitView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView footerView;

    /**
     * Views are assigned by position. Six of the parameters are TextViews, so a subclass that
     * swaps two of them compiles cleanly but binds the wrong text field.
     */
    protected IncludeBeautyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
        , TextView subtitleView
        , TextView valueView
        , TextView unitView
        , TextView labelView
        , ImageView statusIcon
        , View dividerView
        , TextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.labelView = labelView;
        this.statusIcon = statusIcon;
        this.dividerView = dividerView;
        this.footerView = footerView;
    }

    @NonNull
    public static IncludeBeautyBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component with no parent, so the root comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeBeautyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object componentObject) {
        // A null group with false leaves the root unattached. The caller places binding.getRoot()
        // itself.
        return inflateInternal(inflater, R.layout.include_beauty_huaxia, null, false, componentObject);
    }
    @NonNull
    public static IncludeBeautyBinding inflateBase(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflateBase(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeBeautyBinding inflateBase(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object componentObject) {
        // If attachToParent is true and group is not null, the inflated root is added to group.
        // Otherwise the caller attaches it.
        final IncludeBeautyBinding binding = inflateInternal(inflater, R.layout.include_beauty_huaxia, group, attachToParent, componentObject);
        return binding;
    }

    public static IncludeBeautyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeBeautyBinding bind(@NonNull View view, @Nullable Object componentObject) {
        // The cast requires the view's tree to come from include_beauty_huaxia.
        return (IncludeBeautyBinding)bind(componentObject, view, R.layout.include_beauty_huaxia);
    }
}
