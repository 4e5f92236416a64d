/*
 * Typed holder for the views of the dialog_main_exit_ad layout: a frame layout, a card and two
 * text views, exposed as final fields. Static inflate and bind calls hand that layout id to the
 * data binding runtime and cast what it returns to this type. Each short overload fills in
 * DataBindingUtil's default component and forwards to a longer one, so every path ends in
 * inflateInternal or the runtime bind. A concrete subclass finds the views and passes them to the
 * protected constructor, which sets each field once.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class DialogMainExitAdBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout container;
    @androidx.annotation.NonNull
    public final CardView containerLayout;
    @androidx.annotation.NonNull
    public final TextView dismiss;
    @androidx.annotation.NonNull
    public final TextView exit;
    /**
     * The subclass passes views it has already located, and they are stored exactly as given.
     * _localFieldCount goes to the runtime as the number of fields this binding observes.
     */
    protected DialogMainExitAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , CardView containerLayout
        , TextView dismiss
        , TextView exit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.containerLayout = containerLayout;
        this.dismiss = dismiss;
        this.exit = exit;
    }

    @androidx.annotation.NonNull
    public static DialogMainExitAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, through the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogMainExitAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot true the inflated view is added to root; with false,
        // root only supplies layout parameters, as LayoutInflater defines.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogMainExitAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the runtime returning the binding class registered for
        // dialog_main_exit_ad.
        return (DialogMainExitAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_exit_ad, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogMainExitAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return (DialogMainExitAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_exit_ad, null, false, component);
    }

    public static DialogMainExitAdBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view tree instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMainExitAdBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // view must be the root of a dialog_main_exit_ad view tree for the runtime to return a
        // binding this cast accepts.
        return (DialogMainExitAdBinding)bind(component, view, R.layout.dialog_main_exit_ad);
    }
}
