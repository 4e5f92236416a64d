/*
 * Completes the fragment_me_new_2 binding, including a nested binding for the include_me_ad
 * layout. The includes table tells mapBindings to place that nested binding in slot 2, inside the
 * view in slot 1. The sViewsWithIds table places ten views by id in slots 3 to 12, and slot 0
 * holds the root. The nested binding is the one observed field (local id 0, dirty bit 0x1); bit
 * 0x2 means a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to includedAd, so the two bindings are invalidated and
 * executed together.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedex.calendar.R;

public class FragmentMeNewBindingImpl extends FragmentMeNewBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final CoordinatorLayout rootLayout;
    static {
        // Sized 13 to match the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Index 1 is the parent view holding the include, the tag "include_me_ad" identifies it, 2
        // is the slot for its binding, and the last array gives the layout to bind.
        sIncludes.setIncludes(1
            , new String[] {"include_me_ad"}
            , new int[] {2}
            , new int[] {com.galbedex.calendar.R.layout.include_me_ad});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 follow the include slot; for example top_rv at slot 10 becomes topList,
        // and ns_layout at slot 12 becomes nsLayout.
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.public_recode_toolbar_layout, 4);
        sViewsWithIds.put(R.id.me_head_top_view, 5);
        sViewsWithIds.put(R.id.me_setting_iv, 6);
        sViewsWithIds.put(R.id.me_head_iv, 7);
        sViewsWithIds.put(R.id.me_username_tv, 8);
        sViewsWithIds.put(R.id.me_level_tv, 9);
        sViewsWithIds.put(R.id.top_rv, 10);
        sViewsWithIds.put(R.id.me_tool_bar, 11);
        sViewsWithIds.put(R.id.ns_layout, 12);
    }


    private long mDirtyFlags = -1L;
    public FragmentMeNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots: the root, the include parent, the nested binding and ten id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field, the nested includedAd. Slot 2 is cast to MeAdBinding rather than a
        // View because the includes table put a binding there.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (com.galbedex.calendar.databinding.MeAdBinding) bindings[2]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (Toolbar) bindings[11]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[12]
            , (CollapsingToolbarLayout) bindings[4]
            , (RecyclerView) bindings[10]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers includedAd as a contained binding, making it local field 0. Its changes then
        // reach onFieldChange, and executeBindingsOn can run it from this binding.
        setContainedBinding(this.includedAd);
        // headContainer was found through its tag rather than an id, so that tag is cleared once
        // the mapping is done.
        this.headContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It is set without the includedAd bit 0x1, which only
                // records a change reported by the nested binding.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so one call refreshes both.
        includedAd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if the nested binding has work left, even when this binding's own flags
        // are clear.
        if (includedAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the nested binding observes the same lifecycle as this one.
        includedAd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is includedAd, as set up by setContainedBinding.
            case 0 :
                return onChangeIncludedAd((com.galbedex.calendar.databinding.MeAdBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedAd(com.galbedex.calendar.databinding.MeAdBinding IncludedAd, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the nested binding changed. For example, flags 0x0
                    // become 0x1, and hasPendingBindings then returns true.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; any other fieldId is ignored
            // and returns false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested binding is executed after this one's flags are cleared.
        executeBindingsOn(includedAd);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): includedAd
        flag 1 (0x2L): null
    flag mapping end*/
}
