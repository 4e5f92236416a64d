/*
 * Gives typed fields for three views of the include_weather_loading_2 layout. It uses the same
 * bind and inflate factories as the detail binding. Overloads without a component use
 * DataBindingUtil's default component, and every factory looks up the layout by id and casts the
 * result to WeatherLoadingBinding2.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

public abstract class WeatherLoadingBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView defaultBg;

    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final View statusBarBg;

    /**
     * Arguments are positional. defaultBg and statusBarBg are an ImageView and a View, and an
     * ImageView also fits a View parameter, so swapping them in a caller still compiles.
     */
    protected WeatherLoadingBinding2(Object bindingComponent, View root, int localFieldCount,
                                     ImageView defaultBg, ConstraintLayout rootLayout, View statusBarBg
    ) {
        super(bindingComponent, root, localFieldCount);
        this.defaultBg = defaultBg;
        this.root = rootLayout;
        this.statusBarBg = statusBarBg;
    }


    public static WeatherLoadingBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherLoadingBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // If ViewDataBinding returns an object of another type for this layout id, the cast throws
        // ClassCastException.
        return (WeatherLoadingBinding2)ViewDataBinding.bind(component, view, R.layout.include_weather_loading_2);
    }

    @androidx.annotation.NonNull
    public static WeatherLoadingBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WeatherLoadingBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WeatherLoadingBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup group, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (WeatherLoadingBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.include_weather_loading_2, group, attachToParent, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WeatherLoadingBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passing a null parent and false leaves the inflated tree detached and without layout
        // parameters from any parent.
        return (WeatherLoadingBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.include_weather_loading_2, null, false, component);
    }
}
