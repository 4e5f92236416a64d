/*
 * Gives typed access to the seventeen views of R.layout.activity_dangerous_notify. They include an
 * AppBarLayout with a CollapsingToolbarLayout, a ViewPager beside an indicator RecyclerView, a
 * second RecyclerView and several plain View fields. The protected constructor takes every view in
 * one long argument list and copies each into the public final field of the same name, after which
 * the references never change. Static bindView and inflate overloads produce instances for this
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.galbedex.weather.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.galbedex.weather.R;

public abstract class DangerousNotifyBinding extends ViewDataBinding {
  @NonNull
  public final CardView againstCard;

  @NonNull
  public final TextView againstContentTv;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final CollapsingToolbarLayout collapseToolLayout;

  /**
   * Typed only as View, so callers can use just the View methods unless they cast. emptyLayout,
   * notifyLoadingV, toolStatusBg and toolStatusV all share this type.
   */
  @NonNull
  public final View emptyLayout;

  @NonNull
  public final RecyclerView indicatorRv;

  @NonNull
  public final LinearLayout newsTopLayout;

  @NonNull
  public final View notifyLoadingV;

  @NonNull
  public final ImageView refreshIv;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout toolBarLayout;

  @NonNull
  public final View toolStatusBg;

  @NonNull
  public final View toolStatusV;

  @NonNull
  public final ViewPager topVp;

  @NonNull
  public final CardView vpCard;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order. Several share a type
   * (two CardViews, two ImageViews, two RecyclerViews, two TextViews and four plain View
   * parameters), so a caller that shifts one position still compiles but stores views in the wrong
   * fields.
   */
  protected DangerousNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView againstCard, TextView againstContentTv, AppBarLayout appBarLayout, ImageView backIv,
      CollapsingToolbarLayout collapseToolLayout, View emptyLayout, RecyclerView indicatorRv,
      LinearLayout newsTopLayout, View notifyLoadingV, ImageView refreshIv, RecyclerView rv,
      TextView titleTv, ConstraintLayout toolBarLayout, View toolStatusBg, View toolStatusV,
      ViewPager topVp, CardView vpCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.againstCard = againstCard;
    this.againstContentTv = againstContentTv;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.collapseToolLayout = collapseToolLayout;
    this.emptyLayout = emptyLayout;
    this.indicatorRv = indicatorRv;
    this.newsTopLayout = newsTopLayout;
    this.notifyLoadingV = notifyLoadingV;
    this.refreshIv = refreshIv;
    this.rv = rv;
    this.titleTv = titleTv;
    this.toolBarLayout = toolBarLayout;
    this.toolStatusBg = toolStatusBg;
    this.toolStatusV = toolStatusV;
    this.topVp = topVp;
    this.vpCard = vpCard;
  }

  public static DangerousNotifyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DangerousNotifyBinding bindView(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_dangerous_notify rather than creating a new one.
    return (DangerousNotifyBinding)bind(component, view, R.layout.activity_dangerous_notify);
  }

  @NonNull
  public static DangerousNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DangerousNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DangerousNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (DangerousNotifyBinding)inflateInternal(inflater, R.layout.activity_dangerous_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DangerousNotifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must place the returned root in a
    // container or set it as content.
    return (DangerousNotifyBinding)inflateInternal(inflater, R.layout.activity_dangerous_notify, null, false, component);
  }
}
