/*
 * Holds final references to four views of item_weather_zy_line_video: two ImageViews, a TextView
 * and a plain View. It also offers static methods to inflate that layout or bind a view already
 * inflated from it. Methods without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking variants. Those
 * variants call ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass
 * fills the fields once, through the protected constructor.
 */
package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldalin.app.calendar.R;

public abstract class ItemWeatherZyLineVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView leftTimeTv;

  /**
   * middleIv is typed as a plain View, not an ImageView, so image methods need a cast.
   */
  @NonNull
  public final View middleIv;

  @NonNull
  public final ImageView playBtn;

  /**
   * The super call must come first. The views then fill their fields in parameter order, which a
   * subclass must match.
   */
  protected ItemWeatherZyLineVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coverIv, TextView leftTimeTv, View middleIv,
      ImageView playBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = coverIv;
    this.leftTimeTv = leftTimeTv;
    this.middleIv = middleIv;
    this.playBtn = playBtn;
  }

  @NonNull
  public static ItemWeatherZyLineVideoBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ItemWeatherZyLineVideoBinding.inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWeatherZyLineVideoBinding inflateViewWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent gives the root its layout parameters and receives it as a child only when
    // attachToRoot is true.
    return ItemWeatherZyLineVideoBinding.inflateViewWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeatherZyLineVideoBinding inflateViewWithGroupAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same layout id as inflateViewWithComponent. The two differ only in the parent and attach
    // flag they pass.
    return ViewDataBinding.<ItemWeatherZyLineVideoBinding>inflateInternal(inflater, R.layout.item_weather_zy_line_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemWeatherZyLineVideoBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherZyLineVideoBinding>inflateInternal(inflater, R.layout.item_weather_zy_line_video, null, false, component);
  }

  public static ItemWeatherZyLineVideoBinding bindView(@NonNull View view) {
    // For a view already inflated from this layout, bound with the default component.
    return ItemWeatherZyLineVideoBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeatherZyLineVideoBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the base type, so the result is cast to this class.
    return (ItemWeatherZyLineVideoBinding)bind(component, view, R.layout.item_weather_zy_line_video);
  }
}
