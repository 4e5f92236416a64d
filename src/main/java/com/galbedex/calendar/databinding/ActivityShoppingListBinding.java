/*
 * Holds direct references to six views of the activity_shopping_list layout, along with static
 * entry points that either inflate that layout or attach to a view already inflated from it. The
 * inflate overloads without a component fetch DataBindingUtil's default component. They forward to
 * deprecated overloads that call ViewDataBinding.inflateInternal with the layout id, and bind
 * forwards to ViewDataBinding.bind; each result is cast to this type. The fields are final and set
 * once by the protected constructor, so a subclass must locate every view before it calls super.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.calendar.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityShoppingListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Banner banner;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView tipIv;
    // end views

    protected ActivityShoppingListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , Banner banner
            , MagicIndicator indicator
            , SwipeRefreshLayout refreshLayout
            , RecyclerView recyclerView
            , ImageView tipIv
    ) {
        // _localFieldCount is the number of observable fields the base class tracks;
        // BannerRefreshBinding passes 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.banner = banner;
        this.indicator = indicator;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.tipIv = tipIv;
    }
    @NonNull
    public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent and no attaching here, so the returned root gets no layout params
        // from a parent. The component is whatever DataBindingUtil currently holds as default,
        // which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root takes the parent's layout params without
        // being added to it. With true, it is added to the parent right away.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShoppingListBinding bind(@NonNull View view) {
        // Attaches to an existing view from activity_shopping_list instead of inflating a new one,
        // using the current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShoppingListBinding bind(@NonNull View view
            , @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding the library returns for activity_shopping_list
        // is an ActivityShoppingListBinding.
        return (ActivityShoppingListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_shopping_list);
    }
    @Deprecated
    @NonNull
    public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityShoppingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping_list, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // All inflate overloads end here. A null parent combined with attachToRoot false is the
        // path the two-argument overload takes.
        return (ActivityShoppingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_shopping_list, parent, attachToRoot, bindingComponent);
    }
}
