/*
 * Shows a two-tab screen that pages between AnimalFortuneFragment and
 * ConstellationFortuneFragment, with a MagicIndicator tab strip above a ViewPager. When the view
 * is created, the title row is shown or hidden from the fragment arguments, and then
 * setupViewPager runs. setupViewPager wires the pager adapter, the navigator that draws the titles
 * and underline, and ViewPagerHelper, which keeps the strip and pager in step. The page list
 * reaches the adapter in a posted runnable, so the pages are filled on a later turn of the main
 * thread.
 */
package com.galbedex.module.fortune.views.fortune

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.views.widget.NotifyFragmentPagerAdapter
import com.galbedex.base.views.widget.SmColorTransitionPagerTitleView
import com.galbedex.lib.common.util.ScreenUtils
import com.galbedex.module.fortune.R
import com.galbedex.module.fortune.binding.FragmentMainFortuneBinding
import com.galbedex.module.fortune.net.viewmodel.GpFortuneViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * 运势主页：生肖运势与星座运势两个标签页
 */
class FortuneFragment : BaseVmFragment<FragmentMainFortuneBinding, GpFortuneViewModel>() {
    /**
     * Kept in the fragment's arguments, so a fragment the system recreates keeps it. A bare
     * constructor leaves it false, while newInstance defaults it to true.
     */
    private val showTitleBar get() = arguments?.getBoolean("showTitleBar") ?: false

    companion object {
        /**
         * Only this path writes the argument, so use it whenever the title bar flag matters.
         */
        fun newInstance(showTitleBar: Boolean = true): FortuneFragment{
            val instance = FortuneFragment()
            instance.arguments = Bundle().apply { putBoolean("showTitleBar", showTitleBar) }
            return instance
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_main_fortune
    override fun onSmViewCreated(view: View) {
        // GONE rather than INVISIBLE, so a hidden title row takes no layout space.
        mBinding.llTop.visibility = if (showTitleBar) View.VISIBLE else View.GONE
        setCutOutAndStatusMaxHeightToView(mBinding.clTitle)
        setupViewPager()
    }


    private fun setupViewPager() {

        // An adapter is attached only when the pager has none, and the cast in the posted runnable
        // below depends on it being a NotifyFragmentPagerAdapter.
        if (null == mBinding.vp.adapter) {
            // The child fragment manager makes the page fragments children of this fragment, so
            // they follow its lifecycle.
            mBinding.vp.adapter = NotifyFragmentPagerAdapter(childFragmentManager);
        }
        // New page instances are built on every call, and their order must match the titles: index
        // 0 is the animal page and index 1 the constellation page.
        val fragments = ArrayList<Fragment>()
        fragments.add(AnimalFortuneFragment())
        fragments.add(ConstellationFortuneFragment())
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            // Fixed at 2 to match the fragments list, so adding a page means changing this count
            // and the title choice together.
            override fun getCount(): Int = 2
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val title = SmColorTransitionPagerTitleView(context)
                title.normalTextSize = 14f
                title.selectedTextSize = 16f
                title.isBoldSelected = true
                // The !! requires the fragment to be attached whenever the navigator builds its
                // titles.
                title.normalColor = ContextCompat.getColor(this@FortuneFragment.context!!, R.color.text_33)
                title.selectedColor = ContextCompat.getColor(this@FortuneFragment.context!!, R.color.app_main_color)
                // Every index other than 0 gets the constellation title, which fits only while
                // there are exactly two pages.
                title.text = if (index == 0) "生肖运势" else "星座运势"
                // A tap moves the pager directly, and the underline follows through the
                // ViewPagerHelper binding.
                title.setOnClickListener { mBinding.vp.currentItem = index }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed 20dp width below instead of the title's
                // width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = ScreenUtils.dp2px(context, 20f).toFloat()
                indicator.roundRadius = ScreenUtils.dp2px(context, 5f).toFloat()
                indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary))
                indicator.lineHeight = ScreenUtils.dp2px(context, 2f).toFloat()
                return indicator
            }
        }
        // With adjust mode off, titles keep their natural width instead of sharing the strip
        // evenly.
        navigator.isAdjustMode = false
        mBinding.indicator.navigator = navigator;
        mBinding.vp.post { (mBinding.vp.adapter as NotifyFragmentPagerAdapter).setFragments(fragments) }
        // Forwards the pager's scroll and selection events to the strip, so the underline tracks
        // swipes.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vp);
    }
}
