package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.flexbox.FlexboxLayout;
import com.jaldalin.app.calendar.R;

/**
 * Binding for item_zy_calendar_hour_jili: one final field per view with an id.
 */
public abstract class CalendarHourItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chongTv;

  @NonNull
  public final LinearLayout hourLayout;

  @NonNull
  public final ImageView lunarJx;

  @NonNull
  public final TextView lunarTime;

  @NonNull
  public final FlexboxLayout mInformationItemFlexJi;

  @NonNull
  public final FlexboxLayout mInformationItemFlexYi;

  @NonNull
  public final ImageView mJi;

  @NonNull
  public final ImageView mYi;

  @NonNull
  public final TextView shenTv;

  @NonNull
  public final TextView timeNum;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout yijiLayout;

  protected CalendarHourItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chongTv, LinearLayout hourLayout, ImageView lunarJx, TextView lunarTime, FlexboxLayout mInformationItemFlexJi, FlexboxLayout mInformationItemFlexYi, ImageView mJi, ImageView mYi, TextView shenTv, TextView timeNum, TextView title, RelativeLayout yijiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chongTv = chongTv;
    this.hourLayout = hourLayout;
    this.lunarJx = lunarJx;
    this.lunarTime = lunarTime;
    this.mInformationItemFlexJi = mInformationItemFlexJi;
    this.mInformationItemFlexYi = mInformationItemFlexYi;
    this.mJi = mJi;
    this.mYi = mYi;
    this.shenTv = shenTv;
    this.timeNum = timeNum;
    this.title = title;
    this.yijiLayout = yijiLayout;
  }

  @NonNull
  public static CalendarHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarHourItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CalendarHourItemBinding) inflateInternal(inflater, R.layout.item_zy_calendar_hour_jili, root, attachToRoot, component);
  }

  @NonNull
  public static CalendarHourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CalendarHourItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarHourItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CalendarHourItemBinding) bind(component, view, R.layout.item_zy_calendar_hour_jili);
  }
}
