package com.jaldalin.app.calendar.views.chinacc

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.fhs.rvlib.MultilItemAdapter
import com.fhs.rvlib.RecyclerViewAdapterFactory
import com.fhs.rvlib.RvComboAdapter
import com.galbedex.base.mvvm.view.BaseVmFragment
import com.galbedex.common.GsonSingleton
import com.galbedex.lib.db.entity.SmContextWrap
import com.galbedex.lib.net.error.ExceptionHandler
import com.galbedex.lib.net.loader.ImageLoader
import com.jaldalin.app.calendar.R
import com.jaldalin.app.calendar.binding.FragmentMainBeautyBinding
import com.jaldalin.app.calendar.entity.MainBeautyJson
import com.jaldalin.app.calendar.mode.vm.BeautyDetailViewModel
import com.jaldalin.app.calendar.views.BeautyDetailActivity

/**
 * 华夏版美图：两列的美图列表，滑到底加载下一页，点击打开美图详情
 */
class MainCCBeautyFragment : BaseVmFragment<FragmentMainBeautyBinding, BeautyDetailViewModel>() {
    private val itemAdapter by lazy { BeautyItemAdapter(SmContextWrap.obtain(this)) }

    override fun getLayoutId(): Int = R.layout.fragment_main_beauty

    override fun onSmViewCreated(contentView: View) {
        setCutOutAndStatusMaxHeightToView(mBinding.statusBar1)
        mBinding.includeBeautyHuaxia.titleView.text = "美图"
        RecyclerViewAdapterFactory.Builder(context)
            .setLayoutManager(GridLayoutManager(context, 2))
            .attachToRecyclerView(mBinding.rv)
            .setOnCreateAdaptersListener(object : RecyclerViewAdapterFactory.OnCreateAdaptersListener {
                override fun onCreate(adapters: MutableList<MultilItemAdapter<Any>>?) {
                    adapters!!.add(itemAdapter as MultilItemAdapter<Any>)
                }
            })
            .build()
        val beautyData = mViewModel?.getBeautyData()
        mBinding.rv.addOnScrollListener(getListAutoLoadMore(beautyData))
        beautyData?.observe(viewLifecycleOwner, Observer {
            if (it.code != 1 && itemAdapter.data.isEmpty()) {
                mBinding.loadingTv.text = ExceptionHandler.catchTheError(context, it.error)
                return@Observer
            }
            if (it.code != 1) return@Observer
            mBinding.loadingLayout.visibility = View.GONE
            if (it.page == mViewModel?.defaultPage) {
                itemAdapter.setDataList(it.data)
            } else {
                itemAdapter.addDataList(it.data)
            }
        })
        mViewModel?.refresh()
    }

    class BeautyItemAdapter(private val smContextWrap: SmContextWrap) : MultilItemAdapter<MainBeautyJson>() {

        override fun getItemLayoutIds(viewType: Int): Int = R.layout.intercation_item_beaty

        override fun onBindViewHolder(holder: RvComboAdapter.ViewHolder, position: Int) {
            val item = data[position]
            ImageLoader.getInstance().load(smContextWrap, item.imgurl, holder.getView<ImageView>(R.id.iv))
            holder.setText(R.id.title, item.title)
            holder.itemView.setOnClickListener {
                val intent = Intent(it.context, BeautyDetailActivity::class.java)
                intent.putExtra("data", GsonSingleton.getInstance().toJson(item))
                it.context.startActivity(intent)
            }
        }
    }
}
