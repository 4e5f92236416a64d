/*
 * Gives typed access to the two views of activity_birthday_total: a MagicIndicator and a
 * ViewPager. It makes such a binding either by inflating the layout or by binding a view that is
 * already inflated. Overloads without a component argument add DataBindingUtil's default component
 * and forward. The component-taking overloads call ViewDataBinding.bind or inflateInternal with
 * the layout resource fixed. A subclass such as BirthdayTotalPagerBinding finds both views and
 * passes them to the constructor.
 */
package com.galbedex.module.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galbedex.module.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class BirthdayTotalBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MagicIndicator indicator;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Only subclasses call this, with both views already found in the tree. The fields are final,
     * so the two views stay fixed for the life of the binding.
     */
    protected BirthdayTotalBinding(Object bindingComponent, View view, int localFieldCount,
                                   MagicIndicator indicator, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public static BirthdayTotalBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BirthdayTotalBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The base call returns a general binding, so the result is cast. The view must be the
        // root of an activity_birthday_total tree.
        return (BirthdayTotalBinding) bind(bindingComponent, view, R.layout.activity_birthday_total);
    }

    @androidx.annotation.NonNull
    public static BirthdayTotalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BirthdayTotalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BirthdayTotalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true, the new tree is added to root. When it is false, root only
        // supplies layout params.
        return inflateInternal(inflater, R.layout.activity_birthday_total, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BirthdayTotalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates without a parent, so the root's layout params are not resolved against a
        // container and the caller attaches the view.
        return inflateInternal(inflater, R.layout.activity_birthday_total, null, false, bindingComponent);
    }
}
