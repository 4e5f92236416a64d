package com.jaldalin.app.calendar.views.zhouyi

import android.view.View
import androidx.lifecycle.Observer
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.views.utils.CommonUISetUtil
import com.galbedex.lib.net.error.ExceptionHandler
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.FragmentZhouyiMainBinding
import com.jaldalin.app.calendar.mode.vm.ZyMainViewMode
import com.jaldalin.app.calendar.views.zhouyi.adapter.HourJiLiAdapter
import com.jaldalin.app.calendar.views.zhouyi.adapters.TodayHistoryAdapter
import com.jaldalin.app.calendar.views.zhouyi.adapters.YiJiAdapter
import org.joda.time.LocalDate

/**
 * 周易版首页：今天的宜忌、时辰吉凶和历史上的今天，下拉刷新
 */
class ZyMainHomeFragment : BaseVmFragment<FragmentZhouyiMainBinding, ZyMainViewMode>() {
    private val yiJiAdapter = YiJiAdapter()
    private val hourAdapter = HourJiLiAdapter()
    private val historyAdapter = TodayHistoryAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_zhouyi_main

    override fun onSmViewCreated(contentView: View) {
        setCutOutAndStatusMaxHeightToView(mBinding.statusBar)
        val today = LocalDate.now()
        mBinding.yearTv.text = "${today.year}年"
        mBinding.monthTv.text = "${today.monthOfYear}月"
        mBinding.dayTv.text = "${today.dayOfMonth}日"
        mBinding.scheduleAdd.setOnClickListener {
            ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_SCHEDULE_EDIT)
        }
        yiJiAdapter.onShowCalendarListener = object : YiJiAdapter.OnShowCalendarListener {
            override fun onItemClick() {
                (activity as? ZhouyiMainActivity)?.showTab(1)
            }
        }
        RecyclerViewAdapterFactory.Builder(context)
            .attachToRecyclerView(mBinding.mainRv)
            .setOnCreateAdaptersListener(object : RecyclerViewAdapterFactory.OnCreateAdaptersListener {
                override fun onCreate(adapters: MutableList<MultilItemAdapter<Any>>?) {
                    adapters!!.add(yiJiAdapter as MultilItemAdapter<Any>)
                    adapters.add(hourAdapter as MultilItemAdapter<Any>)
                    adapters.add(historyAdapter as MultilItemAdapter<Any>)
                }
            })
            .build()
        CommonUISetUtil.initPtrFrameLayout(mBinding.refreshLayout, Runnable { load() })

        mViewModel?.huangLiResult?.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                yiJiAdapter.setDataList(listOf(it))
            }
        })
        mViewModel?.scDataResult?.observe(viewLifecycleOwner, Observer {
            hourAdapter.setDataList(listOf(it))
        })
        mViewModel?.mainDataResult?.observe(viewLifecycleOwner, Observer {
            mBinding.refreshLayout.refreshComplete()
            val history = it.data?.history
            if (it.code != 1 || history == null) {
                mBinding.netError.visibility = View.VISIBLE
                mBinding.netError.text = ExceptionHandler.catchTheError(context, it.error)
                return@Observer
            }
            mBinding.netError.visibility = View.GONE
            historyAdapter.setDataList(listOf(history))
        })
        load()
    }

    private fun load() {
        mViewModel?.loadDay(requireContext(), LocalDate.now())
        mViewModel?.loadMainData()
    }
}
