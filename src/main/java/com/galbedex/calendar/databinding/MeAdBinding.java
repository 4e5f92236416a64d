package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.calendar.R;

/**
 * Base binding of include_me_ad, the ad slot of the me page.
 */
public abstract class MeAdBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayout adContainer;

    protected MeAdBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

    @androidx.annotation.NonNull
    public static MeAdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return (MeAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_me_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MeAdBinding bind(@androidx.annotation.NonNull View view) {
        return (MeAdBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_me_ad);
    }
}
