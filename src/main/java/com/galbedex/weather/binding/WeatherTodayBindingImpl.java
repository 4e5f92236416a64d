/*
 * Maps the views of a layout into a 19-slot array and passes them to WeatherMainWhiteBinding.
 * mapBindings puts the root in slot 0 and the 18 views listed in sViewsWithIds in slots 1 to 18.
 * The private constructor casts the slots in the parent's parameter order, clears the root's tag,
 * records this binding on it and schedules a pass, which only clears the dirty flag.
 */
package com.galbedex.weather.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

/**
 * This binding is for a layout whose root is a PtrFrameLayout, exposed through the parent as
 * weatherScrollPtr. It declares no variables and binds no data.
 */
public class WeatherTodayBindingImpl extends WeatherMainWhiteBinding  {

    /**
     * Null because mapBindings has no included bound layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to a slot; slot 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.today_weather_refresh_tip, 2);
        sViewsWithIds.put(R.id.grid_layout, 3);
        sViewsWithIds.put(R.id.today_temperature, 4);
        sViewsWithIds.put(R.id.today_weather, 5);
        sViewsWithIds.put(R.id.today_body_wind, 6);
        sViewsWithIds.put(R.id.today_body_wet, 7);
        sViewsWithIds.put(R.id.today_body_feeling, 8);
        sViewsWithIds.put(R.id.today_temp_between, 9);
        sViewsWithIds.put(R.id.ad_layout_0, 10);
        sViewsWithIds.put(R.id.today_weather_rv, 11);
        sViewsWithIds.put(R.id.week_weather_rv, 12);
        sViewsWithIds.put(R.id.ad_layout_1, 13);
        sViewsWithIds.put(R.id.today_zhishu_rv, 14);
        sViewsWithIds.put(R.id.ad_layout_2, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.indicator, 17);
        sViewsWithIds.put(R.id.shopping_rv, 18);
    }

    /**
     * 19 slots are the 18 ids plus the root. Any id not present in the tree leaves its slot null.
     */
    public WeatherTodayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Unlike the other bindings, there is no rootLayout field. Slot 0, the root, goes straight to
     * the parent as a PtrFrameLayout, so the layout's root must be one or the cast throws.
     */
    private WeatherTodayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, the first three come from
        // slots 10, 13 and 15, the ad_layout_0, ad_layout_1 and ad_layout_2 frames.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (in.srain.cube.views.ptr.PtrFrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            );
        // Clears the plain tag on weatherScrollPtr before setRootTag stores this binding on root.
        this.weatherScrollPtr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit 0x1, overwriting the all-ones field initializer.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending from invalidateAll until executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 leaves nothing observed, hence false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
