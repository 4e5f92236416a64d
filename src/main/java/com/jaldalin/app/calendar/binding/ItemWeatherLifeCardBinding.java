/*
 * Exposes a title, an icon and a value view of the item_weather_zy_life_card layout, plus
 * factories that build or wrap that layout. inflate and inflateBase create a tree through
 * inflateInternal, and bind wraps an existing one. The short forms pass the default component to
 * the deprecated forms. A subclass supplies the three views through the protected constructor.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class ItemWeatherLifeCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView valueText;

    /**
     * Assigns the views in parameter order. titleText and valueText are both TextViews, so their
     * order must match what the subclass passes.
     */
    protected ItemWeatherLifeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ImageView iconView
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.valueText = valueText;
    }

    @NonNull
    public static ItemWeatherLifeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeatherLifeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object componentObject) {
        // With no parent and no attaching, the root comes back detached, which suits list adapters
        // that add it themselves.
        return inflateInternal(inflater, R.layout.item_weather_zy_life_card, null, false, componentObject);
    }
    @NonNull
    public static ItemWeatherLifeCardBinding inflateBase(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflateBase(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemWeatherLifeCardBinding inflateBase(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object componentObject) {
        // If attachToParent is true and group is not null, the root is added to group. An adapter
        // inflating a row into its parent would pass false.
        final ItemWeatherLifeCardBinding binding = inflateInternal(inflater, R.layout.item_weather_zy_life_card, group, attachToParent, componentObject);
        return binding;
    }

    public static ItemWeatherLifeCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWeatherLifeCardBinding bind(@NonNull View view, @Nullable Object componentObject) {
        // The cast assumes the view was inflated from item_weather_zy_life_card.
        return (ItemWeatherLifeCardBinding)bind(componentObject, view, R.layout.item_weather_zy_life_card);
    }
}
