/*
 * Binds the activity_full_screen_video layout. Each public field holds one of its views, and the
 * static bind and inflate overloads turn a view or an inflater into this binding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take
 * one. Those forms call ViewDataBinding's bind or inflateInternal with the fixed layout id. The
 * concrete subclass locates the views and passes them to the constructor.
 */
package com.galbedex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.base.R;

public abstract class ActivityFullScreenVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ProgressBar loadingPr;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final View statusBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final FrameLayout videoViewLayout;

  /**
   * _localFieldCount is the number of observed fields, and it goes to ViewDataBinding unchanged;
   * the view arguments are stored as they arrive.
   */
  protected ActivityFullScreenVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout bottomLayout, TextView currentTime,
      TextView endTime, ProgressBar loadingPr, SeekBar seekBar, View statusBar,
      LinearLayout topLayout, FrameLayout videoViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomLayout = bottomLayout;
    this.currentTime = currentTime;
    this.endTime = endTime;
    this.loadingPr = loadingPr;
    this.seekBar = seekBar;
    this.statusBar = statusBar;
    this.topLayout = topLayout;
    this.videoViewLayout = videoViewLayout;
  }

  /**
   * The view must already come from activity_full_screen_video, because the layout id is fixed in
   * the overload this calls.
   */
  public static ActivityFullScreenVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScreenVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup by this layout id yields this binding type.
    return (ActivityFullScreenVideoBinding)bind(component, view, R.layout.activity_full_screen_video);
  }

  @Deprecated
  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFullScreenVideoBinding)inflateInternal(inflater, R.layout.activity_full_screen_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullScreenVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned unattached and gets
    // no layout params from a parent.
    return (ActivityFullScreenVideoBinding)inflateInternal(inflater, R.layout.activity_full_screen_video, null, false, component);
  }
}
