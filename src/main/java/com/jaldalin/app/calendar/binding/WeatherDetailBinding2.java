package com.jaldalin.app.calendar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldalin.app.calendar.R;

/**
 * Implementation for item_weather_zy_24h. There are no variables, so only view lookup and the dirty flag remain.
 */
public class WeatherDetailBinding2 extends WeatherHourItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.height1_view, 2);
        sViewsWithIds.put(R.id.height2_view, 3);
        sViewsWithIds.put(R.id.height3_view, 4);
        sViewsWithIds.put(R.id.height4_view, 5);
        sViewsWithIds.put(R.id.left_time_tv, 6);
        sViewsWithIds.put(R.id.icon_view, 7);
        sViewsWithIds.put(R.id.tip_tv, 8);
        sViewsWithIds.put(R.id.time1_tv, 9);
        sViewsWithIds.put(R.id.time2_tv, 10);
        sViewsWithIds.put(R.id.time3_tv, 11);
        sViewsWithIds.put(R.id.time4_tv, 12);
        sViewsWithIds.put(R.id.time5_tv, 13);
        sViewsWithIds.put(R.id.temp1, 14);
        sViewsWithIds.put(R.id.temp2, 15);
        sViewsWithIds.put(R.id.temp3, 16);
        sViewsWithIds.put(R.id.temp4, 17);
        sViewsWithIds.put(R.id.weather_ic1, 18);
        sViewsWithIds.put(R.id.weather_ic2, 19);
        sViewsWithIds.put(R.id.weather_ic3, 20);
        sViewsWithIds.put(R.id.weather_ic4, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WeatherDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private WeatherDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
