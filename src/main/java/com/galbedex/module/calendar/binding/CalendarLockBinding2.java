/*
 * Holds typed references to 24 views of the activity_calendar_lock layout, among them containers,
 * text views, images, a RecyclerView and a LockCircleView, and provides static factories that
 * inflate that layout or bind a view already inflated from it. Each factory passes the
 * activity_calendar_lock id to a ViewDataBinding helper, and the overloads without a component use
 * DataBindingUtil's default. The protected constructor stores views in parameter order, so a
 * subclass must locate each view and pass it in exactly that order.
 */
package com.galbedex.module.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.module.calendar.R;
import com.galbedex.module.calendar.widget.LockCircleView;

public abstract class CalendarLockBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout adContentLayout;
    @androidx.annotation.NonNull
    public final FrameLayout adLayout;
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final TextView dateTv;
    /**
     * CalendarLockBindingImpl passes the root view, its slot 0, here, so this public field doubles
     * as the binding's root container.
     */
    @androidx.annotation.NonNull
    public final FrameLayout rootFrame;
    @androidx.annotation.NonNull
    public final ImageView foImage;
    @androidx.annotation.NonNull
    public final ImageView foTextIv;
    /**
     * A Guideline only positions constrained siblings and draws nothing; holding a reference
     * allows its position to be changed at runtime.
     */
    @androidx.annotation.NonNull
    public final Guideline guideline;
    @androidx.annotation.NonNull
    public final TextView hourMessageTv;
    @androidx.annotation.NonNull
    public final AppCompatImageView menuBtn;
    @androidx.annotation.NonNull
    public final TextView oldMonthTv;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final View statusBar;
    /**
     * The field type must match the view class declared in the layout, or the subclass's cast
     * throws ClassCastException during construction.
     */
    @androidx.annotation.NonNull
    public final LockCircleView stepCircleView;
    @androidx.annotation.NonNull
    public final ConstraintLayout stepMainLayout;
    @androidx.annotation.NonNull
    public final TextView stepMessageTv;
    @androidx.annotation.NonNull
    public final TextView stepTv;
    @androidx.annotation.NonNull
    public final LinearLayout stepTvLayout;
    @androidx.annotation.NonNull
    public final LinearLayout timeLayout;
    @androidx.annotation.NonNull
    public final ImageView timeLuopan;
    @androidx.annotation.NonNull
    public final TextView timeTv;
    @androidx.annotation.NonNull
    public final ImageView toTop;
    @androidx.annotation.NonNull
    public final ConstraintLayout tpoContainer;
    /**
     * CalendarLockBindingImpl fills this field from the view with id zhizhen, so field name and
     * view id differ.
     */
    @androidx.annotation.NonNull
    public final ImageView compass;

    /**
     * Because six TextView and five ImageView parameters share types, a caller that misorders them
     * still compiles and runs but binds the wrong views.
     */
    protected CalendarLockBinding2(Object _bindingComponent, View _root, int _localFieldCount
         , ConstraintLayout adContentLayout
         , FrameLayout adLayout
         , AppBarLayout appBar
         , TextView dateTv
         , FrameLayout rootFrame
         , ImageView foImage
         , ImageView foTextIv
         , Guideline guideline
         , TextView hourMessageTv
         , AppCompatImageView menuBtn
         , TextView oldMonthTv
         , RecyclerView recyclerView
         , View statusBar
         , LockCircleView stepCircleView
         , ConstraintLayout stepMainLayout
         , TextView stepMessageTv
         , TextView stepTv
         , LinearLayout stepTvLayout
         , LinearLayout timeLayout
         , ImageView timeLuopan
         , TextView timeTv
         , ImageView toTop
         , ConstraintLayout tpoContainer
         , ImageView compass        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContentLayout = adContentLayout;
        this.adLayout = adLayout;
        this.appBar = appBar;
        this.dateTv = dateTv;
        this.rootFrame = rootFrame;
        this.foImage = foImage;
        this.foTextIv = foTextIv;
        this.guideline = guideline;
        this.hourMessageTv = hourMessageTv;
        this.menuBtn = menuBtn;
        this.oldMonthTv = oldMonthTv;
        this.recyclerView = recyclerView;
        this.statusBar = statusBar;
        this.stepCircleView = stepCircleView;
        this.stepMainLayout = stepMainLayout;
        this.stepMessageTv = stepMessageTv;
        this.stepTv = stepTv;
        this.stepTvLayout = stepTvLayout;
        this.timeLayout = timeLayout;
        this.timeLuopan = timeLuopan;
        this.timeTv = timeTv;
        this.toTop = toTop;
        this.tpoContainer = tpoContainer;
        this.compass = compass;
    }

    @androidx.annotation.NonNull
    public static CalendarLockBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the root comes back unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarLockBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_calendar_lock, null, false, component);
    }

    @androidx.annotation.NonNull
    public static CalendarLockBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarLockBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot true the inflated hierarchy is added to root; the
        // binding is returned either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_calendar_lock, root, attachToRoot, component);
    }

    public static CalendarLockBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarLockBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds a view already inflated from activity_calendar_lock rather than inflating a new
        // one.
        return ViewDataBinding.bind(component, view, R.layout.activity_calendar_lock);
    }
}
