package com.galbedex.module.calendar.view.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbedex.apis.calendar.OldCalendarUtil
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.base.util.BaZiUtil
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.ActivityCalendarScBinding
import com.galbedex.module.calendar.binding.ItemCalendarScYijiBinding
import com.nlf.calendar.LunarTime
import com.nlf.calendar.Solar
import org.joda.time.LocalDate
import java.util.Calendar

/**
 * 时辰宜忌: extra "data" 为日期 (yyyy-MM-dd, 没有时为今天), 列出当天十二时辰的干支、吉凶与宜忌, 当前时辰在前
 */
class CalendarShichenActivity : BaseVmActivity<ActivityCalendarScBinding, BaseViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_calendar_sc

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        mISmToolbar.setToolBarTitle("时辰宜忌")
        val date = intent?.getStringExtra("data")?.let { LocalDate.parse(it) } ?: LocalDate.now()
        val lunar = Solar.fromYmd(date.year, date.monthOfYear, date.dayOfMonth).lunar
        mBinding.dateTv.text = "${date.year}年${date.monthOfYear}月${date.dayOfMonth}日 农历${lunar.monthInChinese}月${lunar.dayInChinese} ${lunar.dayInGanZhi}日"
        val calendar = Calendar.getInstance()
        calendar.time = date.toDate()
        // 干支与吉凶, 子时起
        val scyj = OldCalendarUtil.getScyjArray(this, date, BaZiUtil(calendar).dayIndexFromJiazi2)
        val adapter = HourAdapter(scyj)
        adapter.data = lunar.times.take(12)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        if (date == LocalDate.now()) {
            mBinding.recyclerView.scrollToPosition(OldCalendarUtil.getShichenIndex(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)))
        }
    }

    private class HourAdapter(private val scyj: List<String>) : BaseRVAdapter<LunarTime>() {
        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_calendar_sc_yiji

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder =
            SparseArrayViewHolder(ItemCalendarScYijiBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val time = data[dataPosition]
            val binding = holder.binding as ItemCalendarScYijiBinding
            binding.nameTv.text = "${time.zhi}时"
            binding.timeTv.text = "${time.ganZhi} ${time.minHm}-${time.maxHm}"
            binding.jixiongTv.text = scyj.getOrNull(dataPosition)?.takeLast(1) ?: ""
            binding.yiTv.text = "宜 " + time.yi.joinToString(" ")
            binding.jiTv.text = "忌 " + time.ji.joinToString(" ")
        }
    }
}
