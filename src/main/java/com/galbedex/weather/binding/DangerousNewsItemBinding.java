/*
 * Exposes the image, card and two text views of R.layout.item_activity_dangerous_news as public
 * final fields, set once by the protected constructor. It also provides static ways to get an
 * instance: bindView attaches to a view already inflated from that layout, while the inflate
 * overloads create the view hierarchy. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 * Those call ViewDataBinding's bind or inflateInternal with the layout id and cast the result.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbedex.weather.R;

public abstract class DangerousNewsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final CardView newsCard;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tipTv;

  /**
   * titleTv and tipTv are both TextViews; swapping their order compiles but shows
   * title and content in each other's place.
   */
  protected DangerousNewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newsImage, CardView newsCard, TextView titleTv, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = newsImage;
    this.newsCard = newsCard;
    this.titleTv = titleTv;
    this.tipTv = tipTv;
  }

  public static DangerousNewsItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DangerousNewsItemBinding bindView(@NonNull View view, @Nullable Object component) {
    return (DangerousNewsItemBinding)bind(component, view, R.layout.item_activity_dangerous_news);
  }

  @NonNull
  public static DangerousNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the deprecated inflate(LayoutInflater, Object) overload,
    // which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater: with true, the new view is added to root; with
   * false, root only supplies layout params; and a null root with false yields a detached view.
   */
  @NonNull
  public static DangerousNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DangerousNewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DangerousNewsItemBinding)inflateInternal(inflater, R.layout.item_activity_dangerous_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DangerousNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DangerousNewsItemBinding)inflateInternal(inflater, R.layout.item_activity_dangerous_news, null, false, component);
  }
}
