/*
 * Shows the calendar detail for one date by hosting a child fragment in R.id.container and
 * swapping that child as calendar data arrives. onSmViewCreated observes the view model's calendar
 * LiveData and then starts a load. Each emission calls loadChildFragment with 1 when data is
 * present and 0 when it is not. loadChildFragment either hands fresh data to the current child
 * through ICalendarCallback or builds a new child from the Huaxia or the standard set, chosen by
 * SmCompat.isHuaxia. The date and hideMore live in the fragment arguments, which the child
 * factories and date selection both read.
 */
package com.galbedex.module.calendar.view.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.util.SmCompat
import com.galbedex.lib.db.entity.CalendarMainJson
import com.galbedex.lib.db.entity.YellowMainJson
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.CalendarHolderBinding
import com.galbedex.module.calendar.mvp.presenter.CalendarHxVM
import org.joda.time.LocalDate

/**
 * 普通黄历详情 通用界面，区分华夏传承版
 */
class CalendarHolderFragment : BaseVmFragment<CalendarHolderBinding, CalendarHxVM>(),
    ICalendarCallback, ICalendarListener {
    /**
     * Factory builds this holder; the date and hideMore go in its arguments, so a holder the system
     * recreates through the no-argument constructor keeps them.
     */
    companion object Factory {
        /**
         * hideMore defaults to true here, while the hideMore getter reads false when the key is
         * absent.
         */
        fun newInstance(
            date: LocalDate,
            hideMore: Boolean = true
        ): CalendarHolderFragment {
            return CalendarHolderFragment().also {
                it.arguments = Bundle().apply {
                    putString("date", date.toString())
                    putBoolean("hideMore", hideMore)
                }
            }
        }
    }

    /**
     * Read from the arguments on every access and falls back to today when the arguments or the
     * date key are missing; a write is dropped when there are no arguments.
     */
    private var currentLocalDate: LocalDate
        get() = arguments?.getString("date")?.let { LocalDate.parse(it) } ?: LocalDate.now()
        set(value) { arguments?.putString("date", value.toString()) }

    protected val hideMore: Boolean get() = arguments?.getBoolean("hideMore") ?: false

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar_holder
    }

    override fun onSmViewCreated(view: View) {
        // Status 1 means calendar data is present and 0 means it is not.
        mViewModel?.getCalendarLiveData()?.observe(viewLifecycleOwner, Observer {
            if (it.data != null) {
                loadChildFragment(1)
            } else {
                loadChildFragment(0)
            }
        })
        mViewModel?.loadCalendarData("", true)
    }

    private var currentFragment: Fragment? = null

    /**
     * status is only a request: it is forced to 0 whenever the LiveData holds no data, so status 1
     * always comes with a non-null hx.
     */
    fun loadChildFragment(status: Int) {
        var requestStatus = status
        var yellow: YellowMainJson? = null
        var hx: CalendarMainJson? = mViewModel?.getCalendarLiveData()?.value?.data
        if (hx == null) {
            // With no data yet, a CalendarHxDetailOnlyFragment already on screen is left in place
            // rather than rebuilt.
            if (currentFragment is CalendarHxDetailOnlyFragment) {
                return
            }
            requestStatus = 0
        }
        hx = mViewModel?.getCalendarLiveData()?.value?.data
        // Yellow data already held by a detail-only child is carried over, so a replacement can be
        // built from it through newInstanceWithJson.
        yellow = (currentFragment as? CalendarHxDetailOnlyFragment)?.getYellowMainJson()
        if (yellow == null) {
            yellow = (currentFragment as? CalendarDetailOnlyFragment)?.getYellowMainJson()
        }

        if (hx == null) {
            requestStatus = 0
        }
        //请求刷新
        if (currentFragment is ICalendarCallback) {
            // Example: data arrives while the child implements ICalendarCallback, so status stays
            // 1 and hx is pushed into that child with no fragment transaction.
            if (requestStatus == 1) {
                (currentFragment as? ICalendarCallback)?.onHxDataLoaded(hx!!)
                return
            }
            // With status 0, a child that holds yellow data is handed that data instead of being
            // replaced; the child is swapped below only when neither case applies.
            if (yellow != null) {
                (currentFragment as? ICalendarCallback)?.onYellowDataLoaded(yellow)
                return
            }
        }
        //根据是否华夏版切换详情子界面的展示
        currentFragment = if (SmCompat.isHuaxia(context)) {
            createCalendarHxDetailFragment(requestStatus, yellow, hx)
        } else {
            createCalendarDetailFragment(requestStatus, yellow, hx)
        }
        // currentFragment is assigned before the transaction, so later calls see the new child
        // even before the asynchronous commit runs.
        childFragmentManager.beginTransaction().apply {
            replace(R.id.container, currentFragment!!)
            currentFragment?.userVisibleHint = true
            commit()
        }
    }

    private fun createCalendarHxDetailFragment(
        requestStatus: Int,
        yellow: YellowMainJson?,
        hx: CalendarMainJson?
    ): Fragment {
        // Status 1 builds the full detail with hx, from the carried yellow data when there is some
        // and from the date otherwise; status 0 builds the detail-only page for the date.
        return (if (requestStatus == 1) {
            if (yellow == null) {
                CalendarHxDetailFragment.newInstance(
                    currentLocalDate,
                    hx!!,
                    hideMore
                )
            } else {
                CalendarHxDetailFragment.newInstanceWithJson(
                    yellow,
                    hx!!,
                    hideMore
                )
            }
        } else {
            CalendarHxDetailOnlyFragment.newInstance(
                currentLocalDate,
                hideMore
            )
        }) as Fragment
    }

    private fun createCalendarDetailFragment(
        requestStatus: Int,
        yellow: YellowMainJson?,
        hx: CalendarMainJson?
    ): Fragment {
        return (if (requestStatus == 1) {
            if (yellow == null) {
                // Same choice as in the Huaxia set, but the full detail always gets true as its
                // third argument instead of hideMore.
                YellowCalendarDetailFragment.newInstance(
                    currentLocalDate,
                    hx!!,
                    true
                )
            } else {
                YellowCalendarDetailFragment.newInstanceWithJson(
                    yellow,
                    hx!!,
                    true
                )
            }
        } else {
            CalendarDetailOnlyFragment.newInstance(
                currentLocalDate,
                true,
                hideMore
            )
        }) as Fragment
    }

    /**
     * A child that implements ICalendarCallback handles the new date itself; otherwise the date is
     * stored in the arguments and the child is rebuilt at status 0, which builds the detail-only
     * page for that date.
     */
    override fun onDateSelected(date: LocalDate, canSelectYiji: Boolean) {
        if (currentFragment is ICalendarCallback) {
            (currentFragment as? ICalendarCallback)?.onDateSelected(date, canSelectYiji)
        } else {
            currentLocalDate = date
            loadChildFragment(0)
        }
    }

    /**
     * These callbacks do nothing in this holder, because its data reaches it through the LiveData
     * observer.
     */
    override fun onRefresh() {}

    override fun onHxDataLoaded(ad: CalendarMainJson) {}

    override fun onYellowDataLoaded(hl: YellowMainJson) {}

}
