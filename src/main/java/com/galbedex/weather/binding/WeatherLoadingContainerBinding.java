/*
 * Concrete binding for WeatherDetailListBinding over an inflated view. It maps three slots: the
 * root FrameLayout, the include_weather_loading_2 binding and the bg_iv image. It observes one
 * field, the included loading layout, and forwards invalidation, the pending check and the
 * lifecycle owner to it. Its dirty mask uses 0x2 for a full rebind and 0x1 for a change to the
 * include's loading property, and executeBindings clears the mask before running the include.
 */
package com.galbedex.weather.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galbedex.weather.BR;
import com.galbedex.weather.R;

public class WeatherLoadingContainerBinding extends WeatherDetailListBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the include and slot 2 bg_iv. The 3 must match the count
        // passed to mapBindings.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"include_weather_loading_2"},
                new int[] {1},
                new int[] {R.layout.include_weather_loading_2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_iv, 2);
    }

    public WeatherLoadingContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WeatherLoadingContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 becomes the parent's containerLayout field, so no separate root field
        // is needed. The single local field is the include at id 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[0]
            , (WeatherLoadingBinding2) bindings[1]
        );
        // Clears the tag left on the root after mapping.
        this.containerLayout.setTag(null);
        setContainedBinding(this.loadingInclude);
        setRootTag(root);
        // Runs after the field initializer has set the mask to all ones, narrowing it to 0x2 and
        // scheduling the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind, and any non-zero mask counts as pending in
                // hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending state also keeps this binding pending.
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so any id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is to WeatherLoadingBinding2, the include type declared in the static
                // table.
                return onChangeLoadingBinding((WeatherLoadingBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingBinding(WeatherLoadingBinding2 LoadingBinding, int fieldId) {
        // Only the loading property sets bit 0x1. Any other property returns false, so no rebind
        // is scheduled.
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
            mDirtyFlags = 0;
        }
        // With no bound expressions of its own, binding means clearing the mask and running the
        // include.
        executeBindingsOn(loadingInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
