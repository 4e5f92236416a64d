/*
 * Implements every ViewPager page-change callback as an empty method, so subclasses override only
 * the ones they need.
 */
package com.galbedex.base.views.widget.simplelistener;

import androidx.viewpager.widget.ViewPager;

public abstract class SimpleOnPagerChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
