package com.galbedex.module.calendar.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.lib.db.entity.CalendarMainJson
import com.galbedex.lib.db.entity.YellowMainJson
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.CalendarDetailOnlyBinding
import com.galbedex.module.calendar.mvp.presenter.YellowCalendarViewModel
import org.joda.time.LocalDate

/**
 * 黄历详情 (没有首页数据时): 黄历取自本地黄历数据库
 */
class CalendarDetailOnlyFragment : BaseVmFragment<CalendarDetailOnlyBinding, YellowCalendarViewModel>(), ICalendarCallback {
    companion object {
        fun newInstance(date: LocalDate, canSelectYiji: Boolean, hideMore: Boolean): CalendarDetailOnlyFragment {
            return CalendarDetailOnlyFragment().also {
                it.arguments = Bundle().apply {
                    putString("date", date.toString())
                    putBoolean("canSelectYiji", canSelectYiji)
                    putBoolean("hideMore", hideMore)
                }
            }
        }
    }

    // the date, hideMore and canSelectYiji are kept in the arguments, so a fragment the system recreates keeps them
    private var date: LocalDate
        get() = arguments?.getString("date")?.let { LocalDate.parse(it) } ?: LocalDate.now()
        set(value) { arguments?.putString("date", value.toString()) }
    private val canSelectYiji get() = arguments?.getBoolean("canSelectYiji") ?: true
    private val hideMore get() = arguments?.getBoolean("hideMore") ?: false
    private var yellowMainJson: YellowMainJson? = null
    private var show: YellowDetailShow? = null

    fun getYellowMainJson(): YellowMainJson? = yellowMainJson

    override fun getLayoutId(): Int = R.layout.fragment_calendar_detail_only

    override fun onSmViewCreated(contentView: View) {
        show = YellowDetailShow(mBinding.itemInformation as TextView, if (canSelectYiji) mBinding.calendarItemJiYi else null,
            mBinding.calendarItemAll, contentView.findViewById<RecyclerView>(R.id.almanac_rv)!!, hideMore,
            listOf(CalendarDetailOnlyItemAdapter1Factory(), CalendarDetailOnlyItemAdapter2Factory(),
                CalendarDetailOnlyItemAdapter3Factory(), CalendarDetailOnlyGuirenItemAdapterFactory(),
                CalendarDetailOnlyItemAdapter4Factory(), CalendarDetailOnlyItemAdapter5Factory()))
        mBinding.calendarItemJiYi.visibility = if (canSelectYiji) View.VISIBLE else View.GONE
        mViewModel?.mLocalResult?.observe(viewLifecycleOwner, Observer { it.data?.hl?.let { hl -> onYellowDataLoaded(hl) } })
        load()
    }

    private fun load() {
        show?.date = date
        val json = yellowMainJson
        if (json != null) {
            show?.show(json)
        } else if (show != null) {
            mViewModel?.loadLocalYellowCalendar(requireContext(), date)
        }
    }

    override fun onDateSelected(date: LocalDate, canSelectYiji: Boolean) {
        this.date = date
        yellowMainJson = null
        load()
    }

    override fun onHxDataLoaded(ad: CalendarMainJson) {}

    override fun onYellowDataLoaded(hl: YellowMainJson) {
        yellowMainJson = hl
        show?.show(hl)
    }
}
