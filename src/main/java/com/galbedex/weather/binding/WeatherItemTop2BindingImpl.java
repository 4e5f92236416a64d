/*
 * Maps the views of weather_item_top_2 into a 17-slot array and passes them to
 * WeatherItemTop2Binding. mapBindings fills slot 0 with the root and slots 1 to 16 from
 * sViewsWithIds. The private constructor casts each slot in the parent's parameter order, tags the
 * root with this binding, and marks it dirty so one pass runs. There are no variables, so that
 * pass clears the flag and does nothing more.
 */
package com.galbedex.weather.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

public class WeatherItemTop2BindingImpl extends WeatherItemTop2Binding  {

    /**
     * No bound included layouts, so mapBindings resolves none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each resource id to a slot. third_1_ad_layout takes the last slot, 16, and becomes
     * thirdAdLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line_today, 1);
        sViewsWithIds.put(R.id.line_tomorrow, 2);
        sViewsWithIds.put(R.id.tv_1, 3);
        sViewsWithIds.put(R.id.today_weather_iv, 4);
        sViewsWithIds.put(R.id.today_between_temp, 5);
        sViewsWithIds.put(R.id.today_air_card, 6);
        sViewsWithIds.put(R.id.today_air_tv, 7);
        sViewsWithIds.put(R.id.today_weather, 8);
        sViewsWithIds.put(R.id.tv_2, 9);
        sViewsWithIds.put(R.id.tomorrow_weather_iv, 10);
        sViewsWithIds.put(R.id.tomorrow_between_temp, 11);
        sViewsWithIds.put(R.id.tomorrow_air_card, 12);
        sViewsWithIds.put(R.id.tomorrow_air_tv, 13);
        sViewsWithIds.put(R.id.tomorrow_weather, 14);
        sViewsWithIds.put(R.id.bottom_line, 15);
        sViewsWithIds.put(R.id.third_1_ad_layout, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 17 is the 16 mapped ids plus root slot 0. A missing id leaves null in its slot.
     */
    public WeatherItemTop2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WeatherItemTop2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the parent's, not the slots'. bottomLine comes first but from slot 15, and
        // a view whose type differs from its cast makes construction throw.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // The root, slot 0, must be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit here; it replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writes, so it sees the latest flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without writing to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
