package com.galbedex.module.calendar.view.activity

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.base.bindView
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.router.RouterUrl
import com.galbedex.base.util.annotation.Presenter
import com.galbedex.base.views.base.BaseActivity
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.lib.common.view.SmToast
import com.galbedex.lib.db.entity.YijiTypeJson
import com.galbedex.lib.db.entity.YijiTypeMainJson
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.module.calendar.R
import com.galbedex.module.calendar.mvp.presenter.CalendarTitlePresenter
import com.galbedex.module.calendar.mvp.view.RjTitleView

/**
 * 宜忌查询: 选宜或忌, 再选一个事项, 打开近期宜 (忌) 该事项的日子
 */
@Presenter(CalendarTitlePresenter::class)
class YijiTypeSelectActivity : BaseActivity<CalendarTitlePresenter>(), RjTitleView {
    private val adapter = TypeAdapter()
    private val rv: RecyclerView by bindView(R.id.rv)
    private val yiTab: TextView by bindView(R.id.yi_tab)
    private val jiTab: TextView by bindView(R.id.ji_tab)
    private var isYi = true

    override fun getLayoutId(): Int = R.layout.activity_yiji_type_select

    override fun onSmViewCreated() {
        setToolBarTitle("宜忌查询")
        rv.layoutManager = GridLayoutManager(this, 4)
        rv.adapter = adapter
        yiTab.setOnClickListener { selectYi(true) }
        jiTab.setOnClickListener { selectYi(false) }
        selectYi(true)
        presenter.loadTitle(this)
    }

    private fun selectYi(yi: Boolean) {
        isYi = yi
        yiTab.setTextColor(ContextCompat.getColor(this, if (yi) R.color.app_main_color else R.color.text_33))
        jiTab.setTextColor(ContextCompat.getColor(this, if (yi) R.color.text_33 else R.color.app_main_color))
    }

    override fun onGetRjTitleResult(t: YijiTypeMainJson?, fromDb: Boolean) {
        if (t?.list != null) {
            adapter.data = t.list
        }
    }

    override fun onLoadDataFailed(e: Throwable?) {
        SmToast.showToast(this, ExceptionHandler.catchTheError(this, e))
    }

    private inner class TypeAdapter : BaseRVAdapter<YijiTypeJson>() {
        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_yiji_type

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val name = data[dataPosition].typestr
            holder.setText(R.id.name_tv, name)
            holder.itemView.setOnClickListener {
                ActivityRouter.startActivity(it.context, RouterUrl.get().ACTIVITY_CALENDAR_YIJI_SELECT_DETAIL,
                    mutableMapOf("name" to name, "isYi" to if (isYi) "1" else "0"))
            }
        }
    }
}
