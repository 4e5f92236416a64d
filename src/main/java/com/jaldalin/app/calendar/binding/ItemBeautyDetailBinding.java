/*
 * Typed holder for the item_beauty_detail layout, exposing eleven views as final fields: five
 * images, five text views and one plain view. Static inflate and bind calls pass
 * item_beauty_detail to the data binding runtime and cast the result to this type. The short
 * overloads supply DataBindingUtil's default component and forward to the longer ones, so every
 * path reaches inflateInternal or the runtime bind. A concrete subclass locates the views and
 * passes them to the protected constructor in declaration order.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class ItemBeautyDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView imageIcon;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ImageView imageArrow;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView priceText;
    @androidx.annotation.NonNull
    public final ImageView imageBadge;
    @androidx.annotation.NonNull
    public final ImageView imageCover;
    @androidx.annotation.NonNull
    public final TextView descriptionText;
    /**
     * Typed only as View, so only View methods are available without a cast.
     */
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final ImageView imageThumb;
    @androidx.annotation.NonNull
    public final TextView tagText;
    /**
     * Eleven views arrive in a fixed order. Neighbouring parameters of the same type, such as
     * subtitleText and priceText, would compile if swapped but would point the fields at the wrong
     * views.
     */
    protected ItemBeautyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageIcon
        , TextView titleText
        , ImageView imageArrow
        , TextView subtitleText
        , TextView priceText
        , ImageView imageBadge
        , ImageView imageCover
        , TextView descriptionText
        , View divider
        , ImageView imageThumb
        , TextView tagText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.titleText = titleText;
        this.imageArrow = imageArrow;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.imageBadge = imageBadge;
        this.imageCover = imageCover;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.imageThumb = imageThumb;
        this.tagText = tagText;
    }

    @androidx.annotation.NonNull
    public static ItemBeautyDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemBeautyDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot true adds the inflated view to root, and false uses root
        // only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBeautyDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the runtime returning the binding class registered for
        // item_beauty_detail.
        return (ItemBeautyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_beauty_detail, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBeautyDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null parent and no attachment.
        return (ItemBeautyDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_beauty_detail, null, false, component);
    }

    public static ItemBeautyDetailBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing item_beauty_detail view tree rather than inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBeautyDetailBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // view must be the root of an item_beauty_detail tree for the cast to hold.
        return (ItemBeautyDetailBinding)bind(component, view, R.layout.item_beauty_detail);
    }
}
