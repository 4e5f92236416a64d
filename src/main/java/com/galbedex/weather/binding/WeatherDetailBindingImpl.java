/*
 * Binds include_weather_detail by walking the inflated tree once. mapBindings fills a 44-slot
 * array, using a static table that gives each view id its slot; slot 0 is the root. The private
 * constructor casts each slot and passes it to WeatherDetailBinding's constructor. No code here
 * writes to any view, so the dirty flag only records whether a binding pass is pending.
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it, each under
 * this object's monitor.
 */
package com.galbedex.weather.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

public class WeatherDetailBindingImpl extends WeatherDetailBinding {

    /**
     * A null value means mapBindings has no included layouts to resolve inside this tree.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to a slot in the bindings array. The 43 entries use slots 1 through
        // 43, and slot 0 is the root, which gives the array size of 44 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.top_grid_layout, 2);
        sViewsWithIds.put(R.id.image_height_v, 3);
        sViewsWithIds.put(R.id.top_grid_rv, 4);
        sViewsWithIds.put(R.id.top_tip_card_layout, 5);
        sViewsWithIds.put(R.id.top_tip_card, 6);
        sViewsWithIds.put(R.id.top_tip_tv_tip, 7);
        sViewsWithIds.put(R.id.top_tip_tv, 8);
        sViewsWithIds.put(R.id.dangerous_rv, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.current_layout, 11);
        sViewsWithIds.put(R.id.current_card, 12);
        sViewsWithIds.put(R.id.wind_tv, 13);
        sViewsWithIds.put(R.id.current_temp_tv, 14);
        sViewsWithIds.put(R.id.current_weather, 15);
        sViewsWithIds.put(R.id.body_feel_tv, 16);
        // The current_air view goes to slot 17, which the constructor passes on as
        // currentAirLayout, so the id and the field name do not match.
        sViewsWithIds.put(R.id.current_air, 17);
        sViewsWithIds.put(R.id.current_air_circle, 18);
        sViewsWithIds.put(R.id.current_air_tv, 19);
        // The ad_1 ids fill slots 20 and 21, which become adBg1Layout and adBg1Iv. The ad_2 pair
        // does the same with slots 22 and 23.
        sViewsWithIds.put(R.id.ad_1_layout, 20);
        sViewsWithIds.put(R.id.ad_1_iv, 21);
        sViewsWithIds.put(R.id.ad_2_layout, 22);
        sViewsWithIds.put(R.id.ad_2_iv, 23);
        sViewsWithIds.put(R.id.line_today, 24);
        sViewsWithIds.put(R.id.line_tomorrow, 25);
        sViewsWithIds.put(R.id.tv_1, 26);
        sViewsWithIds.put(R.id.today_weather_iv, 27);
        sViewsWithIds.put(R.id.today_between_temp, 28);
        sViewsWithIds.put(R.id.today_air_card, 29);
        sViewsWithIds.put(R.id.today_air_tv, 30);
        sViewsWithIds.put(R.id.today_weather, 31);
        sViewsWithIds.put(R.id.tv_2, 32);
        sViewsWithIds.put(R.id.tomorrow_weather_iv, 33);
        sViewsWithIds.put(R.id.tomorrow_between_temp, 34);
        sViewsWithIds.put(R.id.tomorrow_air_card, 35);
        sViewsWithIds.put(R.id.tomorrow_air_tv, 36);
        sViewsWithIds.put(R.id.tomorrow_weather, 37);
        sViewsWithIds.put(R.id.bottom_line, 38);
        sViewsWithIds.put(R.id.third_1_ad_layout, 39);
        sViewsWithIds.put(R.id.mainRv, 40);
        sViewsWithIds.put(R.id.toolbar, 41);
        sViewsWithIds.put(R.id.indicator, 42);
        sViewsWithIds.put(R.id.shopping_rv, 43);
    }

    public WeatherDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's tree once and stores each view whose id appears in
        // sViewsWithIds at that id's slot. The array it returns is then passed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast reads the slot that the static table gave that view's id. For example, slot 21
     * (ad_1_iv) becomes adBg1Iv and slot 0 becomes refreshLayout. A view whose class differs from
     * its cast throws ClassCastException during construction.
     */
    private WeatherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[21]
                , (android.widget.FrameLayout) bindings[20]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.FrameLayout) bindings[22]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[38]
                , (android.widget.FrameLayout) bindings[17]
                , (com.galbedex.module.weather.view.widget.AirCircleView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (com.galbedex.base.views.widget.rv.AutoScrollRecyclerView) bindings[9]
                , (android.view.View) bindings[3]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[42]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[39]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[27]
                , (androidx.cardview.widget.CardView) bindings[35]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[37]
                , (android.widget.ImageView) bindings[33]
                , (androidx.appcompat.widget.Toolbar) bindings[41]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the root's XML tag after mapBindings has used it to locate the view. The root is
        // reached as a View: SmartRefreshLayout's AAR is built on the support library, whose
        // interfaces are not on the class path.
        root.setTag(null);
        // Records this binding on the root view so that DataBindingUtil.getBinding can later find
        // it from that view.
        setRootTag(root);
        // Marks a pass as pending and schedules it, which overwrites the all-ones value the field
        // initializer set once super() returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set. Any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // This is called outside the lock, so scheduling the pass never holds the monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // After construction the flag is 1, so this returns true until executeBindings resets
            // the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id and value is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever causes a rebind. This agrees with the
        // localFieldCount of 0 passed to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work in a pass is clearing the flag, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
