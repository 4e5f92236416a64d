package com.galbedex.calendar.views.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fhs.datapicker.view.CalendarTransform
import com.galbedex.base.SmApplication
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.SmCompat
import com.galbedex.base.views.impl.IMainCalendarTabListener
import com.galbedex.calendar.R
import com.galbedex.calendar.databinding.FragmentHomeNewBinding
import com.galbedex.calendar.views.adapter.SchedulingItemAdapter
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.ScheduleDetailJson
import com.galbedex.lib.net.analyze.SmClickAgent
import com.jaldalin.app.calendar.mode.vm.ZyMainViewMode
import com.jaldalin.app.calendar.mode.vm.mainScheduleAsync
import com.jaldalin.app.calendar.mode.vm.skyDataSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * 首页（日历）：月历（每天的提示）、选中日期的公历/农历和当天的日程，点击日期信息切到黄历tab查看详情
 */
class MainHomeFragment : BaseVmFragment<FragmentHomeNewBinding, ZyMainViewMode>() {
    private val scheduleAdapter by lazy { SchedulingItemAdapter(requireContext()) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_new
    }

    override fun onSmViewCreated(contentView: View) {
        setCutOutAndStatusMaxHeightToView(mBinding.divider)
        mBinding.calendar.setOnMonthCalendarChangedListener { date -> showDate(date) }
        // 月历每页的提示
        mBinding.calendar.monthAdapter.setCallback { view, callback ->
            val dates = view.dates
            SmApplication.getInstance().mainGlobalVM.loadMonthTipEntitiesDb(
                requireContext(), dates[0], dates[dates.size - 1], null, true, callback
            )
        }
        // 回到今天
        mBinding.topInclude.toolBarRightBtn.setOnClickListener { mBinding.calendar.toToday() }
        mBinding.emptyInclude.textSubtitle.setText(R.string.home_almanac_detail)
        mBinding.emptyInclude.root.setOnClickListener {
            SmClickAgent.onEvent(it.context, "main_calendar_detail", "首页-日历-黄历详情")
            (activity as? IMainCalendarTabListener)?.showCalendarDetail(
                mBinding.calendar.selectDate.toString("yyyy-MM-dd"), true
            )
        }
        val scheduleRv = contentView.findViewById<RecyclerView>(R.id.home_schedule_rv)
        scheduleRv.layoutManager = LinearLayoutManager(context)
        scheduleRv.adapter = scheduleAdapter
        // 添加日程：选中的日期，当前的时刻
        contentView.findViewById<View>(R.id.home_schedule_add).setOnClickListener {
            val json = ScheduleDetailJson()
            json.kind = 1
            json.starttimelong = mBinding.calendar.selectDate.toDateTime(LocalTime.now()).millis
            json.endtimelong = json.starttimelong
            ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_SCHEDULE_EDIT,
                mutableMapOf("data" to GsonSingleton.getInstance().toJson(json)))
        }
        // 日程、生日、待办有变化，或星相存入后，重新读取提示和当天的日程
        val changed = Observer<Any?> {
            mBinding.calendar.monthAdapter.reloadTips()
            loadSchedules(mBinding.calendar.selectDate)
        }
        UserDataManager.getInstance().scheduleChanged.observe(viewLifecycleOwner, changed)
        UserDataManager.getInstance().backlogChanged.observe(viewLifecycleOwner, changed)
        mViewModel?.skyDataStored?.observe(viewLifecycleOwner, changed)
        showDate(mBinding.calendar.selectDate)
    }

    /**
     * 显示选中日期：标题栏年月，日期、星期和农历，及当天的日程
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
        loadSchedules(date)
    }

    /**
     * 当天的日程和星相（该月没有星相数据时由 skyDataSync 从服务器读取）
     */
    private fun loadSchedules(date: LocalDate) {
        val viewModel = mViewModel ?: return
        val context = requireContext().applicationContext
        viewModel.launchOnIO {
            val events = viewModel.mainScheduleAsync(context, date, date.toString("yyyy-MM-dd")).list.orEmpty() +
                    viewModel.skyDataSync(date).orEmpty()
            withContext(Dispatchers.Main) {
                if (date == mBinding.calendar.selectDate) {
                    scheduleAdapter.data = events
                }
            }
        }
    }

    /**
     * 再次点击日历tab：回到今天
     */
    fun onTabReselected() {
        mBinding.calendar.toToday()
    }
}
