package com.galbedex.base.views.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 选中时可放大、加粗的渐变色标题
 */
public class SmColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float normalTextSize = 15f;
    private float selectedTextSize = 15f;
    private boolean boldSelected = false;

    public SmColorTransitionPagerTitleView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
        setTypeface(Typeface.DEFAULT, boldSelected ? Typeface.BOLD : Typeface.NORMAL);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
        setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
    }

    public float getNormalTextSize() {
        return normalTextSize;
    }

    /**
     * 未选中时的字号（sp）
     */
    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    /**
     * 选中时的字号（sp）
     */
    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public boolean isBoldSelected() {
        return boldSelected;
    }

    public void setBoldSelected(boolean boldSelected) {
        this.boldSelected = boldSelected;
    }
}
