package com.jaldalin.app.calendar.views.zhouyi

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.base.router.ActivityRouter
import com.galbedex.base.views.utils.CommonUISetUtil
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.db.entity.Smmaintip
import com.galbedex.lib.net.loader.ImageLoader
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.MainMeFragmentBinding
import com.jaldalin.app.calendar.mode.vm.MainFindViewModel

/**
 * 周易版"我的"：发现页下发的工具列表，点击打开其链接，下拉时不用缓存重新加载
 */
class ZyMeFragment : BaseVmFragment<MainMeFragmentBinding, MainFindViewModel>() {
    private val toolAdapter by lazy { ToolAdapter(SmContextWrap.obtain(this)) }

    override fun getLayoutId(): Int = R.layout.fragment_main_me_zy

    override fun onSmViewCreated(contentView: View) {
        RecyclerViewAdapterFactory.Builder(context)
            .attachToRecyclerView(mBinding.listView)
            .setOnCreateAdaptersListener(object : RecyclerViewAdapterFactory.OnCreateAdaptersListener {
                override fun onCreate(adapters: MutableList<MultilItemAdapter<Any>>?) {
                    adapters!!.add(toolAdapter as MultilItemAdapter<Any>)
                }
            })
            .build()
        CommonUISetUtil.initPtrFrameLayout(mBinding.refreshLayout, Runnable {
            mViewModel?.setUseCache(false)
            mViewModel?.refresh()
        })
        mViewModel?.mResult?.observe(viewLifecycleOwner, Observer {
            mBinding.refreshLayout.refreshComplete()
            if (it.code == 1) {
                toolAdapter.setDataList(it.data?.bottom?.list)
            }
        })
        mViewModel?.refresh()
    }

    class ToolAdapter(private val smContextWrap: SmContextWrap) : MultilItemAdapter<Smmaintip>() {

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.item_main_find

        override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
            val tip = data[position]
            ImageLoader.getInstance().load(smContextWrap, tip.imgurl, holder.getView<ImageView>(R.id.iv))
            holder.setText(R.id.title, tip.title).setText(R.id.content, tip.content)
            holder.itemView.setOnClickListener { ActivityRouter.handleUrl(tip.weburi) }
        }
    }
}
