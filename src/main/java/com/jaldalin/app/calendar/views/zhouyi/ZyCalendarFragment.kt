package com.jaldalin.app.calendar.views.zhouyi

import android.view.View
import androidx.lifecycle.Observer
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.CalendarMainBinding
import com.jaldalin.app.calendar.mode.vm.ZyMainViewMode
import com.jaldalin.app.calendar.views.zhouyi.adapter.HourJiLiAdapter
import com.jaldalin.app.calendar.views.zhouyi.adapter.ZhouyiCalendarTopAdapter
import org.joda.time.LocalDate

/**
 * 周易版黄历：所选日期的日期卡片与时辰吉凶，卡片左右两边切换到前一天、后一天
 */
class ZyCalendarFragment : BaseVmFragment<CalendarMainBinding, ZyMainViewMode>() {
    private val topAdapter = ZhouyiCalendarTopAdapter()
    private val hourAdapter = HourJiLiAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_zy_main_calendar

    override fun onSmViewCreated(contentView: View) {
        setCutOutAndStatusMaxHeightToView(mBinding.statusBar)
        topAdapter.onDateSelectedListener = object : ZhouyiCalendarTopAdapter.OnDateSelectedListener {
            override fun onDateSelected(date: LocalDate?) {
                showDate(date ?: LocalDate.now())
            }
        }
        mBinding.todayIcon.setOnClickListener { showDate(LocalDate.now()) }
        RecyclerViewAdapterFactory.Builder(context)
            .attachToRecyclerView(mBinding.recyclerView)
            .setOnCreateAdaptersListener(object : RecyclerViewAdapterFactory.OnCreateAdaptersListener {
                override fun onCreate(adapters: MutableList<MultilItemAdapter<Any>>?) {
                    adapters!!.add(topAdapter as MultilItemAdapter<Any>)
                    adapters.add(hourAdapter as MultilItemAdapter<Any>)
                }
            })
            .build()
        mViewModel?.yellowResult?.observe(viewLifecycleOwner, Observer {
            topAdapter.setDataList(listOf(it))
        })
        mViewModel?.scDataResult?.observe(viewLifecycleOwner, Observer {
            hourAdapter.setDataList(listOf(it))
        })
        showDate(LocalDate.now())
    }

    private fun showDate(date: LocalDate) {
        mViewModel?.loadYellow(requireContext(), date)
        mViewModel?.loadScData(date)
    }
}
