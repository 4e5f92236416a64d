/*
 * Exposes views of the fragment_calendar_detail_only layout as typed final fields and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in a ViewDataBinding helper given this layout id, and the overloads without a
 * component argument pass DataBindingUtil's default component. The protected constructor only
 * stores the views it receives, so a subclass must locate them and pass them in parameter order.
 */
package com.galbedex.module.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.R;

public abstract class CalendarDetailOnlyBinding extends ViewDataBinding {

    /**
     * NonNull is not checked here; it holds only if the subclass passes a view found in the layout
     * for each field.
     */
    @androidx.annotation.NonNull
    public final View itemInformation;

    @androidx.annotation.NonNull
    public final View calendarItemAll;
    @androidx.annotation.NonNull
    public final View calendarItemJiYi;
    @androidx.annotation.NonNull
    public final LinearLayout containerLayout;
    @androidx.annotation.NonNull
    public final FrameLayout idContainer;
    @androidx.annotation.NonNull
    public final View idContainerLine;
    @androidx.annotation.NonNull
    public final ImageView img;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the views are
     * assigned by position, so swapping two View arguments would compile and bind the wrong views
     * without any error.
     */
    protected CalendarDetailOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
         , View itemInformation
         , View calendarItemAll
         , View calendarItemJiYi
         , LinearLayout containerLayout
         , FrameLayout idContainer
         , View idContainerLine
         , ImageView img        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInformation = itemInformation;
        this.calendarItemAll = calendarItemAll;
        this.calendarItemJiYi = calendarItemJiYi;
        this.containerLayout = containerLayout;
        this.idContainer = idContainer;
        this.idContainerLine = idContainerLine;
        this.img = img;
    }

    @androidx.annotation.NonNull
    public static CalendarDetailOnlyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarDetailOnlyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar_detail_only, null, false, component);
    }

    @androidx.annotation.NonNull
    public static CalendarDetailOnlyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarDetailOnlyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // If root is null there is nothing to attach to, and attachToRoot has no effect.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_calendar_detail_only, root, attachToRoot, component);
    }

    public static CalendarDetailOnlyBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarDetailOnlyBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new copy.
        return ViewDataBinding.bind(component, view, R.layout.fragment_calendar_detail_only);
    }
}
