package com.jaldalin.app.calendar.views

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbedex.base.databinding.FragmentBaseList2Binding
import com.galbedex.base.mvvm.BaseViewModel
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.lib.db.entity.MainInfoJson
import com.galbedex.lib.db.entity.SmContextWrap
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.adapter.MainInfoAdapter
import com.jaldalin.app.calendar.info.CalendarInfoListView
import com.jaldalin.app.calendar.mode.vm.MainInfoPresenter

/**
 * 一个资讯分类的列表，滑到底加载下一页
 */
class MainInfoListFragment : BaseVmFragment<FragmentBaseList2Binding, BaseViewModel>(), CalendarInfoListView {
    private val presenter = MainInfoPresenter()
    private var categoryId = -1
    private var page = 0
    /**
     * 请求中为 true；某页失败（包括没有更多页）后保持为 true，不再向后翻页
     */
    private var loading = false
    private val infoAdapter by lazy {
        MainInfoAdapter(SmContextWrap.obtain(this), categoryId, arguments?.getString(KEY_TITLE) ?: "")
    }

    override fun getLayoutId(): Int = R.layout.fragment_base_list_2

    override fun onSmViewCreated(contentView: View) {
        categoryId = arguments?.getInt(KEY_ID, -1) ?: -1
        presenter.bindView(this)
        mBinding.refreshLayout.isEnabled = false
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = infoAdapter
        mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) {
                    loadPage(page + 1)
                }
            }
        })
        loadPage(0)
    }

    private fun loadPage(page: Int) {
        if (loading) {
            return
        }
        loading = true
        this.page = page
        presenter.loadMainInfoList(requireActivity(), categoryId, page)
    }

    override fun onInfoListLoaded(calendarType: Int, maininfoJson: List<MainInfoJson>) {
        loading = false
        if (page == 0) {
            infoAdapter.setData(maininfoJson)
        } else {
            infoAdapter.addDataList(maininfoJson)
        }
    }

    override fun onLoadDataCompleted(hasLoadOver: Boolean) {
    }

    override fun onLoadDataFailed(e: Throwable?) {
    }

    override fun onDestroyView() {
        presenter.unBindView()
        super.onDestroyView()
    }

    companion object {
        private const val KEY_ID = "id"
        private const val KEY_TITLE = "title"

        fun newInstance(id: Int, title: String): MainInfoListFragment {
            val fragment = MainInfoListFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_ID, id)
            bundle.putString(KEY_TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }
}
