/*
 * Concrete binding that maps an inflated weather home layout onto its superclass fields. A static
 * table of 43 slots guides mapBindings: slot 0 is the root FrameLayout, slot 1 the included
 * loading layout's binding, and slots 2 to 42 the views found by id. Besides wiring the views, the
 * class tracks one observed field, the loading include, through a long dirty mask: 0x2 asks for a
 * full rebind and 0x1 records a change to the include's loading property. Invalidation, the
 * pending check and the lifecycle owner are all forwarded to the include, and executeBindings
 * clears the mask and then runs the include's bindings.
 */
package com.galbedex.weather.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.base.views.widget.rv.AutoScrollRecyclerView;
import com.galbedex.module.weather.view.widget.AirCircleView;
import com.galbedex.weather.BR;
import com.galbedex.weather.R;

public class WeatherHomeBinding extends FragmentWeatherDetailBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 43 here must match the 43 passed to mapBindings, because both size the same bindings
        // array.
        sIncludes = new IncludedLayouts(43);
        // The root, slot 0, holds one include, include_weather_loading, and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0,
                new String[] {"include_weather_loading"},
                new int[] {1},
                new int[] {R.layout.include_weather_loading});
        // Maps each view id to its slot, for example R.id.bg_iv to 2 and R.id.mainRv to 42. The
        // constructor reads the views back by these same indexes, so a slot changed here must also
        // be changed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 2);
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.top_grid_layout, 4);
        sViewsWithIds.put(R.id.image_height_v, 5);
        sViewsWithIds.put(R.id.top_grid_rv, 6);
        sViewsWithIds.put(R.id.top_tip_card_layout, 7);
        sViewsWithIds.put(R.id.top_tip_card, 8);
        sViewsWithIds.put(R.id.top_tip_tv_tip, 9);
        sViewsWithIds.put(R.id.top_tip_tv, 10);
        sViewsWithIds.put(R.id.dangerous_rv, 11);
        sViewsWithIds.put(R.id.line, 12);
        sViewsWithIds.put(R.id.current_layout, 13);
        sViewsWithIds.put(R.id.current_card, 14);
        sViewsWithIds.put(R.id.wind_tv, 15);
        sViewsWithIds.put(R.id.current_temp_tv, 16);
        sViewsWithIds.put(R.id.current_weather, 17);
        sViewsWithIds.put(R.id.body_feel_tv, 18);
        sViewsWithIds.put(R.id.current_air, 19);
        sViewsWithIds.put(R.id.current_air_circle, 20);
        sViewsWithIds.put(R.id.current_air_tv, 21);
        sViewsWithIds.put(R.id.ad_1_layout, 22);
        sViewsWithIds.put(R.id.ad_1_iv, 23);
        sViewsWithIds.put(R.id.ad_2_layout, 24);
        sViewsWithIds.put(R.id.ad_2_iv, 25);
        sViewsWithIds.put(R.id.line_today, 26);
        sViewsWithIds.put(R.id.line_tomorrow, 27);
        sViewsWithIds.put(R.id.tv_1, 28);
        sViewsWithIds.put(R.id.today_weather_iv, 29);
        sViewsWithIds.put(R.id.today_between_temp, 30);
        sViewsWithIds.put(R.id.today_air_card, 31);
        sViewsWithIds.put(R.id.today_air_tv, 32);
        sViewsWithIds.put(R.id.today_weather, 33);
        sViewsWithIds.put(R.id.tv_2, 34);
        sViewsWithIds.put(R.id.tomorrow_weather_iv, 35);
        sViewsWithIds.put(R.id.tomorrow_between_temp, 36);
        sViewsWithIds.put(R.id.tomorrow_air_card, 37);
        sViewsWithIds.put(R.id.tomorrow_air_tv, 38);
        sViewsWithIds.put(R.id.tomorrow_weather, 39);
        sViewsWithIds.put(R.id.bottom_line, 40);
        sViewsWithIds.put(R.id.third_1_ad_layout, 41);
        sViewsWithIds.put(R.id.mainRv, 42);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public WeatherHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private WeatherHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the loading include, at local field
        // id 0. Arguments follow the superclass constructor's parameter order, not slot order,
        // which is why bindings[23] comes first. Reordering either side would hand views to the
        // wrong fields or throw ClassCastException.
        super(bindingComponent, root, 1
                , (ImageView) bindings[23]
                , (FrameLayout) bindings[22]
                , (ImageView) bindings[25]
                , (FrameLayout) bindings[24]
                , (AppBarLayout) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[18]
                , (View) bindings[40]
                , (FrameLayout) bindings[19]
                , (AirCircleView) bindings[20]
                , (TextView) bindings[21]
                , (CardView) bindings[14]
                , (FrameLayout) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (AutoScrollRecyclerView) bindings[11]
                , (View) bindings[5]
                , (View) bindings[12]
                , (View) bindings[26]
                , (View) bindings[27]
                , (RecyclerView) bindings[42]
                , (FrameLayout) bindings[41]
                , (CardView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[30]
                , (TextView) bindings[33]
                , (ImageView) bindings[29]
                , (CardView) bindings[37]
                , (TextView) bindings[38]
                , (TextView) bindings[36]
                , (TextView) bindings[39]
                , (ImageView) bindings[35]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[6]
                , (CardView) bindings[8]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[28]
                , (TextView) bindings[34]
                , (WeatherLoadingBinding) bindings[1]
                , (TextView) bindings[15]
        );
        // Slot 0 is the root FrameLayout. It is kept here because the superclass constructor has
        // no parameter for it.
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tag left on the root view after mapping, so the tag is free for other use.
        this.rootLayout.setTag(null);
        // Links loadingInclude to this binding as its container, so rebinds it requests are driven
        // from here.
        setContainedBinding(this.loadingInclude);
        // Tags the root view with this binding so a later lookup on the view finds it.
        setRootTag(root);
        // Must come last. The field initializer has just set mDirtyFlags to all ones;
        // invalidateAll narrows it to 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Bit 0x1 is set only by onChangeLoadingBinding. Any
                // non-zero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own dirty state, so it has to be invalidated as well.
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because the mask is written by field-change callbacks and by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include makes this binding pending even when its own mask is zero.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and the value is not
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle as the host layout.
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the loading include, the only field counted in the constructor. Any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingBinding((WeatherLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingBinding(WeatherLoadingBinding LoadingBinding, int fieldId) {
        // Only the include's loading property marks this binding dirty, through bit 0x1. Other
        // properties return false and cause no rebind.
        if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before any work, so a change that arrives during the bind sets
            // it again and is not lost.
            mDirtyFlags = 0;
        }
        // No view here carries a bound expression, so the only work is running the include's
        // pending bindings.
        executeBindingsOn(loadingInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
