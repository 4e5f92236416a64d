package com.galbedex.module.fortune.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.fragment_main_fortune: the optional title bar, the tab indicator and the pager.
 */
public abstract class FragmentMainFortuneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View clTitle;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager vp;

  protected FragmentMainFortuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTop,
      View clTitle,
      MagicIndicator indicator,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTop = llTop;
    this.clTitle = clTitle;
    this.indicator = indicator;
    this.vp = vp;
  }
}
