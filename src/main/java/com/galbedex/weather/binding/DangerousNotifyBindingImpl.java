/*
 * Builds a DangerousNotifyBinding from an inflated root. The public constructor asks mapBindings
 * for an 18-slot array, holding the root at slot 0 plus the 17 ids in sViewsWithIds. The private
 * constructor then casts each slot to the type the superclass expects. No variables or observed
 * fields exist here, so setVariable, onFieldChange and executeBindings do no view work.
 * mDirtyFlags, guarded by synchronized blocks on this, only records whether a rebind is still
 * pending.
 */
package com.galbedex.weather.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedex.weather.R;

public class DangerousNotifyBindingImpl extends DangerousNotifyBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.collapse_tool_layout, 2);
    sViewsWithIds.put(R.id.empty_layout, 3);
    sViewsWithIds.put(R.id.vp_card, 4);
    sViewsWithIds.put(R.id.top_vp, 5);
    sViewsWithIds.put(R.id.indicator_rv, 6);
    sViewsWithIds.put(R.id.against_card, 7);
    sViewsWithIds.put(R.id.against_content_tv, 8);
    sViewsWithIds.put(R.id.tool_bar_layout, 9);
    sViewsWithIds.put(R.id.tool_status_bg, 10);
    sViewsWithIds.put(R.id.tool_status_v, 11);
    sViewsWithIds.put(R.id.back_iv, 12);
    sViewsWithIds.put(R.id.title_tv, 13);
    sViewsWithIds.put(R.id.news_top_layout, 14);
    sViewsWithIds.put(R.id.refresh_iv, 15);
    sViewsWithIds.put(R.id.rv, 16);
    sViewsWithIds.put(R.id.notify_loading_v, 17);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public DangerousNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private DangerousNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CardView) bindings[7]
        , (TextView) bindings[8]
        , (AppBarLayout) bindings[1]
        , (ImageView) bindings[12]
        , (CollapsingToolbarLayout) bindings[2]
        , (View) bindings[3]
        , (RecyclerView) bindings[6]
        , (LinearLayout) bindings[14]
        , (View) bindings[17]
        , (ImageView) bindings[15]
        , (RecyclerView) bindings[16]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[9]
        , (View) bindings[10]
        , (View) bindings[11]
        , (ViewPager) bindings[5]
        , (CardView) bindings[4]
        );
    // Slot 0 always holds the layout root, and the cast requires it to be a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has already set mDirtyFlags to all ones; this replaces it
    // with 0x1 and schedules a rebind through requestRebind.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and returns true without storing anything, since the layout declares no
    // variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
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
