/*
 * Holds typed references to the views of the activity_main_zhouyi layout and offers static methods
 * that either inflate that layout or wrap a view already inflated from it. The methods without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the variants that
 * take one. Those variants hand R.layout.activity_main_zhouyi to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The class is abstract, so every instance is a subclass whose
 * constructor fills the final fields exactly once.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class ActivityMainZhouyiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topFrame;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final LinearLayout linearFourth;

  @NonNull
  public final LinearLayout linearFifth;

  /**
   * divider is typed as a plain View rather than a layout class, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearSixth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * The super call must come first. The view arguments after _localFieldCount are then copied into
   * fields of the same name, and a subclass must pass its views in exactly this parameter order.
   */
  protected ActivityMainZhouyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topFrame, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      ImageView imageFourth, ImageView imageFifth, LinearLayout linearFirst,
      LinearLayout linearSecond, LinearLayout linearThird, LinearLayout linearFourth,
      LinearLayout linearFifth, View divider, LinearLayout linearSixth, TextView textFirst,
      TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth,
      FrameLayout bottomFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topFrame = topFrame;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.linearFourth = linearFourth;
    this.linearFifth = linearFifth;
    this.divider = divider;
    this.linearSixth = linearSixth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.bottomFrame = bottomFrame;
  }

  @NonNull
  public static ActivityMainZhouyiBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not inside any
    // ViewGroup and the caller must attach it.
    return ActivityMainZhouyiBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainZhouyiBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving a parent lets the inflated root take its layout parameters from root. The root is
    // added to that parent only when attachToRoot is true.
    return ActivityMainZhouyiBinding.inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainZhouyiBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // This method and inflateViewWithComponent pass the same layout id to inflateInternal and
    // differ only in the parent and attach flag. Every inflate path ends in one of the two.
    return ViewDataBinding.<ActivityMainZhouyiBinding>inflateInternal(inflater, R.layout.activity_main_zhouyi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMainZhouyiBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainZhouyiBinding>inflateInternal(inflater, R.layout.activity_main_zhouyi, null, false, component);
  }

  public static ActivityMainZhouyiBinding bindView(@NonNull View view) {
    return ActivityMainZhouyiBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainZhouyiBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the result is cast down to this class.
    return (ActivityMainZhouyiBinding)bind(component, view, R.layout.activity_main_zhouyi);
  }
}
