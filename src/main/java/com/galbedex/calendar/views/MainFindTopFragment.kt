package com.galbedex.calendar.views

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.views.utils.CommonUISetUtil
import com.galbedex.base.views.widget.rv.BaseRVAdapter
import com.galbedex.base.views.widget.rv.SparseArrayViewHolder
import com.galbedex.calendar.R
import com.galbedex.calendar.databinding.FragmentMainSubFindBinding
import com.galbedex.calendar.presenter.MainFindViewModel
import com.galbedex.lib.db.entity.MainFindJson
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.Smmaintip
import com.galbedex.lib.net.analyze.SmClickAgent
import com.galbedex.lib.net.loader.ImageLoader
import com.galbedex.lib.net.retrofit.ResponseData

/**
 * 发现tab：发现页的工具列表，点击打开各自的链接，下拉刷新不使用缓存
 */
class MainFindTopFragment : BaseVmFragment<FragmentMainSubFindBinding, MainFindViewModel>() {

    private val itemAdapter by lazy { FindItemAdapter(SmContextWrap.obtain(this)) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_sub_find
    }

    override fun onSmViewCreated(contentView: View) {
        setCutOutAndStatusMaxHeightToView(mBinding.socialStatusBar)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = itemAdapter
        CommonUISetUtil.initPtrFrameLayout(mBinding.refreshLayout, Runnable {
            mViewModel?.useCache = false
            mViewModel?.refresh()
        })
        mViewModel?.mResult?.observe(this, Observer<ResponseData<MainFindJson>> {
            mBinding.refreshLayout.refreshComplete()
            if (handlerError2(itemAdapter, it)) {
                return@Observer
            }
            itemAdapter.setData(it.data?.bottom?.list ?: ArrayList())
        })
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        mViewModel?.refresh()
    }

    private class FindItemAdapter(private val contextWrap: SmContextWrap) : BaseRVAdapter<Smmaintip>() {
        init {
            unShowFooterView()
        }

        override fun getItemLayoutIds(viewType: Int): Int {
            return R.layout.item_main_find
        }

        override fun onBindItemViewHolder(holder: SparseArrayViewHolder, dataPosition: Int, viewType: Int) {
            val item = data[dataPosition]
            holder.setText(R.id.title, item.title)
                .setText(R.id.content, item.content)
            ImageLoader.getInstance().load(contextWrap, item.imgurl, holder.getView<ImageView>(R.id.iv), R.drawable.icon_default_vertical)
            holder.itemView.setOnClickListener {
                SmClickAgent.onEvent(it.context, "main_find_${item.id}", "发现-${item.title}")
                ActivityRouter.handleUrl(item.weburi)
            }
        }
    }
}
