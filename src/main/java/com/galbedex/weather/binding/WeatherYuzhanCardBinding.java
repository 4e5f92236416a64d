/*
 * Concrete binding for WeatherYuzhanItemBinding over an inflated card. Five slots hold the root
 * CardView, the top_tip frame, the title_yuzhan text, the top_line view and the today_yuzhan_tv
 * text. It has no includes, variables or observed fields. Invalidation sets a single dirty bit,
 * and executeBindings only clears it.
 */
package com.galbedex.weather.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.galbedex.weather.R;

public class WeatherYuzhanCardBinding extends WeatherYuzhanItemBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings fills slots by view id only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_tip, 1);
        sViewsWithIds.put(R.id.title_yuzhan, 2);
        sViewsWithIds.put(R.id.top_line, 3);
        sViewsWithIds.put(R.id.today_yuzhan_tv, 4);
    }
    // views
    @NonNull
    private final CardView rootCard;

    public WeatherYuzhanCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 covers the root at slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WeatherYuzhanCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes titleTv, todayTv, topLine and topTip in that order, which maps to
        // slots 2, 4, 3 and 1. Reordering these lines would hand views to the wrong fields or
        // throw ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (View) bindings[3]
                , (FrameLayout) bindings[1]
        );
        this.rootCard = (CardView) bindings[0];
        // Clears the tag left on the root card after mapping.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 means a full rebind, and any non-zero mask makes hasPendingBindings return
                // true.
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
            // The layout declares no variables, so any id is reported as set and nothing is
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound here, so binding only resets the mask.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
