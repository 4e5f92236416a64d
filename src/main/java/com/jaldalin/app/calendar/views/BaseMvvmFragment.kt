package com.jaldalin.app.calendar.views

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.lib.common.util.ScreenUtils
import com.jaldalin.app.calendar.AppCalendarModule
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.entity.MainViewInfoTabJson
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 资讯标签页的基类：绑定标签栏、分页和"更多"按钮后，setNewsType 加载资讯分类，每个分类一页
 */
abstract class BaseMvvmFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseVmFragment<B, VM>() {
    private var tabLayout: MagicIndicator? = null
    private var viewPager: ViewPager? = null
    private var newsType = NEWS_TYPE_LIST
    private var tabs: List<MainViewInfoTabJson> = emptyList()

    fun bindTabLayout(tabLayout: MagicIndicator) {
        this.tabLayout = tabLayout
    }

    fun bindViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
    }

    /**
     * "更多"打开当前分类的资讯列表页
     */
    fun bindTabMoreView(view: View) {
        view.setOnClickListener {
            val tab = tabs.getOrNull(viewPager?.currentItem ?: 0) ?: return@setOnClickListener
            val map = LinkedHashMap<String, String>()
            map["id"] = tab.id.toString()
            map["title"] = tab.name ?: ""
            ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_NEWS_TOTAL, map)
        }
    }

    /**
     * 加载资讯分类并建立分页
     *
     * @param newsType NEWS_TYPE_LIST 时每页为本模块的资讯列表，其他值取路由服务提供的资讯页
     */
    fun setNewsType(newsType: Int) {
        this.newsType = newsType
        AppCalendarModule.getInstance().modelClient.getInfoTabs(false)
            .observe(viewLifecycleOwner, Observer {
                if (it.code == 1 && !it.data.isNullOrEmpty()) {
                    showTabs(it.data)
                }
            })
    }

    private fun showTabs(list: List<MainViewInfoTabJson>) {
        // 回到本页时分类再次返回：分类未变就保留分页和当前页
        if (viewPager?.adapter != null && list.map { it.id to it.name } == tabs.map { it.id to it.name }) {
            return
        }
        tabs = list
        val pager = viewPager ?: return
        pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size

            override fun getItem(position: Int): Fragment {
                val tab = tabs[position]
                return if (newsType == NEWS_TYPE_LIST) {
                    MainInfoListFragment.newInstance(tab.id, tab.name ?: "")
                } else {
                    ActivityRouter.getRouterService().getInformationFragmentV2(tab.id, tab.name)
                }
            }

            override fun getPageTitle(position: Int): CharSequence? = tabs[position].name
        }
        val indicator = tabLayout ?: return
        val navigator = CommonNavigator(context)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val title = ColorTransitionPagerTitleView(context)
                title.normalColor = ContextCompat.getColor(context, R.color.text_99)
                title.selectedColor = ContextCompat.getColor(context, R.color.text_33)
                title.text = tabs[index].name
                title.setOnClickListener { pager.currentItem = index }
                return title
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val lineIndicator = LinePagerIndicator(context)
                lineIndicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
                lineIndicator.lineHeight = ScreenUtils.dp2px(context, 2f).toFloat()
                lineIndicator.setColors(ContextCompat.getColor(context, R.color.text_red))
                return lineIndicator
            }
        }
        indicator.navigator = navigator
        ViewPagerHelper.bind(indicator, pager)
    }

    companion object {
        const val NEWS_TYPE_LIST = 1
    }
}
