/*
 * Concrete binding for fragment_me_v2. The constructor has mapBindings fill twelve slots, the root
 * CoordinatorLayout at 0 and eleven id'd views at 1 to 11, and hands the eleven up in the
 * superclass parameter order. It keeps the root privately, tags it with this binding and marks it
 * dirty. The binding pass only clears that flag, since nothing is bound from variables or observed
 * fields.
 */
package com.galbedex.calendar.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedex.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentMeV2BindingImpl extends FragmentMeV2Binding {
  /**
   * Null, so no included layout is bound as a child binding.
   */
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table used by mapBindings. Slot 0 is reserved for the root.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appbar_layout, 1);
    sViewsWithIds.put(R.id.public_recode_toolbar_layout, 2);
    sViewsWithIds.put(R.id.me_head_layout, 3);
    sViewsWithIds.put(R.id.me_head_top_view, 4);
    sViewsWithIds.put(R.id.me_setting_iv, 5);
    sViewsWithIds.put(R.id.me_head_iv, 6);
    sViewsWithIds.put(R.id.me_username_tv, 7);
    sViewsWithIds.put(R.id.me_level_tv, 8);
    sViewsWithIds.put(R.id.me_tool_bar, 9);
    sViewsWithIds.put(R.id.indicator, 10);
    sViewsWithIds.put(R.id.vp, 11);
  }

  // views
  @androidx.annotation.NonNull
  private final CoordinatorLayout rootLayout;

  public FragmentMeV2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    // Twelve slots: the root at 0 and the highest mapped id, vp, at 11. Adding an id at 12 would
    // need a larger array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentMeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots do not follow the argument order. For example, appbarLayout comes from slot 1,
    // indicator from 10, viewPager from 11 (id vp) and publicRecodeToolbarLayout from 2.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (MagicIndicator) bindings[10]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[3]
        , (View) bindings[4]
        , (TextView) bindings[8]
        , (ImageView) bindings[5]
        , (Toolbar) bindings[9]
        , (TextView) bindings[7]
        , (CollapsingToolbarLayout) bindings[2]
        , (ViewPager) bindings[11]
        );
    // The root is a CoordinatorLayout. It is held only here because the base class has no field
    // for it.
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the root's mapping tag and stores this binding on the root for
    // DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with the one dirty bit this class uses. The
        // scheduled pass clears it later.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Synchronized on this like invalidateAll and executeBindings, so the check sees their writes.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // This class has no variables to set. The id and value are ignored and true is returned.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is nothing observed that could trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting the flags is the whole pass, because no view property depends on bound data.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
