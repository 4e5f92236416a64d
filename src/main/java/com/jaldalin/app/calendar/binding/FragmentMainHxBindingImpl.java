/*
 * Concrete binding for a layout whose two container views each include a child layout,
 * fragment_main_hx_toolbar_include and fragment_main_hx_toolbar, and which stores no variables of
 * its own. The constructor maps the view tree into seven slots and passes the typed slots to
 * MainCardListBinding. It then registers both child bindings as contained and marks the binding
 * dirty. mDirtyFlags, read and written under the instance lock, gets bit 0x1 or 0x2 when a child
 * reports a change and bit 0x4 from invalidateAll. executeBindings clears all bits before running
 * the children's pending bindings, and invalidation and the lifecycle owner are forwarded to both
 * children.
 */
package com.jaldalin.app.calendar.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.BR;

public class FragmentMainHxBindingImpl extends MainCardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven is the size of the slot array: slots 0 and 1 are the containers, 2 and 3 the
        // included bindings, and 4 to 6 the views found by id. Each setIncludes call says which
        // child binding slot the container at that index holds. For example, container 1 puts
        // fragment_main_hx_toolbar into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_main_hx_toolbar_include"},
            new int[] {2},
            new int[] {com.jaldalin.app.calendar.R.layout.fragment_main_hx_toolbar_include});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_main_hx_toolbar"},
            new int[] {3},
            new int[] {com.jaldalin.app.calendar.R.layout.fragment_main_hx_toolbar});
        // The mapped value is the view's slot in the bindings array. For example, side_ad_layout
        // lands in slot 6, which the constructor casts to CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.status_bar, 4);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.subscribe_rv, 5);
        sViewsWithIds.put(com.jaldalin.app.calendar.R.id.side_ad_layout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout topContainer;
    @NonNull
    private final android.widget.LinearLayout bottomContainer;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMainHxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMainHxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per child binding. The casts must match the slot
        // numbers above: slot 2 becomes toolbarInclude and slot 3 becomes toolbar.
        super(bindingComponent, root, 2
            , (ToolbarIncludeBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (FragmentMainHxToolbarBinding) bindings[3]
            );
        // Links the child to this binding so that the child's rebind requests go through this
        // parent. toolbarInclude was assigned by the super call, which is why this line can follow
        // it.
        setContainedBinding(this.toolbarInclude);
        this.topContainer = (android.widget.LinearLayout) bindings[0];
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings found these containers by their
        // tag. The tag is cleared once the reference is kept.
        this.topContainer.setTag(null);
        this.bottomContainer = (android.widget.LinearLayout) bindings[1];
        this.bottomContainer.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must run last, because it calls invalidateAll on both children, and they have to be
        // assigned by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any child bits, because both children are
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbarInclude.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, and the children are asked after the lock is
            // released. A child with pending work therefore counts even when this binding's bits
            // are zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is toolbarInclude and 1 is toolbar, matching the flag mapping below. Any
        // other id is not treated as a change.
        switch (localFieldId) {
            case 0 :
                return onIncludeToolbarChange((ToolbarIncludeBinding) object, fieldId);
            case 1 :
                return onToolbarChange((FragmentMainHxToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludeToolbarChange(ToolbarIncludeBinding IncludeToolbar, int fieldId) {
        // Only BR._all marks slot 0 dirty. Any other field id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChange(FragmentMainHxToolbarBinding Toolbar, int fieldId) {
        // Same rule as the include handler, but for bit 0x2: for example, flags 0x1 become 0x3.
        // Returning true lets ViewDataBinding schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id is reported as set and the value is discarded.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change a child reports while they
            // execute sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs only the children's pending bindings, toolbarInclude first, since this binding has
        // no expressions of its own.
        executeBindingsOn(toolbarInclude);
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbarInclude
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
