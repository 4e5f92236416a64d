/*
 * Holds typed references to the views of the activity_main_chinacc layout and offers static
 * factories that create a binding for that layout. Every factory uses that same layout id: inflate
 * and inflateBase build a new view tree through inflateInternal, while bind wraps a view tree that
 * already exists. The shorter variants pass DataBindingUtil's default component to the deprecated
 * variants that take an explicit component. The class is abstract, so instances come from a
 * subclass that passes every view to the protected constructor.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final ImageView iconOne;
    @NonNull
    public final ImageView iconTwo;
    @NonNull
    public final ImageView iconThree;
    @NonNull
    public final ImageView iconFour;
    @NonNull
    public final ImageView iconFive;
    @NonNull
    public final LinearLayout leftRow;
    @NonNull
    public final LinearLayout midRow;
    @NonNull
    public final LinearLayout rightRow;
    @NonNull
    public final LinearLayout footerRow;
    @NonNull
    public final LinearLayout headerRow;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout bottomRow;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Each view is stored in a final field after the base constructor gets the component, the root
     * and the count of observed local fields. Subclasses pass the views by position, so swapping
     * two parameters of the same type still compiles but wires the wrong view to a field.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout topFrame
        , ImageView iconOne
        , ImageView iconTwo
        , ImageView iconThree
        , ImageView iconFour
        , ImageView iconFive
        , LinearLayout leftRow
        , LinearLayout midRow
        , LinearLayout rightRow
        , LinearLayout footerRow
        , LinearLayout headerRow
        , View divider
        , LinearLayout bottomRow
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , TextView labelFive
        , FrameLayout contentFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topFrame = topFrame;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.leftRow = leftRow;
        this.midRow = midRow;
        this.rightRow = rightRow;
        this.footerRow = footerRow;
        this.headerRow = headerRow;
        this.divider = divider;
        this.bottomRow = bottomRow;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.contentFrame = contentFrame;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component. The two-argument form passes a null group and false, so the
        // root view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object componentObject) {
        // With no parent group and attachToParent false, the inflated root is not added to any
        // container. The caller must place binding.getRoot() somewhere itself.
        return inflateInternal(inflater, R.layout.activity_main_chinacc, null, false, componentObject);
    }
    @NonNull
    public static ActivityMainBinding inflateBase(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflateBase(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflateBase(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object componentObject) {
        // When attachToParent is true and group is not null, the inflated root is added to group.
        // The binding is returned in either case.
        final ActivityMainBinding binding = inflateInternal(inflater, R.layout.activity_main_chinacc, group, attachToParent, componentObject);
        return binding;
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object componentObject) {
        // The cast assumes the view's tree was inflated from activity_main_chinacc, so the
        // base-class lookup returns an ActivityMainBinding.
        return (ActivityMainBinding)bind(componentObject, view, R.layout.activity_main_chinacc);
    }
}
