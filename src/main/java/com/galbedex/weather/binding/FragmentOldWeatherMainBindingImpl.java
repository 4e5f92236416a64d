/*
 * Concrete binding for fragment_old_weather_main. A static table maps each view id in the layout
 * to a slot number; the constructor has the base class walk the view tree once into an array of
 * that many slots, then casts each slot into the matching field of FragmentOldWeatherMainBinding.
 * Nothing is bound from data, so the only state is a dirty-flag word guarded by this instance's
 * lock. invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.module.weather.view.widget.SunAnimationView;
import com.galbedex.weather.R;

public class FragmentOldWeatherMainBindingImpl extends FragmentOldWeatherMainBinding {

    /**
     * No included layouts, so the view lookup relies only on the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 32, with no gaps or repeats; slot 0 is left for the root,
        // which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_top_layout, 1);
        sViewsWithIds.put(R.id.toolbar_color, 2);
        sViewsWithIds.put(R.id.weather_status, 3);
        sViewsWithIds.put(R.id.weather_add_iv, 4);
        sViewsWithIds.put(R.id.city_layout, 5);
        sViewsWithIds.put(R.id.city_locating, 6);
        sViewsWithIds.put(R.id.city_name, 7);
        sViewsWithIds.put(R.id.indicator_rv, 8);
        sViewsWithIds.put(R.id.bg_iv, 9);
        sViewsWithIds.put(R.id.child_linear_layout, 10);
        sViewsWithIds.put(R.id.today_weather_refresh_tip, 11);
        sViewsWithIds.put(R.id.weather_error_info, 12);
        sViewsWithIds.put(R.id.today_weather_layout, 13);
        sViewsWithIds.put(R.id.today_temperature, 14);
        sViewsWithIds.put(R.id.right_arrow, 15);
        sViewsWithIds.put(R.id.left_arrow, 16);
        sViewsWithIds.put(R.id.tip_tip_layout, 17);
        sViewsWithIds.put(R.id.today_weather, 18);
        sViewsWithIds.put(R.id.today_body_air, 19);
        sViewsWithIds.put(R.id.today_body_feeling, 20);
        sViewsWithIds.put(R.id.line_1, 21);
        sViewsWithIds.put(R.id.today_body_warming, 22);
        sViewsWithIds.put(R.id.today_body_wind, 23);
        sViewsWithIds.put(R.id.today_body_wet, 24);
        sViewsWithIds.put(R.id.today_weather_rv, 25);
        sViewsWithIds.put(R.id.week_weather_rv, 26);
        sViewsWithIds.put(R.id.top_tip, 27);
        sViewsWithIds.put(R.id.title_yuzhan, 28);
        sViewsWithIds.put(R.id.top_line, 29);
        sViewsWithIds.put(R.id.today_yuzhan_tv, 30);
        sViewsWithIds.put(R.id.today_zhishu_rv, 31);
        sViewsWithIds.put(R.id.main_sun_view, 32);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentOldWeatherMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: 32 id slots plus slot 0 for the root layout. Adding a view id to
        // the table means raising this size to cover the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentOldWeatherMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, which matches onFieldChange never reacting. Each cast pairs a
        // slot with the base constructor's parameter order: for example, bgIv is the first
        // parameter and reads slot 9, which the table gives to R.id.bg_iv.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[16]
            , (View) bindings[21]
            , (SunAnimationView) bindings[32]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[28]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[11]
            , (RecyclerView) bindings[25]
            , (TextView) bindings[30]
            , (RecyclerView) bindings[31]
            , (View) bindings[2]
            , (View) bindings[29]
            , (FrameLayout) bindings[27]
            , (ImageView) bindings[4]
            , (TextView) bindings[12]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[26]
            );
        // Slot 0 holds the root view, read as a LinearLayout; a layout with a different root type
        // would fail this cast.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then records this binding against
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single bit for the whole binding; any nonzero value counts as pending in
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Right after construction the flags are 0x1, so this returns true until executeBindings
        // resets them to 0.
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
        // Only resets the flags under the lock; there are no expressions to apply to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
