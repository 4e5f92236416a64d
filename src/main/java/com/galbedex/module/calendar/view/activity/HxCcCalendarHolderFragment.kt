/*
 * Hosts a CalendarHolderFragment in R.id.content below a status bar view, passing on the date and
 * hideMore from its own arguments. Date selections made on this holder are stored in its arguments
 * and forwarded to that child once it exists.
 */
package com.galbedex.module.calendar.view.activity

import android.os.Bundle
import android.view.View
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.HxCcCalendarHolderBinding
import org.joda.time.LocalDate

class HxCcCalendarHolderFragment :
    BaseVmFragment<HxCcCalendarHolderBinding, BaseViewModel>() {
    /**
     * Uses the same argument keys as CalendarHolderFragment.Factory, so both holders read date and
     * hideMore the same way.
     */
    companion object Factory {
        fun newInstance(
            date: LocalDate,
            hideMore: Boolean = true
        ): HxCcCalendarHolderFragment {
            return HxCcCalendarHolderFragment().also {
                it.arguments = Bundle().apply {
                    putString("date", date.toString())
                    putBoolean("hideMore", hideMore)
                }
            }
        }
    }

    //需要显示的日期 (kept in the arguments, as hideMore, so a holder the system recreates keeps them)
    private var currentLocalDate: LocalDate
        get() = arguments?.getString("date")?.let { LocalDate.parse(it) } ?: LocalDate.now()
        set(value) { arguments?.putString("date", value.toString()) }
    //需要隐藏详情页的更多操作
    protected val hideMore: Boolean get() = arguments?.getBoolean("hideMore") ?: false

    override fun getLayoutId(): Int {
        return R.layout.fragment_hx_cc_calendar_holder
    }

    override fun onSmViewCreated(view: View) {
        setCutOutAndStatusMaxHeightToView(mBinding.statusBarView)
        // A new child is created each time the view is created, from whatever date the arguments
        // hold at that point.
        childFragment = CalendarHolderFragment.newInstance(currentLocalDate, hideMore)
        childFragmentManager.beginTransaction().apply {
            replace(
                R.id.content,
                childFragment!!
            )
            commit()
        }
    }

    /**
     * Null until onSmViewCreated runs, so until then onDateSelected skips the forwarding and only
     * changes the arguments.
     */
    private var childFragment: CalendarHolderFragment? = null

    /**
     * Kept for the child that onSmViewCreated creates, and forwarded to the child once it exists.
     */
    fun onDateSelected(localDate: LocalDate, showJi: Boolean) {
        currentLocalDate = localDate
        childFragment?.onDateSelected(localDate, showJi)
    }
}
