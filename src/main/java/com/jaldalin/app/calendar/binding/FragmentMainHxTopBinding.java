/*
 * Typed holder for the seven id'd views of the fragment_main_hx_top layout: two images, an
 * indicator, a linear layout, a month calendar, a recycler view and a frame layout, exposed as
 * final fields. Static inflate and bind calls pass that layout id to the data binding runtime and
 * cast the result to this type. The short overloads supply DataBindingUtil's default component and
 * forward to the longer ones, so all paths reach inflateInternal or the runtime bind. A concrete
 * subclass finds the views and hands them to the protected constructor.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.base.views.widget.ncalendar.calendar.MonthCalendar;
import com.jaldalin.app.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMainHxTopBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView adIv;
    @androidx.annotation.NonNull
    public final ImageView jiriCancel;
    @androidx.annotation.NonNull
    public final MagicIndicator jiriIndicator;
    @androidx.annotation.NonNull
    public final LinearLayout jiriLayout;
    @androidx.annotation.NonNull
    public final MonthCalendar monthCalendar;
    @androidx.annotation.NonNull
    public final RecyclerView subscribeRv;
    @androidx.annotation.NonNull
    public final FrameLayout topInputLayout;
    /**
     * Argument order must match the subclass's call. adIv and jiriCancel are both ImageView, so
     * swapping them would compile but point the fields at the wrong views. _localFieldCount is
     * forwarded to the runtime.
     */
    protected FragmentMainHxTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView adIv
        , ImageView jiriCancel
        , MagicIndicator jiriIndicator
        , LinearLayout jiriLayout
        , MonthCalendar monthCalendar
        , RecyclerView subscribeRv
        , FrameLayout topInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIv = adIv;
        this.jiriCancel = jiriCancel;
        this.jiriIndicator = jiriIndicator;
        this.jiriLayout = jiriLayout;
        this.monthCalendar = monthCalendar;
        this.subscribeRv = subscribeRv;
        this.topInputLayout = topInputLayout;
    }

    @androidx.annotation.NonNull
    public static FragmentMainHxTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentMainHxTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. attachToRoot true adds the inflated view to root, while false uses
        // root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMainHxTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the runtime returning the binding class registered for
        // fragment_main_hx_top.
        return (FragmentMainHxTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_hx_top, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMainHxTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return (FragmentMainHxTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_hx_top, null, false, component);
    }

    public static FragmentMainHxTopBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view tree of this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainHxTopBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // view must be the root of a fragment_main_hx_top view tree for the cast to hold.
        return (FragmentMainHxTopBinding)bind(component, view, R.layout.fragment_main_hx_top);
    }
}
