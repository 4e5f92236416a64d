package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldalin.app.calendar.R;

/**
 * Binding for hx_main_fortune_include_constellation: one final field per view with an id.
 */
public abstract class ConstellationBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RatingBar ratingFour;

  @NonNull
  public final RatingBar ratingOne;

  @NonNull
  public final RatingBar ratingThree;

  @NonNull
  public final RatingBar ratingTwo;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  protected ConstellationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView descriptionText, ImageView iconImage, RatingBar ratingFour, RatingBar ratingOne, RatingBar ratingThree, RatingBar ratingTwo, TextView scoreText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.ratingFour = ratingFour;
    this.ratingOne = ratingOne;
    this.ratingThree = ratingThree;
    this.ratingTwo = ratingTwo;
    this.scoreText = scoreText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @NonNull
  public static ConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConstellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ConstellationBinding) inflateInternal(inflater, R.layout.hx_main_fortune_include_constellation, root, attachToRoot, component);
  }

  @NonNull
  public static ConstellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ConstellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConstellationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConstellationBinding) bind(component, view, R.layout.hx_main_fortune_include_constellation);
  }
}
