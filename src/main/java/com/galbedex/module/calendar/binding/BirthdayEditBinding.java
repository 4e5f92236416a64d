package com.galbedex.module.calendar.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_birthday_edit: five included edit rows, the lunar and ignore-year switches, the
 * time picker container and the delete button.
 */
public abstract class BirthdayEditBinding extends ViewDataBinding {
    @NonNull
    public final ScheduleTabBinding birthdayBeforeTimeLayout;
    @NonNull
    public final ScheduleTabBinding birthdayNameLayout;
    @NonNull
    public final ScheduleTabBinding birthdayNoticeLayout;
    @NonNull
    public final ScheduleTabBinding birthdayRemainTimeLayout;
    @NonNull
    public final FrameLayout checkLayout;
    @NonNull
    public final ScheduleTabBinding currentBirthdayTimeLayout;
    @NonNull
    public final TextView deleteBtn;
    @NonNull
    public final CheckBox noYearCheck;
    @NonNull
    public final CheckBox nongliCheck;
    @NonNull
    public final TextView notThisUidTip;
    @NonNull
    public final FrameLayout timeLayout;

    protected BirthdayEditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ScheduleTabBinding birthdayBeforeTimeLayout
            , ScheduleTabBinding birthdayNameLayout
            , ScheduleTabBinding birthdayNoticeLayout
            , ScheduleTabBinding birthdayRemainTimeLayout
            , FrameLayout checkLayout
            , ScheduleTabBinding currentBirthdayTimeLayout
            , TextView deleteBtn
            , CheckBox noYearCheck
            , CheckBox nongliCheck
            , TextView notThisUidTip
            , FrameLayout timeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthdayBeforeTimeLayout = birthdayBeforeTimeLayout;
        this.birthdayNameLayout = birthdayNameLayout;
        this.birthdayNoticeLayout = birthdayNoticeLayout;
        this.birthdayRemainTimeLayout = birthdayRemainTimeLayout;
        this.checkLayout = checkLayout;
        this.currentBirthdayTimeLayout = currentBirthdayTimeLayout;
        this.deleteBtn = deleteBtn;
        this.noYearCheck = noYearCheck;
        this.nongliCheck = nongliCheck;
        this.notThisUidTip = notThisUidTip;
        this.timeLayout = timeLayout;
    }
}
