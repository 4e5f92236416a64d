/*
 * Abstract data-binding class for the activity_ad_splash layout. It holds seven final references
 * to the layout's views with ids, filled once by a subclass constructor, and offers static
 * factories that either bind an existing view or inflate the layout. The overloads without a
 * component delegate to DataBindingUtil.getDefaultComponent(). The ones that take a component end
 * in ViewDataBinding.bind or inflateInternal with this layout's id.
 */
package com.galbedex.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.calendar.R;

public abstract class ActivityAdSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View defaultSp;

  @NonNull
  public final ConstraintLayout defaultSplashLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView welcomeStepBtn;

  /**
   * Called by the concrete subclass with views it has already located; _localFieldCount is passed
   * straight to ViewDataBinding.
   */
  protected ActivityAdSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, View defaultSp, ConstraintLayout defaultSplashLayout,
      ImageView ivBg, FrameLayout splashContainer, View statusView, TextView welcomeStepBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.defaultSp = defaultSp;
    this.defaultSplashLayout = defaultSplashLayout;
    this.ivBg = ivBg;
    this.splashContainer = splashContainer;
    this.statusView = statusView;
    this.welcomeStepBtn = welcomeStepBtn;
  }

  public static ActivityAdSplashBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdSplashBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_ad_splash layout.
    return (ActivityAdSplashBinding)bind(component, view, R.layout.activity_ad_splash);
  }

  @NonNull
  public static ActivityAdSplashBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes no parent and attachToRoot false, so
    // the caller must attach the returned root itself.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdSplashBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdSplashBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAdSplashBinding)inflateInternal(inflater, R.layout.activity_ad_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAdSplashBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAdSplashBinding)inflateInternal(inflater, R.layout.activity_ad_splash, null, false, component);
  }
}
