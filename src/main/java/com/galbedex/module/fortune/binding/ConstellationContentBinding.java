package com.galbedex.module.fortune.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_sm6_fortune_constellation_content: the chosen constellation, its lucky number and colour and the short comment.
 */
public abstract class ConstellationContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView constellationIcon;

  @NonNull
  public final TextView constellationName;

  @NonNull
  public final TextView constellationChange;

  @NonNull
  public final TextView constellationTime;

  @NonNull
  public final TextView constellationInfo;

  @NonNull
  public final TextView constellationTip;

  protected ConstellationContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView constellationIcon,
      TextView constellationName,
      TextView constellationChange,
      TextView constellationTime,
      TextView constellationInfo,
      TextView constellationTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constellationIcon = constellationIcon;
    this.constellationName = constellationName;
    this.constellationChange = constellationChange;
    this.constellationTime = constellationTime;
    this.constellationInfo = constellationInfo;
    this.constellationTip = constellationTip;
  }
}
