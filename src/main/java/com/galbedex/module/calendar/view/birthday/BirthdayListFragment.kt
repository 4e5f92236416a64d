package com.galbedex.module.calendar.view.birthday

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.fhs.datapicker.view.CalendarTransform
import com.galbedex.base.UserDataManager
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.CalendarScheduleUtil
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.common.util.StringUtil
import com.galbedex.lib.db.DBCommonSession
import com.galbedex.lib.db.entity.BirthdayDetailJson
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.BirthdayListBinding
import com.galbedex.module.calendar.binding.FragmentBirthItem1Binding
import com.galbedex.module.calendar.mvp.BirthdayListVM
import org.joda.time.Days
import org.joda.time.LocalDate
import java.util.Calendar

/**
 * 生日管家的列表: 按下一次生日排序; 登录后把未同步的生日传到服务器, 再取服务器上的生日
 */
class BirthdayListFragment : BaseVmFragment<BirthdayListBinding, BirthdayListVM>() {
    private val adapter = BirthdayAdapter()

    override fun getLayoutId(): Int = R.layout.fragment_birthday_list

    override fun onSmViewCreated(contentView: View) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = adapter
        mBinding.login.setOnClickListener {
            ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_LOGIN_MAIN)
        }
        mViewModel?.mResult?.observe(viewLifecycleOwner, Observer {
            if (it.code == 1) {
                adapter.data = it.data
                adapter.unShowFooterView()
            } else {
                adapter.data = emptyList()
                adapter.notifyLoadingViewItemViewStateChanged(ExceptionHandler.catchTheError(context, it.error), false)
            }
        })
        // 有未同步的生日: 登录后上传
        mViewModel?.mNeedAsync?.observe(viewLifecycleOwner, Observer {
            val uid = UserDataManager.getInstance().userId
            if (it == true && uid != 0L) {
                mViewModel?.observeUserDates(requireContext(), uid)
            }
        })
        mViewModel?.asyncResult?.observe(viewLifecycleOwner, Observer {
            if (it.code == 1) {
                load(true)
            }
        })
        UserDataManager.getInstance().scheduleChanged.observe(viewLifecycleOwner, Observer { load(false) })
        UserDataManager.getInstance().userChanged.observe(viewLifecycleOwner, Observer { load(it != null) })
    }

    override fun onResume() {
        super.onResume()
        if (mViewModel?.currentSession?.isRelease() != false) {
            mViewModel?.currentSession = DBCommonSession(requireContext(), BirthdayDetailJson::class.java)
        }
        mBinding.loginLayout.visibility = if (UserDataManager.getInstance().userSystem == null) View.VISIBLE else View.GONE
        load(false)
    }

    override fun onStop() {
        super.onStop()
        mViewModel?.currentSession?.releaseHelper()
    }

    private fun load(fromNet: Boolean) {
        if (mViewModel?.currentSession?.isRelease() != false) {
            return
        }
        val today = LocalDate.now()
        mViewModel?.loadBirthday(requireContext(), fromNet && UserDataManager.getInstance().userId != 0L, today, today.plusYears(1))
    }

    private class BirthdayAdapter : BaseRVAdapter<BirthdayDetailJson>() {
        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.fragment_birth_item_1

        override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SparseArrayViewHolder =
            SparseArrayViewHolder(FragmentBirthItem1Binding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val json = data[dataPosition]
            val binding = holder.binding as FragmentBirthItem1Binding
            binding.nameTv.text = json.name
            // birthTime: "0-MM-dd" 公历, "1-MM-dd" 农历
            val bt = json.birthTime?.split("-") ?: emptyList()
            if (bt.size >= 3) {
                val year = if (json.ignoreYear == 1 || json.year == 0) "" else "${json.year}年"
                binding.dateTv.text = if (bt[0] == "1") {
                    "农历 " + year + CalendarTransform.getLunarMonthByNumber(StringUtil.integerValueOf(bt[1], 1), false) +
                            CalendarTransform.getLunarDayByNumber(StringUtil.integerValueOf(bt[2], 1))
                } else {
                    "公历 " + year + StringUtil.integerValueOf(bt[1], 1) + "月" + StringUtil.integerValueOf(bt[2], 1) + "日"
                }
            }
            val next = CalendarScheduleUtil.getNextBirthTimeLong(json)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = next
            binding.nextTv.text = "下次生日 " + calendar.get(Calendar.YEAR) + "年" + StringUtil.addZero(calendar.get(Calendar.MONTH) + 1) +
                    "月" + StringUtil.addZero(calendar.get(Calendar.DAY_OF_MONTH)) + "日"
            val days = Days.daysBetween(LocalDate.now(), LocalDate.fromCalendarFields(calendar)).days
            binding.daysTv.text = if (days == 0) "今天" else "还有${days}天"
            holder.itemView.setOnClickListener {
                ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_BIRTHDAY_EDIT,
                    mutableMapOf("data" to GsonSingleton.getInstance().toJson(json)))
            }
        }
    }
}
