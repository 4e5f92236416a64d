package com.galbedex.calendar.views.activity

import android.os.Bundle
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.util.SmCompat
import com.galbedex.calendar.R
import com.galbedex.calendar.databinding.ActivityNewsTotalBinding
import com.galbedex.lib.common.util.StringUtil
import org.joda.time.LocalDate

/**
 * 资讯列表页，路由参数id为资讯分类，title为分类名称
 */
class NewsTotalActivity : BaseVmActivity<ActivityNewsTotalBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_news_total
    }

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mBinding.backText.setOnClickListener { finish() }
        val today = LocalDate.now()
        mBinding.timeText.text = "${today.toString("M月d日")} ${SmCompat.getWeek(today.dayOfWeek % 7 + 1)}"
        if (savedInstanceState == null) {
            val id = StringUtil.integerValueOf(intent?.getStringExtra("id"), -1)
            val title = intent?.getStringExtra("title") ?: getString(R.string.news_title)
            val fragment = ActivityRouter.getRouterService().getInformationFragment(id, title)
            supportFragmentManager.beginTransaction().add(R.id.content_layout, fragment).commit()
        }
    }
}
