/*
 * Gives typed access to twenty views of activity_calendar_lock_bak. They include the root and
 * keypad ConstraintLayouts, three FrameLayouts, six TextViews, four ImageViews, an
 * AppCompatImageView, two LinearLayouts, a LockCircleView and a divider view. It makes the binding
 * by inflating the layout or by binding a view that is already inflated. Each overload without a
 * component adds DataBindingUtil's default component and forwards to the one that takes it. That
 * overload calls ViewDataBinding.bind or inflateInternal with the layout fixed. Subclasses find
 * every view and pass it to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.module.calendar.R;
import com.galbedex.module.calendar.widget.LockCircleView;

public abstract class CalendarLockBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final FrameLayout patternFrame;
    @androidx.annotation.NonNull
    public final TextView forgetPasswordText;
    @androidx.annotation.NonNull
    public final FrameLayout contentFrame;
    @androidx.annotation.NonNull
    public final ImageView avatarImage;
    @androidx.annotation.NonNull
    public final ImageView backgroundImage;
    /**
     * Typed as AppCompatImageView instead of ImageView, so callers get that class's API without a
     * cast.
     */
    @androidx.annotation.NonNull
    public final AppCompatImageView backButtonImage;
    @androidx.annotation.NonNull
    public final TextView hintText;
    @androidx.annotation.NonNull
    public final TextView messageText;
    @androidx.annotation.NonNull
    public final FrameLayout lockPanelFrame;
    @androidx.annotation.NonNull
    public final View divider;
    /**
     * LockCircleView comes from this module's widget package. Its type must match the view
     * declared in the layout, or the subclass cast fails.
     */
    @androidx.annotation.NonNull
    public final LockCircleView lockCircle;
    @androidx.annotation.NonNull
    public final ConstraintLayout keypadLayout;
    @androidx.annotation.NonNull
    public final TextView cancelText;
    @androidx.annotation.NonNull
    public final TextView confirmText;
    @androidx.annotation.NonNull
    public final LinearLayout leftButtonsLayout;
    @androidx.annotation.NonNull
    public final LinearLayout rightButtonsLayout;
    @androidx.annotation.NonNull
    public final ImageView arrowImage;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final ImageView closeImage;

    /**
     * Takes twenty views in the same order as the field declarations. Many share a type, for
     * example six TextViews and four ImageViews. So two arguments of the same type passed in the
     * wrong order still compile but bind the wrong view to a field. Each view must already be
     * found in the inflated tree, because every field is non-null and final.
     */
    protected CalendarLockBinding(Object bindingComponent, View view, int localFieldCount,
                                  ConstraintLayout rootLayout, FrameLayout patternFrame,
                                  TextView forgetPasswordText, FrameLayout contentFrame,
                                  ImageView avatarImage, ImageView backgroundImage,
                                  AppCompatImageView backButtonImage, TextView hintText,
                                  TextView messageText, FrameLayout lockPanelFrame,
                                  View divider, LockCircleView lockCircle,
                                  ConstraintLayout keypadLayout, TextView cancelText,
                                  TextView confirmText, LinearLayout leftButtonsLayout,
                                  LinearLayout rightButtonsLayout, ImageView arrowImage,
                                  TextView statusText, ImageView closeImage) {
        // localFieldCount is the number of observed fields the base class should track for this
        // layout.
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.patternFrame = patternFrame;
        this.forgetPasswordText = forgetPasswordText;
        this.contentFrame = contentFrame;
        this.avatarImage = avatarImage;
        this.backgroundImage = backgroundImage;
        this.backButtonImage = backButtonImage;
        this.hintText = hintText;
        this.messageText = messageText;
        this.lockPanelFrame = lockPanelFrame;
        this.divider = divider;
        this.lockCircle = lockCircle;
        this.keypadLayout = keypadLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.leftButtonsLayout = leftButtonsLayout;
        this.rightButtonsLayout = rightButtonsLayout;
        this.arrowImage = arrowImage;
        this.statusText = statusText;
        this.closeImage = closeImage;
    }

    public static CalendarLockBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CalendarLockBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The base call returns a general binding, so the result is cast. The view must be the
        // root of an activity_calendar_lock_bak tree, or the binding will not match this class.
        return (CalendarLockBinding) bind(bindingComponent, view, R.layout.activity_calendar_lock_bak);
    }

    @androidx.annotation.NonNull
    public static CalendarLockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The default component comes from DataBindingUtil. The single-argument form inflates
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static CalendarLockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarLockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true, the tree is added to root. When it is false, root, if given,
        // only supplies layout params for the new root.
        return inflateInternal(inflater, R.layout.activity_calendar_lock_bak, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CalendarLockBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return inflateInternal(inflater, R.layout.activity_calendar_lock_bak, null, false, bindingComponent);
    }

}
