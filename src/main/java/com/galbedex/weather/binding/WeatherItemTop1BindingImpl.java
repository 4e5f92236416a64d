/*
 * Finds the views of weather_item_top_1 and hands them to WeatherItemTop1Binding. The public
 * constructor has mapBindings walk the inflated tree once and fill a 26-slot array, with the root
 * in slot 0 and each view listed in sViewsWithIds at its own slot. The private constructor casts
 * the slots to the parent's parameter types, records this binding on the root and marks it dirty.
 * With no variables and no observed fields, a binding pass only clears the dirty flag.
 */
package com.galbedex.weather.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

public class WeatherItemTop1BindingImpl extends WeatherItemTop1Binding  {

    /**
     * Null because the layout includes no bound layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to array slots 1 to 25; slot 0 is kept for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 1);
        sViewsWithIds.put(R.id.top_grid_layout, 2);
        sViewsWithIds.put(R.id.top_grid_rv, 3);
        sViewsWithIds.put(R.id.top_tip_card_layout, 4);
        sViewsWithIds.put(R.id.top_tip_card, 5);
        sViewsWithIds.put(R.id.top_tip_tv_tip, 6);
        sViewsWithIds.put(R.id.top_tip_tv, 7);
        sViewsWithIds.put(R.id.dangerous_rv, 8);
        sViewsWithIds.put(R.id.center_line, 9);
        sViewsWithIds.put(R.id.bottom_layout, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.white_sold, 12);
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
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 26 is the 25 mapped ids plus the root slot. An id absent from the tree leaves its slot null,
     * and that null is what the matching field receives.
     */
    public WeatherItemTop1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read in the parent's parameter order, so ad1Iv comes from slot 23 because
     * R.id.ad_1_iv was mapped to 23. A view whose type differs from its cast makes construction
     * throw here.
     */
    private WeatherItemTop1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[19]
            , (com.galbedex.module.weather.view.widget.AirCircleView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.galbedex.base.views.widget.rv.AutoScrollRecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root, which therefore must be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done. setRootTag then stores this binding on
        // root, so DataBindingUtil.getBinding on that view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x1, the only bit this binding uses.
                // The lock keeps this write from interleaving with the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports any variable id as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, since a local field count of 0 means no field is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing mDirtyFlags ends the pending state that hasPendingBindings reports; no view
     * receives a value.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
