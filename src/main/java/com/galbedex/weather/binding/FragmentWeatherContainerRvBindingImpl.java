/*
 * Concrete binding for fragment_weather_container_rv. The static table gives each of fourteen view
 * ids a slot from 1 to 14. The constructor has the base class scan the view tree once into a
 * 15-slot array, casts each slot into the matching field of FragmentWeatherContainerRvBinding, and
 * keeps slot 0 as the FrameLayout root. Nothing is bound from data, so the only state is the
 * dirty-flag word under this instance's lock: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it.
 */
package com.galbedex.weather.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.weather.R;

public class FragmentWeatherContainerRvBindingImpl extends FragmentWeatherContainerRvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 14 each appear once; the root takes slot 0 and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weather_rv, 1);
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.toolbar_color, 3);
        sViewsWithIds.put(R.id.weather_top_layout, 4);
        sViewsWithIds.put(R.id.weather_status, 5);
        sViewsWithIds.put(R.id.weather_add_iv, 6);
        sViewsWithIds.put(R.id.locating_tv, 7);
        sViewsWithIds.put(R.id.city_name, 8);
        sViewsWithIds.put(R.id.indicator_rv, 9);
        sViewsWithIds.put(R.id.loading_pb, 10);
        sViewsWithIds.put(R.id.loading_tv, 11);
        sViewsWithIds.put(R.id.bottom_top_layout, 12);
        sViewsWithIds.put(R.id.weather_2_status, 13);
        // The id named back fills slot 14, which the constructor passes on as backIv.
        sViewsWithIds.put(R.id.back, 14);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentWeatherContainerRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is 14 id slots plus slot 0 for the root; the size must cover the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherContainerRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: for example,
        // weatherRv is the twelfth parameter and reads slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[9]
            , (ProgressBar) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[13]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[1]
            , (View) bindings[5]
            , (ConstraintLayout) bindings[4]
            );
        // Slot 0 is the root, here read as a FrameLayout.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind request goes out right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding; any nonzero value reads as pending.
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
        // Nothing is written to views; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
