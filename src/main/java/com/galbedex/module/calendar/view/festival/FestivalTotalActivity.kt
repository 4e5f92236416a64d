/*
 * Shows a two-page pager with festivals on page 0 and solar terms on page 1. A common-navigator
 * tab strip with one title per page sits above it. The starting page comes from the "typeid"
 * intent extra, which is parsed to an int with 0 as the fallback. The tab strip and pager are
 * linked both ways. Tapping a title sets the pager page, and ViewPagerHelper moves the tab
 * highlight and line when the page changes.
 */
package com.galbedex.module.calendar.view.festival

import android.content.Context
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.views.widget.SmColorTransitionPagerTitleView
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.ActivityFestivalTotalBinding

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class FestivalTotalActivity : BaseVmActivity<ActivityFestivalTotalBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_festival_total
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mISmToolbar.setToolBarTitle("节日节气")
        val intent = intent
        val stringExtra = intent?.getStringExtra("typeid")
        // For example, an extra of "1" opens the solar-term page, and a missing extra falls back
        // to 0, the festival page.
        val integerValueOf = StringUtil.integerValueOf(stringExtra, 0)
        mBinding.viewPager.apply {
            // behavior 1: only the current fragment is resumed
            adapter = object : FragmentPagerAdapter(supportFragmentManager, 1){
                override fun getItem(position: Int): Fragment {
                    // Because getCount is 2, positions are only 0 or 1. The else branch only
                    // matters if the count is raised without adding a case.
                    when(position){
                        0->{
                            return FestivalFragment()
                        }
                        1->{
                            return SolarTermFragment()
                        }
                        else->return SolarTermFragment()
                    }
                }

                override fun getCount(): Int {
                    return 2
                }

            }

        }
        // Title order must match the pager positions: index 0 labels the festival page and index 1
        // labels the solar-term page.
        val mTitleList = arrayListOf<String>("节日","节气")
        val commonNavigator = CommonNavigator(this)
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList!!.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val clipPagerTitleView = SmColorTransitionPagerTitleView(context)
                // Selected titles grow from 17 to 18 and shift from the normal to the main app
                // color. They are never bolded.
                clipPagerTitleView.normalTextSize=17f
                clipPagerTitleView.selectedTextSize=18f
                clipPagerTitleView.isBoldSelected = false
                clipPagerTitleView.normalColor = ContextCompat.getColor(this@FestivalTotalActivity, R.color.text_33)
                clipPagerTitleView.selectedColor = ContextCompat.getColor(this@FestivalTotalActivity, R.color.app_main_color)
                clipPagerTitleView.text = mTitleList!![index]
                // Only the pager is changed here. The tab highlight then follows through the
                // ViewPagerHelper binding.
                clipPagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                }
                return clipPagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator =
                        LinePagerIndicator(context)
                // The line is as wide as the title's text, not the full tab. Its 2 dp height is
                // converted to pixels, for example 6 px at density 3.
                indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                indicator.setColors(ContextCompat.getColor(context!!, R.color.colorPrimary))
                indicator.lineHeight = ScreenUtils.dp2px(context, 2f).toFloat()
                return indicator
            }
        }
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting
        // them scroll.
        commonNavigator?.isAdjustMode = true
        mBinding.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(mBinding.indicator, mBinding.viewPager)
        // The page is set after the indicator is bound, so the indicator also receives the initial
        // selection.
        mBinding.viewPager.currentItem = integerValueOf
    }

}
