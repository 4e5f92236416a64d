package com.galbedex.module.calendar.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galbedex.lib.db.entity.HolidayDay;

/**
 * Views of activity_holiday_detail_2; the holiday name and content are bound from holidayItem.
 */
public abstract class HolidayItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImg;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final TextView dateTv;
    @NonNull
    public final TextView dayTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ImageView icHolidayTag;
    @NonNull
    public final ConstraintLayout toolBarLayout;
    @NonNull
    public final LinearLayout holidayLayout;
    @NonNull
    public final TextView weekTv;

    @Nullable
    protected HolidayDay.HolidayItem holidayItem;

    protected HolidayItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView bgImg, LinearLayout contentLayout, TextView contentTv, TextView dateTv, TextView dayTv
            , TextView nameTv, ImageView icHolidayTag, ConstraintLayout toolBarLayout, LinearLayout holidayLayout
            , TextView weekTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImg = bgImg;
        this.contentLayout = contentLayout;
        this.contentTv = contentTv;
        this.dateTv = dateTv;
        this.dayTv = dayTv;
        this.nameTv = nameTv;
        this.icHolidayTag = icHolidayTag;
        this.toolBarLayout = toolBarLayout;
        this.holidayLayout = holidayLayout;
        this.weekTv = weekTv;
    }

    public abstract void setHolidayItem(@Nullable HolidayDay.HolidayItem holidayItem);

    @Nullable
    public HolidayDay.HolidayItem getHolidayItem() {
        return holidayItem;
    }
}
