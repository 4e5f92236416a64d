/*
 * Typed holder for fragment_zy_main_news. It holds a status-bar view, a view pager, and the
 * included news tab layout, which is kept as its own binding object rather than as a plain view.
 * Static inflate and bind calls pass the layout id to the data binding runtime and cast the
 * result. The short overloads fill in DataBindingUtil's default component and forward to the
 * longer ones.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldalin.app.calendar.R;

public abstract class FragmentZyMainNewsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View statusBar;
    /**
     * Binding of the include, so its inner views are reached through this object; the concrete
     * subclass registers it as a contained binding.
     */
    @androidx.annotation.NonNull
    public final NewsTotalTabBinding includeNewsTotalTab;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    /**
     * The subclass passes the located views and the include's binding in this order, and
     * _localFieldCount goes to the runtime unchanged.
     */
    protected FragmentZyMainNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View statusBar
        , NewsTotalTabBinding includeNewsTotalTab
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBar = statusBar;
        this.includeNewsTotalTab = includeNewsTotalTab;
        this.viewPager = viewPager;
    }

    @androidx.annotation.NonNull
    public static FragmentZyMainNewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentZyMainNewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot true adds the inflated view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentZyMainNewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the runtime returning the binding class registered for
        // fragment_zy_main_news.
        return (FragmentZyMainNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zy_main_news, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentZyMainNewsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return (FragmentZyMainNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zy_main_news, null, false, component);
    }

    public static FragmentZyMainNewsBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing view tree instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentZyMainNewsBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // view must be the root of a fragment_zy_main_news tree for the cast to succeed.
        return (FragmentZyMainNewsBinding)bind(component, view, R.layout.fragment_zy_main_news);
    }
}
