package com.jaldalin.app.calendar.views.chinacc

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.db.AlmanacDao
import app.lib.almanac.db.AlmanacDbHelper
import com.galbedex.apis.calendar.OldCalendarUtil
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.RouterUrl
import com.galbedex.common.apis.ApiManager
import com.galbedex.common.apis.IAdHolder
import com.galbedex.common.entity.AdContent
import com.galbedex.lib.db.entity.YellowMainAdJson
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.galbedex.module.calendar.mode.entity.CalendarModernBean
import com.galbedex.module.calendar.mvp.presenter.AlmanacSubscriber
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.adapter.HxSchedulingItemAdapter
import com.jaldalin.app.calendar.adapter.OldCalendarAdapter
import com.jaldalin.app.calendar.binding.IncludeCcCalendarMain2Binding
import com.jaldalin.app.calendar.entity.CcOldCalendarData
import com.jaldalin.app.calendar.mode.vm.ZyMainViewMode
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import org.joda.time.LocalDate

/**
 * 华夏版黄历：左右翻页的老黄历（前后各 PAGE_RANGE 天），下方为所显示日期的待办和生日
 */
class MainCCCalendarFragment : BaseVmFragment<IncludeCcCalendarMain2Binding, ZyMainViewMode>(),
    OldCalendarAdapter.OnCalendarDateListener {
    private val firstDay = LocalDate.now().minusDays(PAGE_RANGE)
    private var calendarAdapter: OldCalendarAdapter? = null
    private val eventAdapter by lazy { HxSchedulingItemAdapter(requireContext()) }
    private var shownPosition = -1

    /**
     * 黄历数据库一次只做一项读取：每次读完数据库即被关闭，同时进行的读取会失败
     */
    private val almanacJobs = ArrayDeque<(Runnable) -> Unit>()
    private var almanacBusy = false

    /**
     * 解释正在读取的页，读完前重复的请求不再排队
     */
    private val explainPending = mutableSetOf<CcOldCalendarData>()

    override fun getLayoutId(): Int = R.layout.include_cc_calendar_main_2

    override fun onSmViewCreated(contentView: View) {
        val adapter = OldCalendarAdapter(requireActivity())
        adapter.onCalendarDateListener = this
        adapter.setData(arrayOfNulls<CcOldCalendarData>(PAGE_RANGE * 2 + 1).toList())
        calendarAdapter = adapter
        val calendarRv = mBinding.calendarRv
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        calendarRv.layoutManager = layoutManager
        calendarRv.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(calendarRv)
        calendarRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    showEvents(layoutManager.findFirstCompletelyVisibleItemPosition())
                }
            }
        })
        calendarRv.scrollToPosition(PAGE_RANGE)

        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.adapter = eventAdapter
        mViewModel?.eventsResult?.observe(viewLifecycleOwner, Observer {
            eventAdapter.setData(it)
        })
        showEvents(PAGE_RANGE)
    }

    /**
     * 显示第 position 页日期的待办和生日
     */
    fun showEvents(position: Int) {
        if (position < 0 || position == shownPosition) {
            return
        }
        shownPosition = position
        mViewModel?.loadEvents(requireContext(), getDateAt(position))
    }

    override fun getDateAt(position: Int): LocalDate = firstDay.plusDays(position)

    private fun runAlmanacJob(job: (Runnable) -> Unit) {
        almanacJobs.add(job)
        nextAlmanacJob()
    }

    private fun nextAlmanacJob() {
        if (almanacBusy) {
            return
        }
        val job = almanacJobs.removeFirstOrNull() ?: return
        almanacBusy = true
        job(Runnable {
            almanacBusy = false
            nextAlmanacJob()
        })
    }

    /**
     * 该页的黄历由黄历数据库生成
     */
    override fun onItemClick(dateData: CcOldCalendarData, position: Int) {
        val date = dateData.date ?: return
        runAlmanacJob { done ->
            OldCalendarUtil.getLocalYellowCalendarData(requireContext(), date, object : OldCalendarUtil.YellowCalendarListener {
                override fun onGetYellowCalendarData(json: YellowMainAdJson?) {
                    if (json?.hl != null) {
                        dateData.yellowMainJson = json.hl
                        calendarAdapter?.notifyItemChanged(position)
                    }
                    done.run()
                }
            })
        }
    }

    /**
     * 各项的解释：AlmanacSubscriber 生成的卡片，顺序与 OldCalendarAdapter 取用的下标一致
     */
    override fun onDetailRequested(dataDetail: CcOldCalendarData, position: Int) {
        val date = dataDetail.date ?: return
        if (!explainPending.add(dataDetail)) {
            return
        }
        runAlmanacJob { job ->
            val done = Runnable {
                explainPending.remove(dataDetail)
                job.run()
            }
            AlmanacDbHelper.open(requireContext()).setOpenCallback(object : AlmanacDbHelper.OpenCallback {
                override fun onOpen(dao: AlmanacDao) {
                    Observable.create(AlmanacSubscriber(date, dao, requireContext()))
                        .compose(RetrofitManager.rxTransformer<MutableList<CalendarModernBean>>(this@MainCCCalendarFragment))
                        .subscribe(object : DisposableObserver<MutableList<CalendarModernBean>>() {
                            override fun onNext(list: MutableList<CalendarModernBean>) {
                                dataDetail.explain = list
                                calendarAdapter?.notifyItemChanged(position)
                            }

                            override fun onError(e: Throwable) {
                                done.run()
                            }

                            override fun onComplete() {
                                done.run()
                            }
                        })
                }

                override fun onFail(e: Throwable?) {
                    done.run()
                }
            })
        }
    }

    override fun onAdLayoutReady(dataDetail: CcOldCalendarData, position: Int, measureWidth: Int) {
        val adHolder = ApiManager.getInstance().getApi(requireContext(), IAdHolder::class.java)
        val adConfig = adHolder.getAdId(RouterUrl.get().ACTIVITY_MAIN_FRAGMENT, "hx_1", "Express_1_52")
        adHolder.loadExpressAd(requireContext(), adConfig, measureWidth, 0f, 1, object : IAdHolder.ExpressAdLoadListener {
            override fun onError(code: Int, message: String?) {
            }

            override fun onNativeExpressAdLoad(ads: List<*>?) {
                val ad = ads?.firstOrNull() ?: return
                dataDetail.ad = AdContent().apply {
                    this.ad = ad
                    this.adConfig = adConfig
                }
                calendarAdapter?.notifyItemChanged(position)
            }
        })
    }

    override fun onAdHeightMeasured(adHeight: Int, position: Int) {
        mBinding.calendarRv.requestLayout()
    }

    companion object {
        private const val PAGE_RANGE = 30
    }
}
