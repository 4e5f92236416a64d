/*
 * Typed holder for the item_weather_zy_title layout: a card, three text views and an image,
 * exposed as final fields. Static inflate and bind calls pass the layout id to the data binding
 * runtime and cast the result. The short overloads fill in DataBindingUtil's default component and
 * forward to the longer ones. A concrete subclass finds the views and passes them to the protected
 * constructor.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class ItemWeatherZyTitleBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CardView cardContainer;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final TextView valueText;
    /**
     * titleText and subtitleText are adjacent TextView parameters, so a caller that swapped them
     * would compile and store each view under the other's name. _localFieldCount goes to the
     * runtime unchanged.
     */
    protected ItemWeatherZyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardContainer
        , TextView titleText
        , TextView subtitleText
        , ImageView iconImage
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
    }

    @androidx.annotation.NonNull
    public static ItemWeatherZyTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, via the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemWeatherZyTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot true adds the inflated view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemWeatherZyTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
        boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast relies on the runtime returning the binding class registered for
        // item_weather_zy_title.
        return (ItemWeatherZyTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_zy_title, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemWeatherZyTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and no attachment.
        return (ItemWeatherZyTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_weather_zy_title, null, false, component);
    }

    public static ItemWeatherZyTitleBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an existing view tree of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWeatherZyTitleBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // view must be the root of an item_weather_zy_title tree for the cast to succeed.
        return (ItemWeatherZyTitleBinding)bind(component, view, R.layout.item_weather_zy_title);
    }
}
