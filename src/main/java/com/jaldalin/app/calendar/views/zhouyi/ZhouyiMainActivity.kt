package com.jaldalin.app.calendar.views.zhouyi

import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.ActivityMainZhouyiBinding

/**
 * 周易版主页：首页、黄历、天气、资讯、我的五个底部标签，每个标签的 Fragment 首次选中时创建，之后显示/隐藏
 */
class ZhouyiMainActivity : BaseVmActivity<ActivityMainZhouyiBinding, BaseViewModel>() {
    private var currentTab = -1

    override fun getLayoutId(): Int = R.layout.activity_main_zhouyi

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        val tabs = listOf(mBinding.linearFirst, mBinding.linearSecond, mBinding.linearThird, mBinding.linearFourth, mBinding.linearFifth)
        tabs.forEachIndexed { index, view -> view.setOnClickListener { showTab(index) } }
        showTab(0)
    }

    /**
     * 切换到第 index 个标签（0-4）
     */
    fun showTab(index: Int) {
        if (index == currentTab) {
            return
        }
        val transaction = supportFragmentManager.beginTransaction()
        for (i in 0..4) {
            if (i != index) supportFragmentManager.findFragmentByTag("main_view_$i")?.let { transaction.hide(it) }
        }
        val fragment = supportFragmentManager.findFragmentByTag("main_view_$index")
        if (fragment == null) {
            transaction.add(R.id.main_fragment_container, createFragment(index), "main_view_$index")
        } else {
            transaction.show(fragment)
        }
        transaction.commitNowAllowingStateLoss()
        currentTab = index
        val labels = listOf<TextView>(mBinding.textFirst, mBinding.textSecond, mBinding.textThird, mBinding.textFourth, mBinding.textFifth)
        labels.forEachIndexed { i, label ->
            label.setTextColor(ContextCompat.getColor(this, if (i == index) R.color.text_red else R.color.text_99))
        }
    }

    private fun createFragment(index: Int): Fragment {
        return when (index) {
            0 -> ZyMainHomeFragment()
            1 -> ZyCalendarFragment()
            2 -> ZyWeatherMainFragment()
            3 -> ZhouyiNewsFragment()
            else -> ZyMeFragment()
        }
    }
}
