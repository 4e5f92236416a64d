package com.galbedex.module.calendar.view.activity

import android.os.Bundle
import android.view.View
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.HolidayDay
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.HolidayItemBinding
import com.nlf.calendar.util.HolidayUtil
import org.joda.time.Days
import org.joda.time.LocalDate

/**
 * 节日详情: extra "data" 为 HolidayDay 的 JSON, 显示第一个节日、日期、星期与距今天数
 */
class HolidayDetailActivity : BaseVmActivity<HolidayItemBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_holiday_detail_2

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        val day = GsonSingleton.getInstance().fromJson(intent?.getStringExtra("data"), HolidayDay::class.java)
        if (day == null) {
            finish()
            return
        }
        val item = day.holidays?.firstOrNull()
        mISmToolbar.setToolBarTitle(item?.name ?: "")
        mBinding.setHolidayItem(item)
        val date = LocalDate(day.date)
        val days = Days.daysBetween(LocalDate.now(), date).days
        mBinding.dayTv.text = when {
            days == 0 -> "今天"
            days > 0 -> "还有${days}天"
            else -> "已过${-days}天"
        }
        mBinding.dateTv.text = "${date.year}年${date.monthOfYear}月${date.dayOfMonth}日"
        mBinding.weekTv.text = WEEK[date.dayOfWeek - 1]
        // 法定放假的日子
        val holiday = HolidayUtil.getHoliday(date.year, date.monthOfYear, date.dayOfMonth)
        mBinding.icHolidayTag.visibility = if (holiday != null && !holiday.isWork) View.VISIBLE else View.GONE
    }

    companion object {
        private val WEEK = arrayOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")
    }
}
