/*
 * Holds typed references to the views of the include_main_home_top layout: text and image views,
 * lists, linear, frame and constraint containers, and a FlexboxLayout of tags. Its inflate
 * overloads go through ViewDataBinding.inflateInternal, and its bind overloads go through
 * ViewDataBinding.bind, both with that layout id. The concrete subclass does the view lookup and
 * hands the views to the protected constructor. MainFragmentBinding registers this layout as an
 * include under its LinearLayout in slot 2 and casts slot 4 to this type, so the same class also
 * serves as a child binding inside the main fragment. Each public final field is assigned once in
 * the constructor and never changed afterwards.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.galbedex.calendar.R;

public abstract class IncludeMainHomeTopBinding extends ViewDataBinding {
    /**
     * Fields are grouped by view type, not in constructor order. Reordering them here has no
     * effect, but reordering the constructor parameters does.
     */
    @androidx.annotation.NonNull
    public final ImageView imageExtra3;
    @androidx.annotation.NonNull
    public final ImageView imageExtra4;
    @androidx.annotation.NonNull
    public final ImageView imageExtra5;
    @androidx.annotation.NonNull
    public final ImageView imageIcon1;
    @androidx.annotation.NonNull
    public final ImageView imageIcon2;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutConstraint;
    @androidx.annotation.NonNull
    public final ConstraintLayout constraintExtra;
    @androidx.annotation.NonNull
    public final FrameLayout frameExtra1;
    @androidx.annotation.NonNull
    public final FrameLayout frameExtra2;
    @androidx.annotation.NonNull
    public final FrameLayout frameExtra3;
    @androidx.annotation.NonNull
    public final LinearLayout layoutCenter;
    @androidx.annotation.NonNull
    public final LinearLayout layoutExtra1;
    @androidx.annotation.NonNull
    public final LinearLayout layoutExtra2;
    @androidx.annotation.NonNull
    public final LinearLayout layoutExtra3;
    @androidx.annotation.NonNull
    public final LinearLayout layoutExtra4;
    @androidx.annotation.NonNull
    public final LinearLayout layoutExtra5;
    @androidx.annotation.NonNull
    public final LinearLayout layoutLeft;
    @androidx.annotation.NonNull
    public final LinearLayout layoutRight;
    @androidx.annotation.NonNull
    public final RecyclerView listCenter;
    @androidx.annotation.NonNull
    public final RecyclerView listExtra1;
    @androidx.annotation.NonNull
    public final RecyclerView listExtra2;
    @androidx.annotation.NonNull
    public final RecyclerView listExtra3;
    @androidx.annotation.NonNull
    public final RecyclerView listLeft;
    @androidx.annotation.NonNull
    public final RecyclerView listRight;
    @androidx.annotation.NonNull
    public final FlexboxLayout flexboxTags;
    @androidx.annotation.NonNull
    public final TextView textDate;
    @androidx.annotation.NonNull
    public final TextView textExtra1;
    @androidx.annotation.NonNull
    public final TextView textExtra2;
    @androidx.annotation.NonNull
    public final TextView textExtra3;
    @androidx.annotation.NonNull
    public final TextView textExtra4;
    @androidx.annotation.NonNull
    public final TextView textExtra5;
    @androidx.annotation.NonNull
    public final TextView textExtra6;
    @androidx.annotation.NonNull
    public final TextView textExtra7;
    @androidx.annotation.NonNull
    public final TextView textExtra8;
    @androidx.annotation.NonNull
    public final TextView textExtra9;
    @androidx.annotation.NonNull
    public final TextView textLabel1;
    @androidx.annotation.NonNull
    public final TextView textLabel2;
    @androidx.annotation.NonNull
    public final TextView textLabel3;
    @androidx.annotation.NonNull
    public final TextView textSubtitle;
    @androidx.annotation.NonNull
    public final TextView textTitle;
    @androidx.annotation.NonNull
    public final TextView textWeek;

    /**
     * The parameter sequence, not the field order, is the contract with subclasses. With sixteen
     * TextView, eight LinearLayout and six RecyclerView parameters, a misplaced argument of the
     * same type still compiles and binds the wrong view to a field.
     */
    protected IncludeMainHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textDate2, TextView textExtra12, TextView textExtra22, TextView textExtra32, LinearLayout layoutLeft2, RecyclerView listLeft2, LinearLayout layoutCenter2, RecyclerView listCenter2, LinearLayout layoutRight2, RecyclerView listRight2, TextView textLabel12, TextView textLabel22, TextView textLabel32, LinearLayout layoutExtra12, LinearLayout layoutExtra22, ImageView imageIcon12, ImageView imageIcon22, RecyclerView listExtra12, TextView textExtra42, TextView textExtra52, ConstraintLayout layoutConstraint2, TextView textSubtitle2, FlexboxLayout flexboxTags2, TextView textExtra62, ImageView imageExtra32, ImageView imageExtra42, RecyclerView listExtra22, LinearLayout layoutExtra32, ImageView imageExtra52, FrameLayout frameExtra12, TextView textWeek2, RecyclerView listExtra32, TextView textExtra7, TextView textExtra8, TextView textExtra9, TextView textTitle2, ConstraintLayout constraintExtra2, FrameLayout frameExtra22, LinearLayout layoutExtra42, FrameLayout frameExtra32, LinearLayout layoutExtra52) {
        // Passes the component, the root and the observed-field count reported by the subclass to
        // ViewDataBinding before the fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.textDate = textDate2;
        this.textExtra1 = textExtra12;
        this.textExtra2 = textExtra22;
        this.textExtra3 = textExtra32;
        this.layoutLeft = layoutLeft2;
        this.listLeft = listLeft2;
        this.layoutCenter = layoutCenter2;
        this.listCenter = listCenter2;
        this.layoutRight = layoutRight2;
        this.listRight = listRight2;
        this.textLabel1 = textLabel12;
        this.textLabel2 = textLabel22;
        this.textLabel3 = textLabel32;
        this.layoutExtra1 = layoutExtra12;
        this.layoutExtra2 = layoutExtra22;
        this.imageIcon1 = imageIcon12;
        this.imageIcon2 = imageIcon22;
        this.listExtra1 = listExtra12;
        this.textExtra4 = textExtra42;
        this.textExtra5 = textExtra52;
        this.layoutConstraint = layoutConstraint2;
        this.textSubtitle = textSubtitle2;
        this.flexboxTags = flexboxTags2;
        this.textExtra6 = textExtra62;
        this.imageExtra3 = imageExtra32;
        this.imageExtra4 = imageExtra42;
        this.listExtra2 = listExtra22;
        this.layoutExtra3 = layoutExtra32;
        this.imageExtra5 = imageExtra52;
        this.frameExtra1 = frameExtra12;
        this.textWeek = textWeek2;
        this.listExtra3 = listExtra32;
        // These three parameters share their names with the fields, so the this. prefix is what
        // makes the assignment reach the field. Without it, the line would assign the parameter to
        // itself, and the final field would stay unassigned, which does not compile.
        this.textExtra7 = textExtra7;
        this.textExtra8 = textExtra8;
        this.textExtra9 = textExtra9;
        this.textTitle = textTitle2;
        this.constraintExtra = constraintExtra2;
        this.frameExtra2 = frameExtra22;
        this.layoutExtra4 = layoutExtra42;
        this.frameExtra3 = frameExtra32;
        this.layoutExtra5 = layoutExtra52;
    }

    @androidx.annotation.NonNull
    public static IncludeMainHomeTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which stays null unless the app has set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated: callers without a custom component should use the overloads that take no
     * component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static IncludeMainHomeTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, the returned root is detached and has no parent layout params applied.
        // The cast throws ClassCastException if the binding built for this layout is not of this
        // type.
        return (IncludeMainHomeTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_main_home_top, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IncludeMainHomeTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When root is not null, it supplies layout params for the inflated root, and the tree is
        // added to it only if attachToRoot is true.
        return (IncludeMainHomeTopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_main_home_top, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static IncludeMainHomeTopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeMainHomeTopBinding bind(@androidx.annotation.NonNull View view) {
        // Attaches a binding to an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeMainHomeTopBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of a tree inflated from include_main_home_top, because the
        // binding lookup is keyed by that layout id.
        return (IncludeMainHomeTopBinding) ViewDataBinding.bind(component, view, R.layout.include_main_home_top);
    }
}
