/*
 * Concrete binding for fragment_weather_zy_main with no variables, no observed fields and no
 * included layouts. The constructor maps the view tree into nine slots, passes the typed views to
 * the parent constructor, keeps the root LinearLayout and marks itself dirty. mDirtyFlags holds a
 * single bit, set by invalidateAll and cleared by executeBindings, which has nothing else to
 * update. hasPendingBindings only tests that bit under the instance lock.
 */
package com.jaldalin.app.calendar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentWeatherZyMainBindingImpl extends FragmentWeatherZyMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layout is included, so sIncludes stays null and the views are located only by tag and
        // by the ids below.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root layout. For example, pro_bar goes
        // to slot 7, which the constructor casts to ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.status_bar, 1);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.ad_top_layout, 2);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.add_city, 3);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.locating_tv, 4);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.city_name, 5);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.indicator, 6);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.pro_bar, 7);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.vp, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentWeatherZyMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: one for the root plus the eight id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherZyMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so onFieldChange has nothing to dispatch. The casts
        // follow the parent constructor's parameter order, not the slot numbers: slot 2 comes
        // first and slot 1 comes seventh.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that let mapBindings place this view in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called only after every field is assigned. It sets the dirty bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Assigning it replaces the initial -1L, so exactly one bit
                // is pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since there are no expressions to evaluate. hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
