/*
 * Concrete binding for fragment_weather_detail_2: it finds its views once, hands them to
 * FragmentWeatherDetail2Binding, and after that only drives the nested loading binding.
 * Construction runs mapBindings over the root with a 43-slot table. Slot 0 is the root
 * FrameLayout, slot 1 the include_weather_loading binding, and slots 2 to 42 the views listed by
 * id. mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll and
 * onChangeLoadingInclude set bits, hasPendingBindings reads them, and executeBindings clears them
 * before forwarding to loadingInclude.
 */
package com.galbedex.weather.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbedex.weather.BR;
import com.galbedex.weather.R;

public class FragmentWeatherDetail2BindingImpl extends FragmentWeatherDetail2Binding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final FrameLayout rootLayout;

  // bit 0: the loading include changed, bit 1: a full rebind was requested
  private long mDirtyFlags = -1L;

  static {
    // 43 must equal the slot count given to mapBindings below: the root, one include, and 41 id
    // entries numbered 2 through 42.
    sIncludes = new ViewDataBinding.IncludedLayouts(43);
    // Declares that the view in slot 0 holds one include, tagged include_weather_loading. Its
    // binding goes in slot 1 and is built from R.layout.include_weather_loading.
    sIncludes.setIncludes(0, new String[] {"include_weather_loading"}, new int[] {1}, new int[] {R.layout.include_weather_loading});
    // Each id maps to a fixed slot, and the private constructor casts slots by these numbers, so a
    // change here needs the same change there. For example, bg_iv goes to slot 2 and becomes
    // backgroundImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg_iv, 2);
    sViewsWithIds.put(R.id.app_bar, 3);
    sViewsWithIds.put(R.id.top_grid_layout, 4);
    sViewsWithIds.put(R.id.image_height_v, 5);
    sViewsWithIds.put(R.id.top_grid_rv, 6);
    sViewsWithIds.put(R.id.top_tip_card_layout, 7);
    sViewsWithIds.put(R.id.top_tip_card, 8);
    sViewsWithIds.put(R.id.top_tip_tv_tip, 9);
    sViewsWithIds.put(R.id.top_tip_tv, 10);
    sViewsWithIds.put(R.id.dangerous_rv, 11);
    sViewsWithIds.put(R.id.line, 12);
    sViewsWithIds.put(R.id.current_layout, 13);
    sViewsWithIds.put(R.id.current_card, 14);
    sViewsWithIds.put(R.id.wind_tv, 15);
    sViewsWithIds.put(R.id.current_temp_tv, 16);
    sViewsWithIds.put(R.id.current_weather, 17);
    sViewsWithIds.put(R.id.body_feel_tv, 18);
    sViewsWithIds.put(R.id.current_air, 19);
    sViewsWithIds.put(R.id.current_air_circle, 20);
    sViewsWithIds.put(R.id.current_air_tv, 21);
    sViewsWithIds.put(R.id.ad_1_layout, 22);
    sViewsWithIds.put(R.id.ad_1_iv, 23);
    sViewsWithIds.put(R.id.ad_2_layout, 24);
    sViewsWithIds.put(R.id.ad_2_iv, 25);
    sViewsWithIds.put(R.id.line_today, 26);
    sViewsWithIds.put(R.id.line_tomorrow, 27);
    sViewsWithIds.put(R.id.tv_1, 28);
    sViewsWithIds.put(R.id.today_weather_iv, 29);
    sViewsWithIds.put(R.id.today_between_temp, 30);
    sViewsWithIds.put(R.id.today_air_card, 31);
    sViewsWithIds.put(R.id.today_air_tv, 32);
    sViewsWithIds.put(R.id.today_weather, 33);
    sViewsWithIds.put(R.id.tv_2, 34);
    sViewsWithIds.put(R.id.tomorrow_weather_iv, 35);
    sViewsWithIds.put(R.id.tomorrow_between_temp, 36);
    sViewsWithIds.put(R.id.tomorrow_air_card, 37);
    sViewsWithIds.put(R.id.tomorrow_air_tv, 38);
    sViewsWithIds.put(R.id.tomorrow_weather, 39);
    sViewsWithIds.put(R.id.bottom_line, 40);
    sViewsWithIds.put(R.id.third_1_ad_layout, 41);
    sViewsWithIds.put(R.id.mainRv, 42);
  }

  public FragmentWeatherDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and returns an array whose slots hold the view or
    // include binding found for each index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  private FragmentWeatherDetail2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed local fields; field 0 is loadingInclude, matching the single
    // case in onFieldChange. The casts follow the parent constructor's parameter order:
    // bindings[23] (ad_1_iv) becomes adOneImage and bindings[1] becomes loadingInclude. A wrong
    // index fails with ClassCastException or binds another view of the same type.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[23]
        , (android.widget.FrameLayout) bindings[22]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.FrameLayout) bindings[24]
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[40]
        , (android.widget.FrameLayout) bindings[19]
        , (com.galbedex.module.weather.view.widget.AirCircleView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (com.galbedex.base.views.widget.rv.AutoScrollRecyclerView) bindings[11]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[26]
        , (android.view.View) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[42]
        , (android.widget.FrameLayout) bindings[41]
        , (androidx.cardview.widget.CardView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[33]
        , (android.widget.ImageView) bindings[29]
        , (androidx.cardview.widget.CardView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[39]
        , (android.widget.ImageView) bindings[35]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[34]
        , (com.galbedex.weather.binding.WeatherLoadingBinding) bindings[1]
        , (android.widget.TextView) bindings[15]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root FrameLayout's tag; setRootTag below then records this binding on root.
    this.rootLayout.setTag(null);
    // Registers this binding as the include's container, so rebind requests from loadingInclude
    // are routed through this binding.
    setContainedBinding(this.loadingInclude);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-rebind bit and schedules the first binding
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, since a full rebind covers the include-change bit too.
      mDirtyFlags = 0x2L;
    }
    // The include is invalidated as well, so its own views are rebound in the same pass.
    loadingInclude.invalidateAll();
    // Called after the flag is set, so the scheduled pass sees the dirty state.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Right after construction the flags are 0x2, so this returns true until executeBindings
      // clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored: the value is dropped and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included layout observes with the same lifecycle owner.
    loadingInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is loadingInclude; any other id returns false, which requests no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingInclude((com.galbedex.weather.binding.WeatherLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingInclude(WeatherLoadingBinding LoadingInclude, int fieldId) {
    // Only a change of the loading property counts; other property ids return false and leave the
    // flags alone.
    if (fieldId == BR.loading) {
      synchronized(this) {
        // OR keeps bit 1 set if a full rebind is already pending.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the include runs, so a change that arrives during the pass sets a
      // bit again and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(loadingInclude);
  }
}
