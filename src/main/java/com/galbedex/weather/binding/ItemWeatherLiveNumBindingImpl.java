/*
 * Concrete binding for item_weather_live_num. The id table gives three views slots 1 to 3; the
 * constructor has the base class collect them, plus the CardView root at slot 0, into a four-slot
 * array and hands the three views to ItemWeatherLiveNumBinding. Nothing is bound from data, so the
 * dirty-flag word is the only state: invalidateAll sets it, hasPendingBindings checks it, and
 * executeBindings clears it, each under this instance's lock.
 */
package com.galbedex.weather.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galbedex.weather.R;

public class ItemWeatherLiveNumBindingImpl extends ItemWeatherLiveNumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three id slots; the root is slot 0 and has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_tip, 1);
        sViewsWithIds.put(R.id.top_line, 2);
        sViewsWithIds.put(R.id.today_zhishu_rv, 3);
    }
    // views
    @NonNull
    private final CardView rootLayout;

    public ItemWeatherLiveNumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is three id slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWeatherLiveNumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in reverse (3 for the RecyclerView, 2 for the View, 1 for the TextView)
        // to match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        // The root at slot 0 is cast to CardView; a layout with another root type would fail here.
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1 and requests the first rebind.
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
            // Any nonzero flag counts as pending; only executeBindings brings the value back to 0.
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
        // There are no observed local fields, so a change never triggers a rebind.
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
