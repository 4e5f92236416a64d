/*
 * Holds typed references to the views of the fragment_home_rv_calendar layout and provides the
 * static entry points that create or attach a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The data binding subclass for that layout finds the views and hands them
 * to the protected constructor. The short overloads fill in DataBindingUtil's default component.
 * Callers only read the public final fields, which are set once in the constructor.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.base.views.widget.ncalendar.calendar.MonthCalendar;
import com.galbedex.base.views.widget.ncalendar.calendar.WeekCalendar;
import com.galbedex.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeRvCalendarBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView jiriCancel;
    @androidx.annotation.NonNull
    public final MagicIndicator jiriIndicator;
    @androidx.annotation.NonNull
    public final LinearLayout jiriLayout;
    @androidx.annotation.NonNull
    public final AppBarLayout mainToolAppBar;
    @androidx.annotation.NonNull
    public final Toolbar mainToolBar;
    @androidx.annotation.NonNull
    public final RecyclerView mainViewFragmentFrontRv;
    @androidx.annotation.NonNull
    public final MonthCalendar monthCalendar;
    @androidx.annotation.NonNull
    public final ImageView refreshIv;
    @androidx.annotation.NonNull
    public final View statusBar;
    @androidx.annotation.NonNull
    public final MagicIndicator tabLayout;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    @androidx.annotation.NonNull
    public final WeekCalendar weekCalendar;

    /**
     * Subclasses must pass views in exactly this parameter order. jiriCancel2 and refreshIv2 are
     * both ImageView, and jiriIndicator2 and tabLayout2 are both MagicIndicator, so a swapped pair
     * still compiles and silently links the wrong view to a field.
     */
    protected FragmentHomeRvCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView jiriCancel2, MagicIndicator jiriIndicator2, LinearLayout jiriLayout2, AppBarLayout mainToolAppBar2, Toolbar mainToolBar2, RecyclerView mainViewFragmentFrontRv2, MonthCalendar monthCalendar2, ImageView refreshIv2, View statusBar2, MagicIndicator tabLayout2, ViewPager viewPager2, WeekCalendar weekCalendar2) {
        // Registers the binding component, the root and the number of observed local fields with
        // ViewDataBinding before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.jiriCancel = jiriCancel2;
        this.jiriIndicator = jiriIndicator2;
        this.jiriLayout = jiriLayout2;
        this.mainToolAppBar = mainToolAppBar2;
        this.mainToolBar = mainToolBar2;
        this.mainViewFragmentFrontRv = mainViewFragmentFrontRv2;
        this.monthCalendar = monthCalendar2;
        this.refreshIv = refreshIv2;
        this.statusBar = statusBar2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
        this.weekCalendar = weekCalendar2;
    }

    @androidx.annotation.NonNull
    public static FragmentHomeRvCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentHomeRvCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root whose layout params are not
        // resolved against any container. The cast throws ClassCastException if the binding built
        // for this layout is not of this type.
        return (FragmentHomeRvCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_rv_calendar, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentHomeRvCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When root is given, it supplies layout params for the inflated root; the tree is added
        // to it only when attachToRoot is true.
        return (FragmentHomeRvCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_rv_calendar, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FragmentHomeRvCalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeRvCalendarBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeRvCalendarBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The lookup is keyed by the layout id, so the view must be the root of a tree inflated
        // from fragment_home_rv_calendar.
        return (FragmentHomeRvCalendarBinding) ViewDataBinding.bind(component, view, R.layout.fragment_home_rv_calendar);
    }
}
