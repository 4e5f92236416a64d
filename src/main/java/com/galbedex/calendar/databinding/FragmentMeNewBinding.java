/*
 * Gives callers typed access to the views of the fragment_me_new_2 layout. These include an app
 * bar with a collapsing toolbar, head image and text views, a RecyclerView and a nested
 * MeAdBinding for an included layout. Instances come from the inflate overloads or from bind on an
 * existing root, all funnelling into ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_me_new_2. The subclass passes twelve values to the protected constructor, one
 * of them the nested binding. Callers therefore reach the included layout's views through
 * includedAd rather than directly.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentMeNewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A nested binding, not a view. FragmentMeNewBindingImpl forwards invalidateAll, lifecycle owner
   * changes and executeBindings to it, so it stays in step with this binding.
   */
  @androidx.annotation.NonNull
  public final MeAdBinding includedAd;

  @androidx.annotation.NonNull
  public final ImageView headImage;

  /**
   * The parent view of the included layout; FragmentMeNewBindingImpl takes it from slot 1, the
   * slot named in its includes table.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout headContainer;

  @androidx.annotation.NonNull
  public final View headTopView;

  @androidx.annotation.NonNull
  public final TextView levelText;

  @androidx.annotation.NonNull
  public final ImageView settingImage;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView usernameText;

  @androidx.annotation.NonNull
  public final LinearLayout nsLayout;

  @androidx.annotation.NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Only the view is exposed here; its adapter and layout manager must be set by the caller.
   */
  @androidx.annotation.NonNull
  public final RecyclerView topList;

  /**
   * The twelve values must arrive in exactly this order. The subclass maps slot numbers to these
   * positions, so a reordering here would assign views to the wrong fields or fail a cast.
   */
  protected FragmentMeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MeAdBinding includedAd, ImageView headImage,
      ConstraintLayout headContainer, View headTopView, TextView levelText, ImageView settingImage,
      Toolbar toolbar, TextView usernameText, LinearLayout nsLayout,
      CollapsingToolbarLayout toolbarLayout, RecyclerView topList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.includedAd = includedAd;
    this.headImage = headImage;
    this.headContainer = headContainer;
    this.headTopView = headTopView;
    this.levelText = levelText;
    this.settingImage = settingImage;
    this.toolbar = toolbar;
    this.usernameText = usernameText;
    this.nsLayout = nsLayout;
    this.toolbarLayout = toolbarLayout;
    this.topList = topList;
  }

  @androidx.annotation.NonNull
  public static FragmentMeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a null root means nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentMeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentMeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout inflated is fragment_me_new_2, and inflateInternal returns the binding registered
    // for it, which makes the cast valid.
    return (FragmentMeNewBinding)inflateInternal(inflater, com.galbedex.calendar.R.layout.fragment_me_new_2, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentMeNewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FragmentMeNewBinding)inflateInternal(inflater, com.galbedex.calendar.R.layout.fragment_me_new_2, null, false, component);
  }

  /**
   * The view must be a root inflated from fragment_me_new_2 for the returned binding to be of this
   * type.
   */
  public static FragmentMeNewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeNewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Same lookup as above with an explicit component, passed in the base class's argument order.
    return (FragmentMeNewBinding)bind(component, view, com.galbedex.calendar.R.layout.fragment_me_new_2);
  }
}
