/*
 * Gives typed access to four views of the fragment_birthday_list layout: a login text, its
 * container, a list and a pull-to-refresh frame. It makes such a binding in one of two ways: it
 * inflates the layout, or it binds a view that is already inflated. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. That overload passes the work to ViewDataBinding.bind or inflateInternal, with the
 * layout resource fixed. A subclass such as BirthdayListLoginBinding finds the views and passes
 * them in once, and the final fields never change after that.
 */
package com.galbedex.module.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.calendar.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public abstract class BirthdayListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView login;
    @androidx.annotation.NonNull
    public final LinearLayout loginLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final PtrFrameLayout refreshLayout;

    /**
     * Only subclasses call this. They must find the four views in the inflated tree first.
     * localFieldCount tells the base class how many observed fields to track.
     */
    protected BirthdayListBinding(Object bindingComponent, View view, int localFieldCount,
                                  TextView login, LinearLayout loginLayout, RecyclerView recyclerView,
                                  PtrFrameLayout refreshLayout) {
        super(bindingComponent, view, localFieldCount);
        this.login = login;
        this.loginLayout = loginLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static BirthdayListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BirthdayListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The base call returns a general binding, so the result is cast. This only works when the
        // view came from fragment_birthday_list.
        return (BirthdayListBinding) bind(bindingComponent, view, R.layout.fragment_birthday_list);
    }

    @androidx.annotation.NonNull
    public static BirthdayListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BirthdayListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BirthdayListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated tree is added to
        // root.
        return inflateInternal(inflater, R.layout.fragment_birthday_list, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BirthdayListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view to the hierarchy.
        return inflateInternal(inflater, R.layout.fragment_birthday_list, null, false, bindingComponent);
    }

}
