/*
 * Maps the views of fragment_weather_top_container into an 11-slot array and passes them to
 * WeatherTopContainerBinding. mapBindings places the root in slot 0 and the ten ids of
 * sViewsWithIds in slots 1 to 10. The constructor casts them, records this binding on the root and
 * marks it dirty. No variables exist, so a binding pass only resets the flag.
 */
package com.galbedex.weather.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

public class WeatherTopContainerBindingImpl extends WeatherTopContainerBinding  {

    /**
     * Null because there are no included bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to a slot, from weather_vp at 1 to loading_tv at 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weather_vp, 1);
        sViewsWithIds.put(R.id.weather_top_layout, 2);
        sViewsWithIds.put(R.id.toolbar_color, 3);
        sViewsWithIds.put(R.id.weather_status, 4);
        sViewsWithIds.put(R.id.weather_add_iv, 5);
        sViewsWithIds.put(R.id.locating_tv, 6);
        sViewsWithIds.put(R.id.city_name, 7);
        sViewsWithIds.put(R.id.indicator_rv, 8);
        sViewsWithIds.put(R.id.loading_pb, 9);
        sViewsWithIds.put(R.id.loading_tv, 10);
    }
    /**
     * Slot 0; the root must be a FrameLayout for the cast to succeed.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * 11 is the ten mapped ids plus the root slot. An id absent from the tree leaves its slot
     * null.
     */
    public WeatherTopContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * A slot whose view is not of the cast type makes construction throw ClassCastException.
     */
    private WeatherTopContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, cityName
        // comes first from slot 7, and weatherVp comes last from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole dirty bit, replacing the all-ones initial value.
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
     * Accepts any variable id and stores nothing.
     */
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
        // Clears the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
