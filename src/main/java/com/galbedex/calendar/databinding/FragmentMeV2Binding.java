/*
 * Gives typed access to the eleven named views of the fragment_me_v2 layout. They include an app
 * bar with a collapsing toolbar, a header with an avatar, name, level and settings images, a
 * MagicIndicator tab strip and a ViewPager. bind wraps a view that already exists, and inflate or
 * inflateWithParent creates it. All of them go through deprecated component variants that call
 * ViewDataBinding with R.layout.fragment_me_v2 and cast the result to this type. The fields are
 * final and assigned once in the constructor.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedex.calendar.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMeV2Binding extends ViewDataBinding {
  /**
   * Holds the collapsing toolbar and the header. Any scroll coordination between it and the
   * ViewPager is set in the layout, not here.
   */
  @androidx.annotation.NonNull
  public final AppBarLayout appbarLayout;

  /**
   * A tab strip from the MagicIndicator library. Linking it to viewPager is left to the code that
   * uses this binding.
   */
  @androidx.annotation.NonNull
  public final MagicIndicator indicator;

  @androidx.annotation.NonNull
  public final ImageView meHeadIv;

  /**
   * Container of the header views such as meHeadIv, meUsernameTv and meLevelTv.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout meHeadLayout;

  /**
   * Declared as a plain View, so only View methods can be called without a cast.
   */
  @androidx.annotation.NonNull
  public final View meHeadTopView;

  @androidx.annotation.NonNull
  public final TextView meLevelTv;

  @androidx.annotation.NonNull
  public final ImageView meSettingIv;

  @androidx.annotation.NonNull
  public final Toolbar meToolBar;

  @androidx.annotation.NonNull
  public final TextView meUsernameTv;

  /**
   * The collapsing toolbar layout found by id public_recode_toolbar_layout. The field name follows
   * that id as written.
   */
  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout publicRecodeToolbarLayout;

  /**
   * Found by the id vp. It is exposed without an adapter, which the caller must supply.
   */
  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Among the eleven views, several pairs share a type (two ImageViews and two TextViews), so the
   * subclass must pass them in exactly this order or fields will hold the wrong view.
   */
  protected FragmentMeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, MagicIndicator indicator, ImageView meHeadIv,
      ConstraintLayout meHeadLayout, View meHeadTopView, TextView meLevelTv, ImageView meSettingIv,
      Toolbar meToolBar, TextView meUsernameTv, CollapsingToolbarLayout publicRecodeToolbarLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.indicator = indicator;
    this.meHeadIv = meHeadIv;
    this.meHeadLayout = meHeadLayout;
    this.meHeadTopView = meHeadTopView;
    this.meLevelTv = meLevelTv;
    this.meSettingIv = meSettingIv;
    this.meToolBar = meToolBar;
    this.meUsernameTv = meUsernameTv;
    this.publicRecodeToolbarLayout = publicRecodeToolbarLayout;
    this.viewPager = viewPager;
  }

  public static FragmentMeV2Binding bind(@androidx.annotation.NonNull View view) {
    // Uses the process-wide default component, which is null unless one has been registered.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeV2Binding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind picks the binding class for this layout id and maps the tree. The cast holds
    // only if that class extends this one.
    return (FragmentMeV2Binding)bind(component, view, R.layout.fragment_me_v2);
  }

  @androidx.annotation.NonNull
  public static FragmentMeV2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root is returned on its own.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentMeV2Binding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot chooses between adding the new root to root and only
    // borrowing its layout params.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentMeV2Binding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates and binds together, so all eleven fields are set when this returns.
    return (FragmentMeV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_v2, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentMeV2Binding inflateWithComponent(@androidx.annotation.NonNull
      LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // The parent variant with a null root and attachToRoot false.
    return (FragmentMeV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me_v2, null, false, component);
  }
}
