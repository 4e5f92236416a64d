package com.galbedex.module.fortune.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of R.layout.item_sm6_fortune_animal_content: the chosen animal, its lucky items and the tip.
 */
public abstract class AnimalContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView animalIcon;

  @NonNull
  public final TextView animalName;

  @NonNull
  public final TextView animalChange;

  @NonNull
  public final TextView animalTime;

  @NonNull
  public final RecyclerView animalInfoRv;

  @NonNull
  public final TextView animalTip;

  protected AnimalContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView animalIcon,
      TextView animalName,
      TextView animalChange,
      TextView animalTime,
      RecyclerView animalInfoRv,
      TextView animalTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animalIcon = animalIcon;
    this.animalName = animalName;
    this.animalChange = animalChange;
    this.animalTime = animalTime;
    this.animalInfoRv = animalInfoRv;
    this.animalTip = animalTip;
  }
}
