package com.galbedex.calendar.views.activity

import android.view.View
import com.fhs.datapicker.view.CalendarTransform
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.impl.IMainCalendarTabListener
import com.galbedex.calendar.R
import com.galbedex.calendar.databinding.FragmentHomeNewBinding
import com.galbedex.lib.net.analyze.SmClickAgent
import org.joda.time.LocalDate

/**
 * 首页（日历）：月历、选中日期的公历/农历，点击日期信息切到黄历tab查看详情
 */
class MainHomeFragment : BaseVmFragment<FragmentHomeNewBinding, BaseViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    override fun onSmViewCreated(contentView: View) {
        setCutOutAndStatusMaxHeightToView(mBinding.divider)
        mBinding.calendar.setOnMonthCalendarChangedListener { date -> showDate(date) }
        // 回到今天
        mBinding.topInclude.toolBarRightBtn.setOnClickListener { mBinding.calendar.toToday() }
        mBinding.emptyInclude.textSubtitle.setText(R.string.home_almanac_detail)
        mBinding.emptyInclude.root.setOnClickListener {
            SmClickAgent.onEvent(it.context, "main_calendar_detail", "首页-日历-黄历详情")
            (activity as? IMainCalendarTabListener)?.showCalendarDetail(
                mBinding.calendar.selectDate.toString("yyyy-MM-dd"), true
            )
        }
        showDate(mBinding.calendar.selectDate)
    }

    /**
     * 显示选中日期：标题栏年月，日期、星期和农历
     */
    private fun showDate(date: LocalDate) {
        mBinding.topInclude.dateSelectorTv.text = date.toString("yyyy年M月")
        mBinding.emptyInclude.textDate.text = date.toString("M月d日")
        // joda的星期一为1、星期日为7，getWeek按Calendar的星期日为1
        mBinding.emptyInclude.textWeek.text = SmCompat.getWeek(date.dayOfWeek % 7 + 1)
        val solar = CalendarTransform.Solar()
        solar.solarYear = date.year
        solar.solarMonth = date.monthOfYear
        solar.solarDay = date.dayOfMonth
        val lunar = CalendarTransform.solarToLunar(solar)
        mBinding.emptyInclude.textTitle.text = "农历" +
                CalendarTransform.getLunarMonthByNumber(lunar.lunarMonth, lunar.isleap) +
                CalendarTransform.getLunarDayByNumber(lunar.lunarDay)
    }

    /**
     * 再次点击日历tab：回到今天
     */
    fun onTabReselected() {
        mBinding.calendar.toToday()
    }
}
