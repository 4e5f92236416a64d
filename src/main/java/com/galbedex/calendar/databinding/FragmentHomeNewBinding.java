/*
 * Holds references to seventeen parts of the fragment_home_new layout, two of which are typed as
 * other bindings rather than views. It also offers static entry points that inflate the layout or
 * attach to an existing view. Each overload without a component fetches DataBindingUtil's default
 * component and forwards to a deprecated overload that takes it explicitly. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and casts the result.
 * The protected constructor fills every final field once, so a subclass has to resolve every view
 * and both nested bindings before it calls super.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.base.views.widget.ncalendar.calendar.MonthCalendar;
import com.galbedex.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeNewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView backImage;
    /**
     * This is one of two MagicIndicator fields; pagerIndicator is the other, and each is passed to
     * the constructor as a separate argument.
     */
    @NonNull
    public final MagicIndicator tabIndicator;
    @NonNull
    public final LinearLayout tabContainer;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView titleImage;
    /**
     * MonthCalendar is a widget from the com.galbedex.base module, not a platform class.
     */
    @NonNull
    public final MonthCalendar calendar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final CardView cardView;
    /**
     * Typed as a plain View, so anything beyond View methods needs a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final MagicIndicator pagerIndicator;
    /**
     * topInclude and emptyInclude hold binding objects, not views; the views inside them are
     * reached through those objects.
     */
    @NonNull
    public final ToolbarIncludeBinding topInclude;
    @NonNull
    public final IncludeMainHomeTopBinding emptyInclude;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final FrameLayout contentFrame;
    // end views

    protected FragmentHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backImage
            , MagicIndicator tabIndicator
            , LinearLayout tabContainer
            , CoordinatorLayout coordinatorLayout
            , AppBarLayout appBar
            , Toolbar toolbar
            , ImageView titleImage
            , MonthCalendar calendar
            , TextView titleText
            , ImageView rightImage
            , CardView cardView
            , View divider
            , MagicIndicator pagerIndicator
            , ToolbarIncludeBinding topInclude
            , IncludeMainHomeTopBinding emptyInclude
            , ViewPager viewPager
            , FrameLayout contentFrame
    ) {
        // _localFieldCount tells the base class how many observable fields it will track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.tabIndicator = tabIndicator;
        this.tabContainer = tabContainer;
        this.coordinatorLayout = coordinatorLayout;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.titleImage = titleImage;
        this.calendar = calendar;
        this.titleText = titleText;
        this.rightImage = rightImage;
        this.cardView = cardView;
        this.divider = divider;
        this.pagerIndicator = pagerIndicator;
        this.topInclude = topInclude;
        this.emptyInclude = emptyInclude;
        this.viewPager = viewPager;
        this.contentFrame = contentFrame;
    }

    public static FragmentHomeNewBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from fragment_home_new, using the current default
        // component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeNewBinding bind(@NonNull View view
            , @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding the library returns for fragment_home_new is a
        // FragmentHomeNewBinding.
        return (FragmentHomeNewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_home_new);
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, then forwards to the deprecated component
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root takes the parent's layout params but is
        // not added to it.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, matching the two-argument overload.
        return (FragmentHomeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // All inflate overloads with a parent end here; the parent and attachToRoot are passed
        // straight to inflateInternal.
        return (FragmentHomeNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_new, parent, attachToRoot, bindingComponent);
    }
}
