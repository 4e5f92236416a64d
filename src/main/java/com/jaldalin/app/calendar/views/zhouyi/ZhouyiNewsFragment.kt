/*
 * Hosts a news view: once the view exists, it hands the tab indicator, pager and more-icon from
 * the included tab layout to inherited helpers, then sets news type 1.
 */
package com.jaldalin.app.calendar.views.zhouyi

import android.view.View
import com.galbedex.base.mvvm.BaseViewModel
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.FragmentZyMainNewsBinding
import com.jaldalin.app.calendar.views.BaseMvvmFragment

class ZhouyiNewsFragment : BaseMvvmFragment<FragmentZyMainNewsBinding, BaseViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_zy_main_news
    }

    override fun onSmViewCreated(view: View) {
        bindTabLayout(mBinding.includeNewsTotalTab.tabIndicator)
        bindViewPager(mBinding.viewPager)
        bindTabMoreView(mBinding.includeNewsTotalTab.icon)
        setNewsType(1)
    }
}
