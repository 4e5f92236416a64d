/*
 * Gives typed, non-null access to the views of fragment_yellow_calendar_2: seven information item
 * views, an AppBarLayout, two RecyclerViews, a container FrameLayout with its line view, and a
 * content LinearLayout. The protected constructor assigns each final field once. The static
 * inflateView and bindView factories obtain an instance for that layout through the base class,
 * defaulting the component to DataBindingUtil's default.
 */
package com.galbedex.module.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.galbedex.module.calendar.R;

public abstract class YellowCalendarBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so any widget-specific call needs a cast; YellowCalendarBindingImpl fills
   * these fields from the activity_yellow_item_information ids.
   */
  @NonNull
  public final View itemInformation1;

  @NonNull
  public final View itemInformation2;

  @NonNull
  public final View itemInformation3;

  @NonNull
  public final View itemInformation4;

  @NonNull
  public final View itemInformation5;

  @NonNull
  public final View itemInformation6;

  @NonNull
  public final View itemInformationMore;

  /**
   * appBar is the Material components AppBarLayout, found under R.id.appbar.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView explainRv;

  @NonNull
  public final FrameLayout idContainer;

  @NonNull
  public final View idContainerLine;

  @NonNull
  public final RecyclerView yellowActivityRv;

  /**
   * contentLayout is the only field that YellowCalendarBindingImpl locates by tag rather than by
   * id, in slot 1.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Parameters follow field declaration order, which is not slot order; for example,
   * itemInformation6 is the sixth view argument but is read from slot 4.
   */
  protected YellowCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemInformation1, View itemInformation2, View itemInformation3, View itemInformation4,
      View itemInformation5, View itemInformation6, View itemInformationMore, AppBarLayout appBar,
      RecyclerView explainRv, FrameLayout idContainer, View idContainerLine,
      RecyclerView yellowActivityRv, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemInformation1 = itemInformation1;
    this.itemInformation2 = itemInformation2;
    this.itemInformation3 = itemInformation3;
    this.itemInformation4 = itemInformation4;
    this.itemInformation5 = itemInformation5;
    this.itemInformation6 = itemInformation6;
    this.itemInformationMore = itemInformationMore;
    this.appBar = appBar;
    this.explainRv = explainRv;
    this.idContainer = idContainer;
    this.idContainerLine = idContainerLine;
    this.yellowActivityRv = yellowActivityRv;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static YellowCalendarBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params.
    return inflateView(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YellowCalendarBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    return ViewDataBinding.<YellowCalendarBinding>inflateInternal(inflater, R.layout.fragment_yellow_calendar_2, null, false, dataBindingComponent);
  }

  @NonNull
  public static YellowCalendarBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YellowCalendarBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object dataBindingComponent) {
    // A non-null parent supplies layout params, and attachToParent true also adds the root to it.
    return ViewDataBinding.<YellowCalendarBinding>inflateInternal(inflater, R.layout.fragment_yellow_calendar_2, parent, attachToParent, dataBindingComponent);
  }

  public static YellowCalendarBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YellowCalendarBinding bindView(@NonNull View view,
      @Nullable Object dataBindingComponent) {
    // bind looks up the binding for this layout on the view, and the result is cast to this class.
    return (YellowCalendarBinding)bind(dataBindingComponent, view, R.layout.fragment_yellow_calendar_2);
  }
}
