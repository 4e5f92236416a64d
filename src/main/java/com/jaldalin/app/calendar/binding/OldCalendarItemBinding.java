package com.jaldalin.app.calendar.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaldalin.app.calendar.R;
import com.jaldalin.app.calendar.binding.IncludeCalendarDetailBinding;

/**
 * Binding for item_old_calendar_rv: one final field per view with an id.
 */
public abstract class OldCalendarItemBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCalendarDetailBinding calendarItem;

  protected OldCalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeCalendarDetailBinding calendarItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarItem = calendarItem;
  }

  @NonNull
  public static OldCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OldCalendarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OldCalendarItemBinding) inflateInternal(inflater, R.layout.item_old_calendar_rv, root, attachToRoot, component);
  }

  @NonNull
  public static OldCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static OldCalendarItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OldCalendarItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (OldCalendarItemBinding) bind(component, view, R.layout.item_old_calendar_rv);
  }
}
