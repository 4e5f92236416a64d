package com.galbedex.module.calendar.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.lib.db.entity.CalendarMainJson
import com.galbedex.lib.db.entity.YellowMainJson
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.YellowCalendarBinding
import com.galbedex.module.calendar.mvp.presenter.YellowCalendarViewModel
import org.joda.time.LocalDate

/**
 * 黄历详情 (有首页数据时): 黄历取自服务器, 取不到时用本地黄历数据库
 */
class YellowCalendarDetailFragment : BaseVmFragment<YellowCalendarBinding, YellowCalendarViewModel>(), ICalendarCallback {
    companion object {
        fun newInstance(date: LocalDate, hx: CalendarMainJson, canSelectYiji: Boolean): YellowCalendarDetailFragment {
            return YellowCalendarDetailFragment().also {
                it.arguments = Bundle().apply {
                    putString("date", date.toString())
                    putBoolean("canSelectYiji", canSelectYiji)
                }
                it.hx = hx
            }
        }

        fun newInstanceWithJson(yellow: YellowMainJson, hx: CalendarMainJson, canSelectYiji: Boolean): YellowCalendarDetailFragment {
            return YellowCalendarDetailFragment().also {
                it.yellowMainJson = yellow
                it.arguments = Bundle().apply {
                    putString("date", (yellow.date ?: LocalDate.now()).toString())
                    putBoolean("canSelectYiji", canSelectYiji)
                }
                it.hx = hx
            }
        }
    }

    // the date and canSelectYiji are kept in the arguments, so a fragment the system recreates keeps them and loads the day again
    private var date: LocalDate
        get() = arguments?.getString("date")?.let { LocalDate.parse(it) } ?: LocalDate.now()
        set(value) { arguments?.putString("date", value.toString()) }
    private var hx: CalendarMainJson? = null
    private val canSelectYiji get() = arguments?.getBoolean("canSelectYiji") ?: true
    private var yellowMainJson: YellowMainJson? = null
    private var show: YellowDetailShow? = null

    fun getYellowMainJson(): YellowMainJson? = yellowMainJson

    override fun getLayoutId(): Int = R.layout.fragment_yellow_calendar_2

    override fun onSmViewCreated(contentView: View) {
        show = YellowDetailShow(mBinding.itemInformation1 as TextView, if (canSelectYiji) mBinding.itemInformation2 else null,
            mBinding.itemInformationMore, mBinding.explainRv, false,
            listOf(CalendarDetailOnlyItemAdapter1Factory(), CalendarDetailOnlyItemAdapter2Factory(),
                CalendarDetailOnlyItemAdapter3Factory(), CalendarDetailOnlyGuirenItemAdapterFactory(),
                CalendarDetailOnlyItemAdapter4Factory(), CalendarDetailOnlyItemAdapter5Factory()))
        mBinding.itemInformation2.visibility = if (canSelectYiji) View.VISIBLE else View.GONE
        mViewModel?.mNetResult?.observe(viewLifecycleOwner, Observer {
            val hl = it.data?.hl
            if (hl != null) {
                onYellowDataLoaded(hl)
            } else {
                mViewModel?.loadLocalYellowCalendar(requireContext(), date)
            }
        })
        mViewModel?.mLocalResult?.observe(viewLifecycleOwner, Observer { it.data?.hl?.let { hl -> onYellowDataLoaded(hl) } })
        load()
    }

    private fun load() {
        show?.date = date
        val json = yellowMainJson
        if (json != null) {
            show?.show(json)
        } else if (show != null) {
            mViewModel?.loadYellowCalendar(date.toString(), false)
        }
    }

    override fun onDateSelected(date: LocalDate, canSelectYiji: Boolean) {
        this.date = date
        yellowMainJson = null
        load()
    }

    override fun onHxDataLoaded(ad: CalendarMainJson) {
        hx = ad
    }

    override fun onYellowDataLoaded(hl: YellowMainJson) {
        yellowMainJson = hl
        show?.show(hl)
    }
}
