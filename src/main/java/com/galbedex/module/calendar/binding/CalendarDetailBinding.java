/*
 * Gives typed access to seven views of fragment_calendar_detail_hx: two RecyclerViews, an
 * ImageView, a FrameLayout container and three views typed only as View. It makes the binding by
 * inflating the layout or by binding a view that is already inflated. Each overload without a
 * component adds DataBindingUtil's default component and forwards. The rest call
 * ViewDataBinding.bind or inflateInternal with the layout fixed.
 */
package com.galbedex.module.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.calendar.R;

public abstract class CalendarDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View calendarItemAll;
    @androidx.annotation.NonNull
    public final View calendarItemJiYi;
    @androidx.annotation.NonNull
    public final RecyclerView gridLayout;
    @androidx.annotation.NonNull
    public final FrameLayout idContainer;
    @androidx.annotation.NonNull
    public final ImageView img;
    @androidx.annotation.NonNull
    public final RecyclerView yellowActivityRecycler;
    @androidx.annotation.NonNull
    public final View yellowItemInformation;

    /**
     * The parameter order differs from the field order: yellowItemInformation comes first, then
     * calendarItemAll before calendarItemJiYi. Subclasses must pass the views in this order.
     * Swapping two plain View arguments still compiles but mislabels the fields.
     */
    protected CalendarDetailBinding(Object bindingComponent, View view, int localFieldCount,
                                    View yellowItemInformation, View calendarItemAll,
                                    View calendarItemJiYi, RecyclerView gridLayout,
                                    FrameLayout idContainer, ImageView img,
                                    RecyclerView yellowActivityRecycler) {
        super(bindingComponent, view, localFieldCount);
        this.yellowItemInformation = yellowItemInformation;
        this.calendarItemAll = calendarItemAll;
        this.calendarItemJiYi = calendarItemJiYi;
        this.gridLayout = gridLayout;
        this.idContainer = idContainer;
        this.img = img;
        this.yellowActivityRecycler = yellowActivityRecycler;
    }

    public static CalendarDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The base call returns a general binding, so the result is cast. The view must come from
        // fragment_calendar_detail_hx.
        return (CalendarDetailBinding) bind(bindingComponent, view, R.layout.fragment_calendar_detail_hx);
    }

    @androidx.annotation.NonNull
    public static CalendarDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CalendarDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // If attachToRoot is true, the inflated tree is added to root. Otherwise root, if given,
        // only supplies layout params.
        return inflateInternal(inflater, R.layout.fragment_calendar_detail_hx, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // With no parent, nothing is attached and the caller places the returned root.
        return inflateInternal(inflater, R.layout.fragment_calendar_detail_hx, null, false, bindingComponent);
    }

}
