package com.galbedex.calendar.views

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.views.widget.SmColorTransitionPagerTitleView
import com.galbedex.calendar.R
import com.galbedex.calendar.databinding.FragmentMainTabSecondedBinding
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.module.calendar.view.activity.CalendarHolderFragment
import com.galbedex.module.fortune.views.fortune.FortuneFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.joda.time.LocalDate

/**
 * 黄历tab：黄历与运势两个标签页
 */
class MainSecondedTabFragment : BaseVmFragment<FragmentMainTabSecondedBinding, BaseViewModel>() {

    private val titles = arrayOf("黄历", "运势")

    /**
     * 黄历页创建前收到的日期，创建时直接显示该日期
     */
    private var pendingDate: LocalDate? = null
    private var calendarFragment: CalendarHolderFragment? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_tab_seconded
    }

    override fun onSmViewCreated(contentView: View) {
        setCutOutAndStatusMaxHeightToView(mBinding.statusBar)
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = titles.size

            override fun getItem(position: Int): Fragment {
                return if (position == 0) {
                    CalendarHolderFragment.newInstance(pendingDate ?: LocalDate.now(), false)
                } else {
                    FortuneFragment.newInstance(false)
                }
            }

            override fun instantiateItem(container: android.view.ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                if (fragment is CalendarHolderFragment) {
                    calendarFragment = fragment
                }
                return fragment
            }
        }
        val navigator = CommonNavigator(context)
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = SmColorTransitionPagerTitleView(context)
                title.normalTextSize = 15f
                title.selectedTextSize = 17f
                title.isBoldSelected = true
                title.normalColor = ContextCompat.getColor(context, R.color.tab_title_normal)
                title.selectedColor = ContextCompat.getColor(context, android.R.color.white)
                title.text = titles[index]
                title.setOnClickListener { mBinding.viewPager.currentItem = index }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = ScreenUtils.dp2px(context, 20f).toFloat()
                indicator.setColors(ContextCompat.getColor(context, android.R.color.white))
                return indicator
            }
        }
        mBinding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager)
    }

    /**
     * 切到黄历页并显示该日期
     *
     * @param date 日期（yyyy-MM-dd）
     */
    fun showCalendarDetail(date: String, scrollToTop: Boolean) {
        val localDate = LocalDate.parse(date)
        if (!isAdded || view == null) {
            pendingDate = localDate
            return
        }
        mBinding.viewPager.currentItem = 0
        val fragment = calendarFragment
        if (fragment != null && fragment.isAdded) {
            fragment.onDateSelected(localDate, true)
        } else {
            pendingDate = localDate
        }
    }
}
