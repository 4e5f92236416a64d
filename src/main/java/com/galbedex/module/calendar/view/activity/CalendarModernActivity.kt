package com.galbedex.module.calendar.view.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.db.AlmanacDao
import app.lib.almanac.db.AlmanacDbHelper
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.fhs.rvlib.SmMultiAdaptersEmpty
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmActivity
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.retrofit.RetrofitManager
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.binding.CalendarModernBinding
import com.galbedex.module.calendar.mode.entity.CalendarModernBean
import com.galbedex.module.calendar.mode.entity.SortModel
import com.galbedex.module.calendar.mvp.presenter.AlmanacSubscriber
import com.galbedex.module.calendar.view.adapter.EmptyHeightAdapter
import com.galbedex.module.calendar.view.adapter.LetterIndexAdapter
import com.galbedex.module.calendar.view.adapter.ModernContentAdapter
import com.galbedex.module.calendar.view.adapter.ModernTitleAdapter
import io.reactivex.Observable
import org.joda.time.LocalDate

/**
 * 黄历的现代解读: extra "data" 为日期 (yyyy-MM-dd, 没有时为今天), 卡片由 AlmanacSubscriber 从黄历数据库生成, 左侧目录点击跳到卡片
 */
class CalendarModernActivity : BaseVmActivity<CalendarModernBinding, BaseViewModel>() {
    private lateinit var comboAdapter: RvComboAdapter
    private val indexAdapter = LetterIndexAdapter()

    override fun getLayoutId(): Int = R.layout.activity_calendar_modern

    override fun onSmViewCreated(savedInstanceState: Bundle?) {
        val date = intent?.getStringExtra("data")?.let { LocalDate.parse(it) } ?: LocalDate.now()
        mISmToolbar.setToolBarTitle("${date.year}年${date.monthOfYear}月${date.dayOfMonth}日 现代文")
        comboAdapter = RecyclerViewAdapterFactory.Builder(this)
            .attachToRecyclerView(mBinding.recyclerView)
            .setEmptyLoadingAdapter(SmMultiAdaptersEmpty(this))
            .build()
        indexAdapter.unShowFooterView()
        mBinding.muluRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.muluRecyclerView.adapter = indexAdapter
        AlmanacDbHelper.open(this).setOpenCallback(object : AlmanacDbHelper.OpenCallback {
            override fun onOpen(dao: AlmanacDao) {
                Observable.create(AlmanacSubscriber(date, dao, this@CalendarModernActivity))
                    .compose(RetrofitManager.rxTransformer(this@CalendarModernActivity))
                    .subscribe({ showCards(it) }, { onFail(it) })
            }

            override fun onFail(e: Throwable?) {
                comboAdapter.notifyLoadingStateChanged(ExceptionHandler.catchTheError(this@CalendarModernActivity, e), 3)
            }
        })
    }

    private fun showCards(cards: List<CalendarModernBean>) {
        val emptyHeightAdapter = EmptyHeightAdapter()
        val titleAdapters = ArrayList<MultilItemAdapter<*>>()
        val adapters = ArrayList<MultilItemAdapter<*>>()
        cards.forEach { card ->
            val titleAdapter = ModernTitleAdapter(card.title, card.tip ?: "", titleAdapters, emptyHeightAdapter)
            titleAdapters.add(titleAdapter)
            adapters.add(titleAdapter)
            card.list?.forEach { content ->
                adapters.add(ModernContentAdapter(emptyHeightAdapter).apply { data = listOf(content) })
            }
        }
        adapters.add(emptyHeightAdapter)
        comboAdapter.setMultiItems(adapters)
        indexAdapter.data = cards.map { SortModel(it.stitlte, it.stitlte) }
        // 目录的第 n 项跳到第 n 张卡片的标题
        mBinding.muluRecyclerView.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                view.setOnClickListener {
                    val position = mBinding.muluRecyclerView.getChildAdapterPosition(view)
                    if (position in titleAdapters.indices) {
                        (mBinding.recyclerView.layoutManager as LinearLayoutManager)
                            .scrollToPositionWithOffset(titleAdapters[position].startPosition, 0)
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        })
    }

    private fun onFail(e: Throwable) {
        comboAdapter.notifyLoadingStateChanged(ExceptionHandler.catchTheError(this, e), 3)
    }
}
