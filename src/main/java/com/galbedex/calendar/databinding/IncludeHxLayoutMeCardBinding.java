/*
 * Holds nine view references for the include_hx_layout_me_card layout, plus static methods that
 * inflate it or attach to an existing view. Overloads without a component use DataBindingUtil's
 * default and forward to deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result. CardEmptyStateBinding in this
 * package extends the class. It supplies views found by id and passes its root CardView as
 * cardView. Some fields are filled from views whose ids differ from the field names; for example,
 * subtitleView receives the view with id empty_btn.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.calendar.R;

public abstract class IncludeHxLayoutMeCardBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TextView titleView;
    /**
     * In CardEmptyStateBinding this is the root view itself, not a child of it.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView subtitleView;
    /**
     * CardEmptyStateBinding fills this field from the view with id empty_layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView emptyTitleView;
    @NonNull
    public final ImageView leftImage;
    /**
     * CardEmptyStateBinding fills this field from the view with id rv.
     */
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView topIcon;
    /**
     * topIcon and topMoreLayout are what this class has in place of IncludeLayoutMeCardBinding's
     * single container field.
     */
    @NonNull
    public final LinearLayout topMoreLayout;
    // end views

    protected IncludeHxLayoutMeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , CardView cardView
            , TextView subtitleView
            , ConstraintLayout contentLayout
            , TextView emptyTitleView
            , ImageView leftImage
            , RecyclerView listView
            , ImageView topIcon
            , LinearLayout topMoreLayout
    ) {
        // The base class is given the component, the root and the observable-field count;
        // CardEmptyStateBinding passes 0 for the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.cardView = cardView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.emptyTitleView = emptyTitleView;
        this.leftImage = leftImage;
        this.listView = listView;
        this.topIcon = topIcon;
        this.topMoreLayout = topMoreLayout;
    }

    public static IncludeHxLayoutMeCardBinding bind(@NonNull View view) {
        // Attaches to an existing include_hx_layout_me_card view using the default component,
        // which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeHxLayoutMeCardBinding bind(@NonNull View view
            , @Nullable Object bindingComponent) {
        // The cast succeeds only when the library's binding for this layout is an
        // IncludeHxLayoutMeCardBinding.
        return (IncludeHxLayoutMeCardBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.include_hx_layout_me_card);
    }

    @NonNull
    public static IncludeHxLayoutMeCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, then forwards to the deprecated component overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeHxLayoutMeCardBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToRoot) {
        // attachToRoot true adds the root to parent immediately. With false, only the parent's
        // layout params are applied.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeHxLayoutMeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false.
        return (IncludeHxLayoutMeCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_hx_layout_me_card, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static IncludeHxLayoutMeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // All inflate overloads that take a parent reach inflateInternal here, passing the parent
        // and attachToRoot unchanged.
        return (IncludeHxLayoutMeCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_hx_layout_me_card, parent, attachToRoot, bindingComponent);
    }
}
